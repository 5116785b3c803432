/*
 * Turns place, share and assistant actions into JSON request bodies and hands each one, with an
 * endpoint name, to a sender supplied by the app. The sender reports back through a callback with
 * the reply text and a success flag. Places and shares are cached in two lists that these
 * callbacks rewrite. getPlaces and getShares replace them wholesale, and the home and room methods
 * patch the place list. Results go out through listener interfaces set by the setters. Until
 * setInterfaceSend supplies a sender, every request method does nothing and fires no callback.
 * start() routes the scenario object through that same sender and then loads the places.
 */
package com.prinorix.asaneh.server;

import android.widget.Toast;

import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The lists have no locking and are changed inside sender callbacks, so they are touched on
 * whatever thread the sender calls back on.
 */
public class AppServer {

    /**
     * start() gives this object a send function that routes its bodies to the "Scenarios" endpoint
     * through sendHTTP.
     */
    public ScenarioObject scenarioO = new ScenarioObject();
    /**
     * Cache of shares for the MAC last passed to getShares. Only that method rewrites it; the add,
     * edit and remove calls leave it untouched.
     */
    private final ArrayList<TShare> shares = new ArrayList<>();
    /**
     * Cache of homes and rooms. getLocations and InterfaceLocation.onList hand out this same
     * instance, so holders see every later change.
     */
    private final ArrayList<TLocation> locations = new ArrayList<>();
    /**
     * Account sent as "gmail" in place requests and as "User" in runAssistant. Share requests use
     * each TShare's owner instead.
     */
    private String Gmail;

    /**
     * When this is null, the home and room callbacks also skip patching locations, because the
     * cache update sits inside the null check.
     */
    private InterfaceHome interfaceHome;
    private InterfaceLocation interfaceLocation;
    private InterfaceLocation interfacePlace;

    /**
     * One device-sharing entry: device id, name, type, owner account, guest account and two
     * permission flags.
     */
    public static class TShare implements Serializable {
        String mac, name, type, owner, guest;
        Boolean automation, settings;

        /**
         * Blank entry with empty strings and both flags off, ready to fill in before addShare.
         */
        TShare() {
            mac = "";
            name = "";
            type = "";
            owner = "";
            guest = "";
            automation = false;
            settings = false;
        }

        /**
         * Each get* call throws on a missing or mistyped key, and the catch leaves every later
         * field null. A flag is true only for the integer 1, so "Automation": 2 gives false.
         */
        TShare(JSONObject jsonObject) {
            try {
                mac = jsonObject.getString("deviceid");
                name = jsonObject.getString("devicename");
                type = jsonObject.getString("devicetype");
                owner = jsonObject.getString("owner");
                guest = jsonObject.getString("guest");
                automation = jsonObject.getInt("Automation") == 1;
                settings = jsonObject.getInt("Settings") == 1;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * If jsonString is not valid JSON, the JSONObject constructor throws before any copy, and
         * all seven fields stay null.
         */
        TShare(String jsonString) {
            try {
                // Parse into a temporary object and copy its fields into this one
                TShare parsed = new TShare(new JSONObject(jsonString));
                mac = parsed.mac;
                name = parsed.name;
                type = parsed.type;
                owner = parsed.owner;
                guest = parsed.guest;
                automation = parsed.automation;
                settings = parsed.settings;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Puts the operation under "opration", owner under "Gmail", and flags as 1 or 0. name and
         * type are not included in the body.
         */
        JSONObject toJSON(String operation) {
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("opration", operation);
                jsonObject.put("MAC", mac);
                jsonObject.put("Gmail", owner);
                jsonObject.put("Guest", guest);
                jsonObject.put("Automation", automation ? 1 : 0);
                jsonObject.put("Settings", settings ? 1 : 0);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            return jsonObject;
        }

        /**
         * This takes an operation argument, so it is an overload; Object.toString() is not
         * overridden.
         */
        public String toString(String operation) {
            return toJSON(operation).toString();
        }
    }

    /**
     * In the shown code, onError only ever receives the fixed text "Failed", never the server
     * reply.
     */
    public interface InterfaceShare {
        void onList(ArrayList<TShare> shares);

        void onAdd(TShare share);

        void onRemove(TShare share);

        void onEdit(TShare share);

        void onError(String s);
    }

    /**
     * A home or room. parent 0 marks a home, and renamePlace uses this to pick its callback; a
     * room holds its home's id.
     */
    public static class TLocation implements Serializable {

        public String name;
        public String owner;
        public int id;
        public int parent;

        /**
         * id -1 marks a place with no server id. addHome and addRoom set the real id from the
         * reply right after constructing.
         */
        public TLocation(String name, int parent) {
            this.name = name;
            this.owner = "";
            this.id = -1;
            this.parent = parent;
        }

        /**
         * Keys are read in order name, id, parent, owner, and the first failure stops the rest. A
         * missing "parent" therefore leaves parent 0 and owner null, which makes the place look
         * like a home.
         */
        TLocation(JSONObject jsonObject) {
            try {
                this.name = jsonObject.getString("placename");
                this.id = jsonObject.getInt("placeid");
                this.parent = jsonObject.getInt("parent");
                this.owner = jsonObject.getString("owner");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        /**
         * Invalid JSON leaves name and owner null and id and parent 0.
         */
        TLocation(String jsonString) {
            try {
                // Parse into a temporary object and copy its fields into this one
                TLocation parsed = new TLocation(new JSONObject(jsonString));
                this.name = parsed.name;
                this.id = parsed.id;
                this.parent = parsed.parent;
                this.owner = parsed.owner;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Listener for place loading and device placement; runAssistant failures also arrive here.
     */
    public interface InterfaceLocation {
        void onList(ArrayList<TLocation> locations);

        void onAdd(ArrayList<Device> selectedDevices, int placeid);

        void onError(String s);
    }

    /**
     * Adds and removes are reported by the method that ran. Renames are split by the place's
     * parent field.
     */
    public interface InterfaceHome {
        void onHomeAdded(TLocation location);

        void onRoomAdded(TLocation location);

        void onHomeRemoved(TLocation location);

        void onRoomRemoved(TLocation location);

        void onRoomRenamed(TLocation location);

        void onHomeRenamed(TLocation location);

        void onError(String s);
    }

    /**
     * Sends string to the named endpoint and answers through interfaceHTTPS with the reply text
     * and a success flag.
     */
    public interface InterfaceSendHTTP {
        void send(String string, String address, Asaneh.InterfaceHTTPS interfaceHTTPS);
    }

    /**
     * Set this before start() so that the first getPlaces request carries the account.
     */
    public void setGmail(String gmail) {
        Gmail = gmail;
    }

    public String getGmail() {
        return Gmail;
    }
//region Place

    public void addHome(final String name) {
        // Creates a home with parent 0. On success the reply must be a JSON object with an integer
        // "PlaceID". That id is put on a new TLocation, which is cached and passed to onHomeAdded.
        // If PlaceID is missing, the exception is printed and no listener call happens.
        try {
            JSONObject object = new JSONObject();
            object.put("name", name);
            object.put("gmail", Gmail);
            object.put("opration", "insert");
            object.put("parent", 0);

            if (interfaceSendHTTP != null) {
                // The cached home takes the name captured from the request, not a name echoed by
                // the server.
                interfaceSendHTTP.send(object.toString(), "places", (s, success) -> {
                    if (interfaceHome != null) {
                        if (success) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int id = jsonObject.getInt("PlaceID");
                                TLocation tLocation = new TLocation(name, 0);
                                tLocation.id = id;
                                locations.add(tLocation);
                                interfaceHome.onHomeAdded(tLocation);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            interfaceHome.onError("Failed");
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the name already changed on tLocation. On success the first cached entry with the same
     * id takes that name; break stops the search there. For example, renaming id 7 with parent 3
     * ends in onRoomRenamed.
     */
    public void renamePlace(TLocation tLocation) {
        try {
            JSONObject object = new JSONObject();
            object.put("placename", tLocation.name);
            object.put("id", tLocation.id);
            object.put("gmail", Gmail);
            object.put("opration", "update");

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "places", (s, success) -> {
                    if (interfaceHome != null) {
                        if (success) {
                            for (TLocation l : locations) {
                                if (l.id == tLocation.id) {
                                    l.name = tLocation.name;
                                    break;
                                }
                            }
                            if (tLocation.parent == 0)
                                interfaceHome.onHomeRenamed(tLocation);
                            else
                                interfaceHome.onRoomRenamed(tLocation);
                        } else {
                            interfaceHome.onError("Failed");
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes by id. On success every cached entry with that id is dropped through the iterator,
     * which avoids ConcurrentModificationException. Rooms whose parent is this id stay in the
     * cache.
     */
    public void removeHome(final TLocation tLocation) {
        try {
            JSONObject object = new JSONObject();
            object.put("id", tLocation.id);
            object.put("gmail", Gmail);
            object.put("opration", "delete");

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "places", (s, success) -> {
                    if (interfaceHome != null) {
                        if (success) {
                            for (Iterator<AppServer.TLocation> iter = locations.iterator(); iter.hasNext(); ) {
                                AppServer.TLocation l = iter.next();

                                if (l.id == tLocation.id)
                                    iter.remove();
                            }
                            interfaceHome.onHomeRemoved(tLocation);
                        } else {
                            interfaceHome.onError("Failed");
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as addHome, but the new place records parentID, so a later renamePlace on it
     * reports onRoomRenamed.
     */
    public void addRoom(final int parentID, final String name) {
        try {
            JSONObject object = new JSONObject();
            object.put("gmail", Gmail);
            object.put("name", name);
            object.put("parent", parentID);
            object.put("opration", "insert");

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "places", (s, success) -> {
                    if (interfaceHome != null) {
                        if (success) {
                            try {
                                JSONObject jsonObject = new JSONObject(s);
                                int id = jsonObject.getInt("PlaceID");
                                TLocation tLocation = new TLocation(name, parentID);
                                tLocation.id = id;
                                locations.add(tLocation);
                                interfaceHome.onRoomAdded(tLocation);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            interfaceHome.onError("Failed");
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the same "delete" body as removeHome. The two differ only in the callback they fire.
     */
    public void removeRoom(final TLocation tLocation) {
        try {
            JSONObject object = new JSONObject();
            object.put("id", tLocation.id);
            object.put("gmail", Gmail);
            object.put("opration", "delete");

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "places", (s, success) -> {
                    if (interfaceHome != null) {
                        if (success) {
                            for (Iterator<TLocation> iter = locations.iterator(); iter.hasNext(); ) {
                                TLocation l = iter.next();

                                if (l.id == tLocation.id)
                                    iter.remove();
                            }
                            interfaceHome.onRoomRemoved(tLocation);
                        } else {
                            interfaceHome.onError("Failed");
                        }
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the "RunScenario" endpoint to run the named scenario for the account. A Toast shows the
     * reply text on success, or "Failed" otherwise. Failures are reported to interfaceLocation,
     * not interfaceHome.
     */
    public void runAssistant(Asaneh app, final String Name) {
        try {
            JSONObject object = new JSONObject();
            object.put("User", Gmail);
            object.put("ScenarioName", Name);
            object.put("Command", "RunAssistantScenario");

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "RunScenario", (s, success) -> {
                    Toast.makeText(app, success ? s : "Failed", Toast.LENGTH_LONG).show();
                    if (success) {
                        try {
                            JSONObject jsonObject = new JSONObject(s);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (interfaceLocation != null)
                            interfaceLocation.onError("Failed");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
//endregion

    public void start() {
        // The lambda calls sendHTTP, which checks the sender on every call, so a sender set later
        // still reaches scenarios. getPlaces, by contrast, sends nothing if no sender is set yet.
        scenarioO.setInterfaceSend((body, callback) -> sendHTTP(body, "Scenarios", callback));
        getPlaces();
    }

    /**
     * Returns the live cache rather than a copy. Changes made by callers affect what later
     * callbacks patch and report.
     */
    public ArrayList<TLocation> getLocations() {
        return locations;
    }

//region Location

    public void getPlaces() {
        // Loads all places for the account. The cache is cleared only after the reply parses as a
        // JSON array. A failed request leaves the cache as it was.
        try {
            JSONObject object = new JSONObject();
            object.put("gmail", Gmail);
            object.put("opration", "select");

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "places", (s, success) -> {
                    if (success) {
                        try {
                            JSONArray ja = new JSONArray(s);
                            locations.clear();
                            for (int i = 0; i < ja.length(); i++) {
                                // getJSONObject throws on a non-object element, leaving the cache
                                // with only the places read so far, and onList is not called. A
                                // missing key inside an element does not stop the loop, since
                                // TLocation catches that itself.
                                TLocation tLocation = new TLocation(ja.getJSONObject(i));
                                locations.add(tLocation);
                            }
                            if (interfaceLocation != null)
                                interfaceLocation.onList(locations);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        if (interfaceLocation != null)
                            interfaceLocation.onError("Failed");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends each device's MAC and shared flag as one array under "devices"; an empty list still
     * sends an empty array. The locations cache is not changed. onAdd receives the same devices
     * list and placeid.
     */
    public void addDeviceToPlace(final ArrayList<Device> devices, final int placeid) {
        try {
            JSONObject object = new JSONObject();
            object.put("placeid", placeid);
            object.put("opration", "place");
            JSONArray devicesJArray = new JSONArray();
            for (Device device : devices) {
                JSONObject o = new JSONObject();
                o.put("deviceid", device.getMac());
                o.put("share", device.getShared());
                devicesJArray.put(o);
            }
            object.put("devices", devicesJArray);

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "devices", (s, success) -> {
                    if (interfaceLocation != null) {
                        if (success)
                            interfaceLocation.onAdd(devices, placeid);
                        else
                            interfaceLocation.onError("Failed");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
//endregion

//region Share
    private InterfaceShare interfaceShare;

    /**
     * mac is sent under the "MAC" key. The raw reply is always logged. The share list is
     * replaced only when the reply is a JSON array, and a partial parse leaves it partly refilled.
     */
    public void getShares(String mac) {
        try {
            JSONObject object = new JSONObject();
            object.put("MAC", mac);
            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "MacShared", (s, success) -> {
                    MyLOG.LOG("Success = " + success);
                    MyLOG.LOG("Share = " + s);
                    if (success) {
                        try {
                            JSONArray ja = new JSONArray(s);
                            shares.clear();
                            for (int i = 0; i < ja.length(); i++) {
                                // TShare catches its own parse errors, so a row with missing keys
                                // is still added, with nulls in place of the missing fields.
                                TShare share = new TShare(ja.getJSONObject(i));
                                shares.add(share);
                            }
                            if (interfaceShare != null)
                                interfaceShare.onList(shares);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else if (interfaceShare != null) {
                        interfaceShare.onError("Failed");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Identifies the share by owner, MAC and guest. The shares cache is not changed; the listener
     * gets the same object back and must drop it itself.
     */
    public void removeShare(TShare share) {
        try {
            JSONObject object = new JSONObject();
            object.put("opration", "delete");
            object.put("Gmail", share.owner);
            object.put("MAC", share.mac);
            object.put("Guest", share.guest);

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "Share", (s, success) -> {
                    if (interfaceShare != null) {
                        if (success) {
                            interfaceShare.onRemove(share);
                        } else
                            interfaceShare.onError("Failed");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the flags as 1 or 0 inside a nested "Commands" object, unlike TShare.toJSON, which
     * puts them at the top level. On success onEdit gets the caller's object, and the cache is not
     * updated.
     */
    public void editShare(TShare share) {
        try {
            JSONObject object = new JSONObject();
            object.put("opration", "update");
            object.put("MAC", share.mac);
            object.put("Gmail", share.owner);
            object.put("Guest", share.guest);

            JSONObject object1 = new JSONObject();
            object1.put("Automation", share.automation ? 1 : 0);
            object1.put("Settings", share.settings ? 1 : 0);

            object.put("Commands", object1);

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "Share", (s, success) -> {
                    if (success) {
                        if (interfaceShare != null) {
                            interfaceShare.onEdit(share);
                        }
                    } else if (interfaceShare != null) {
                        interfaceShare.onError("Failed");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the same shape as editShare with "insert", but the flags go into "Commands" as JSON
     * booleans rather than 1 or 0.
     */
    public void addShare(TShare share) {
        try {
            JSONObject object = new JSONObject();
            object.put("opration", "insert");
            object.put("MAC", share.mac);
            object.put("Gmail", share.owner);
            object.put("Guest", share.guest);

            JSONObject object1 = new JSONObject();
            object1.put("Automation", share.automation);
            object1.put("Settings", share.settings);

            object.put("Commands", object1);

            if (interfaceSendHTTP != null) {
                interfaceSendHTTP.send(object.toString(), "Share", (s, success) -> {
                    if (success) {
                        if (interfaceShare != null) {
                            interfaceShare.onAdd(share);
                        }
                    } else if (interfaceShare != null) {
                        interfaceShare.onError("Failed");
                    }
                });
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
//endregion

    private void sendHTTP(String body, String address, Asaneh.InterfaceHTTPS interfaceHTTPS) {
        // Relay used by the scenario sender set in start(). It drops the body, with no callback,
        // while no sender is set.
        if (interfaceSendHTTP != null) {
            interfaceSendHTTP.send(body, address, interfaceHTTPS);
        }
    }

    /**
     * Used by every request method. While it is null, every request is dropped and no listener
     * hears about it.
     */
    private InterfaceSendHTTP interfaceSendHTTP;

    public void setInterfaceSend(InterfaceSendHTTP interfaceSendHTTP) {
        this.interfaceSendHTTP = interfaceSendHTTP;
    }

    /**
     * Only one share listener is kept; a new one replaces the old, and null stops share
     * notifications.
     */
    public void setInterfaceShare(InterfaceShare interfaceShare) {
        this.interfaceShare = interfaceShare;
    }

    /**
     * The same listener also receives runAssistant failures.
     */
    public void setInterfaceLocation(InterfaceLocation interfaceLocation) {
        this.interfaceLocation = interfaceLocation;
    }

    /**
     * Passing null stops home and room notifications and also the cache patches made in those
     * callbacks.
     */
    public void setInterfaceHome(InterfaceHome interfaceHome) {
        this.interfaceHome = interfaceHome;
    }
}
