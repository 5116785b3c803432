/*
 * Runs a step-by-step scenario editor inside one FrameLayout, swapping fragments and dialogs as
 * the user picks a condition and then one execute step, and returns the edited
 * ScenarioObject.Scenario to the caller through setResult. The intent's Status extra picks the
 * path: "Condition" stops after the condition, "Execute" starts at the execute-type screen and
 * overwrites the execute at the Index extra, and an empty status walks through the condition and
 * then the execute. Each screen's listener writes into the shared scenario and execute fields. It
 * then either shows the next screen through showFragment or calls endScenario, which attaches
 * execute, returns RESULT_OK and finishes. The device list fragment is reused for several steps,
 * with its rows and its listener replaced before each tap, so rows and listener must always be set
 * together.
 */
package com.prinorix.asaneh.server;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.module_3relay.DialogButtonsSelect;
import com.prinorix.asaneh.module_4relay.AddScenarioExecuteRelay;
import com.prinorix.asaneh.module_npsx.NPSX;
import com.prinorix.asaneh.module_powerprotection.AddScenarioExecutePlug;
import com.prinorix.asaneh.module_rf.AddScenarioExecuteRF;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddScenarioActivity extends AppCompatActivity {
    /**
     * Container whose id showFragment uses for every replacement; it is assigned in onCreate
     * before the first showFragment call, so no screen can be shown earlier.
     */
    private FrameLayout frameLayout;

    /**
     * The wizard screens are created once with the activity and reused, so listeners set on them
     * in onCreate stay in place for every later showFragment call.
     */
    private final AddScenarioConditionType addScenarioConditionType = new AddScenarioConditionType();
    /**
     * Unlike the other screens, this one receives the activity in its constructor, during field
     * initialization, before onCreate has run.
     */
    private final AddScenarioConditionSun addScenarioConditionSun = new AddScenarioConditionSun(this);
    private final AddScenarioConditionTime addScenarioConditionTime = new AddScenarioConditionTime();
    /**
     * Shared list screen. It serves condition-device picking, property and value picking, and
     * execute-device picking, each time with its rows cleared and refilled and a new item listener
     * set.
     */
    private final AddScenarioConditionDevice addScenarioConditionDevice = new AddScenarioConditionDevice();
    private final AddScenarioExecuteType addScenarioExecuteType = new AddScenarioExecuteType();
    private final AddScenarioExecuteIFTTT addScenarioExecuteIFTTT = new AddScenarioExecuteIFTTT();
    private final AddScenarioExecuteScenario addScenarioExecuteScenario = new AddScenarioExecuteScenario();

    /**
     * Replaced in onCreate by the Scenario extra whenever the intent has extras; condition
     * listeners write straight into its condition, and endScenario places execute into its
     * executes list.
     */
    private ScenarioObject.Scenario scenario = new ScenarioObject.Scenario();
    /**
     * The single execute step the wizard builds. The execute-side listeners fill type, deviceType,
     * MAC and run, or the IFTTT and scenario fields, and endScenario puts this same object into
     * scenario.executes.
     */
    final ScenarioObject.Scenario.Execute execute = new ScenarioObject.Scenario.Execute();

    /**
     * Reassigned in onCreate to the application object; the device list read from it decides which
     * device a list position refers to.
     */
    private Asaneh asaneh = new Asaneh();

    /**
     * Empty means a new scenario walked through both condition and execute; "Condition" and
     * "Execute" come from the intent and steer every listener below.
     */
    private String status = "";
    /**
     * Slot in scenario.executes that endScenario overwrites; it is read from the intent only in
     * Execute mode and stays 0 otherwise.
     */
    private int index = 0;


    /**
     * Writes a marker so that onCreate can tell a recreated activity from a fresh start; since
     * onCreate passes null to super, this flag is what it checks in the bundle.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }

    /**
     * The dialog cannot be dismissed by back or by outside taps, so the restart button is the only
     * way forward.
     */
    private void finishApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(AddScenarioActivity.this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any pending intent previously made with the same request
            // code and intent before making this one; a mutability flag must be given when
            // targeting Android 12 or later.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The alarm fires about 100 ms from now on the wall clock, after finishAffinity below
            // has closed this task's activities, so MainActivity starts in a new task.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the wizard starts anew below; its SMS and sun forms could not be restored
        if(savedInstanceState !=null) {
            // A non-null bundle carrying the marker means the activity is being recreated from
            // saved state. If MainActivity.initialized is false at that point, the wizard is not
            // built: the return skips setContentView and every listener below, leaving only the
            // restart dialog.
            if(savedInstanceState.getBoolean("StateSaved", false)){
                if(!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }
        setContentView(R.layout.activity_server_add_scenario);

        // Requires the manifest's application class to be Asaneh; otherwise the cast throws
        // ClassCastException.
        asaneh = (Asaneh)getApplication();

        if(getIntent() != null && getIntent().getExtras()!=null){
            status = getIntent().getExtras().getString("Status"); // Condition / Execute
            // The caller's scenario is edited in place and sent back whole by endScenario, so any
            // field the wizard does not touch keeps its incoming value.
            scenario = (ScenarioObject.Scenario) getIntent().getExtras().getSerializable("Scenario");
        }

        // Only the title depends on status here; the order of steps is decided by the listeners
        // and by the showFragment call at the end of onCreate.
        if(status.equals("Condition"))
            setTitle(getString(R.string.edit_condition));
        else if(status.equals("Execute")){
            setTitle(getString(R.string.edit_task));
            // Read only in Execute mode; in the other modes index keeps its initial 0.
            index = getIntent().getExtras().getInt("Index");
        }else
            setTitle(getString(R.string.add_scenario));

        // Leaving by back, or by any finish other than endScenario, returns RESULT_CANCELED with
        // no data; only endScenario replaces this with RESULT_OK.
        setResult(RESULT_CANCELED);

        frameLayout =  findViewById(R.id.FrameLayout1);
        // Stores the chosen condition kind first, then picks the next screen. IFTTT and
        // VoiceAssistant need no detail screen, so Condition mode ends at once and the other modes
        // move on to the execute type. A kind not listed here stores the type and shows nothing
        // new.
        addScenarioConditionType.setInterfaceScenario((type) -> {
            scenario.condition.type = type;
            // hideItems is called on the execute-type screen before it is shown, and only for Time
            // conditions.
            if(Objects.equals(type, "Time"))
                addScenarioExecuteType.hideItems();

            if(type.equals("IFTTT")) {
                if(status.equals("Condition"))
                    endScenario(scenario);
                else
                    showFragment(addScenarioExecuteType);
            } else if(type.equals("VoiceAssistant")) {
                if(status.equals("Condition"))
                    endScenario(scenario);
                else
                    showFragment(addScenarioExecuteType);
            } else if(type.equals("Time")) {
                showFragment(addScenarioConditionTime);
            } else if(type.equals("Sunset") || type.equals("Sunrise")) {
                showFragment(addScenarioConditionSun);
            } else if(type.equals("Device")) {
                // Cleared and refilled from asaneh.getDevices() so row positions match the list
                // indexes read by the device tap below.
                addScenarioConditionDevice.clearItem();
                for (Device device : asaneh.getDevices())
                    addScenarioConditionDevice.addItem(device.getName(), device.getIcon());
                showFragment(addScenarioConditionDevice);
            }
        });

        // Time conditions keep hour, minute and days, then follow the same rule as every condition
        // screen: end now in Condition mode, otherwise ask for the execute type.
        addScenarioConditionTime.setInterfaceConditionTime((hour, minute, days) -> {
            scenario.condition.hour = hour;
            scenario.condition.minute = minute;
            scenario.condition.setDays(days);
            if(status.equals("Condition"))
                endScenario(scenario);
            else
                showFragment(addScenarioExecuteType);
        });

        addScenarioConditionSun.setInterfaceConditionSun((type, days, latitude, longitude) -> {
            // The sunrise flag and the type both come from the same callback string, so "Sunrise"
            // gives sunrise true and "Sunset" gives false; this type overrides the one stored by
            // the condition-type screen.
            scenario.condition.sunrise = type.equals("Sunrise");
            scenario.condition.type = type;
            scenario.condition.latitude = latitude;
            scenario.condition.longitude = longitude;
            scenario.condition.setDays(days);
            if(status.equals("Condition"))
                endScenario(scenario);
            else
                showFragment(addScenarioExecuteType);
        });

        // Condition-by-device is a three-tap chain on the same list fragment: device, then
        // property, then value. Each tap installs the listener for the next tap, so the handler
        // set here only serves the first tap. The position indexes asaneh.getDevices() in the same
        // order used to fill the list above. The device list must not change between filling the
        // list and the tap.
        addScenarioConditionDevice.setInterfaceItem((position, item1) -> {
            final String type = asaneh.getDevices().get(position).getType();
            scenario.condition.deviceType = type;
            scenario.condition.MAC = asaneh.getDevices().get(position).getMac();
            // The tapped device's type and MAC are stored before setConditionCommand swaps the
            // list rows to that device's properties, while the same fragment stays on screen.
            setConditionCommand(type);
            addScenarioConditionDevice.setInterfaceItem((position1, item) -> {
                // Second tap: position1 is the property row from the list that setConditionCommand
                // built, and item is that row's label.
                setConditionProperty(type, position1, item);
                addScenarioConditionDevice.setInterfaceItem((position12, item12) -> {
                    // Third tap: the value row. The ending afterwards matches the other condition
                    // screens.
                    setConditionValue(type, position12, item12);
                    if(status.equals("Condition"))
                        endScenario(scenario);
                    else
                        showFragment(addScenarioExecuteType);
                });
            });
        });

        // Notification, Email and SMS need no further input here, so endScenario runs with only
        // execute.type set. Device, Scenario/PlayScenario and IFTTT open another screen, and any
        // other type stores the type and stays on this screen.
        addScenarioExecuteType.setInterfaceExecuteType(type -> {
            execute.type = type;
            if(type.equals("Device")){
                scenarioExecuteDevice();

            }else if(type.equals("Scenario") || type.equals("PlayScenario")) {
                showFragment(addScenarioExecuteScenario);

            }else if(type.equals("Notification")) {
                endScenario(scenario);

            }else if(type.equals("Email")) {
                endScenario(scenario);

            }else if(type.equals("SMS")) {
                endScenario(scenario);

            }else if(type.equals("IFTTT")) {
                showFragment(addScenarioExecuteIFTTT);

            }
        });

        // IFTTT executes carry the event as trigger, plus the URL; nothing else on execute is set
        // for them.
        addScenarioExecuteIFTTT.setInterfaceExecuteIFTTT((event, URL) -> {
            execute.url = URL;
            execute.trigger = event;
            endScenario(scenario);
        });

        // Scenario and PlayScenario both end here with the chosen scenario index and the enabled
        // flag; execute.type still tells the two apart.
        addScenarioExecuteScenario.setInterfaceExecuteSmart((scenarioIndex, enable) -> {
            execute.scenario = scenarioIndex;
            execute.enabled = enable;
            endScenario(scenario);
        });

        // First screen of the wizard: Execute mode skips the condition steps, while Condition mode
        // and a new scenario start at the condition type.
        if(status.equals("Execute"))
            showFragment(addScenarioExecuteType);
        else
            showFragment(addScenarioConditionType);
    }



    /**
     * Builds the execute-device flow on the shared list fragment. The first tap records the device
     * and branches on its type string. Some families refill the same list with sub-action rows and
     * set a new listener, while others open a dedicated fragment or dialog. Each leaf shown stores
     * a JSON string in execute.run and calls endScenario. A type that matches no branch stores
     * deviceType and MAC and leaves the device list showing.
     */
    private void scenarioExecuteDevice() {
        addScenarioConditionDevice.clearItem();
        for (Device device : asaneh.getDevices())
            addScenarioConditionDevice.addItem(device.getName(), device.getIcon());
        // The position indexes asaneh.getDevices(), which was just used in the same order to fill
        // the rows above.
        addScenarioConditionDevice.setInterfaceItem((position, item1) -> {
            final String type = asaneh.getDevices().get(position).getType();
            execute.deviceType = type;
            // Type and MAC are stored before the type branch, so every branch below, including the
            // case with no match, leaves them set on execute.
            execute.MAC = asaneh.getDevices().get(position).getMac();

            // These two types refill the same list with action rows. The list stays on screen, so
            // the notifyDataSetChanges call after the listener is what tells it about the new
            // rows.
            if(type.equals("NS-R81") || type.equals("NS-R82")){
                addScenarioConditionDevice.clearItem();
                addScenarioConditionDevice.addItem("Send RF",R.drawable.remote_black);
                addScenarioConditionDevice.addItem("Turn Relays",R.drawable.normally_icon);
                addScenarioConditionDevice.setInterfaceItem((position1, item) -> {
                    if(position1 == 0){
                        // Fully qualified because the imported AddScenarioExecuteRF is the
                        // module_rf screen used for NS-G11. This one is given the tapped device,
                        // which the cast requires to be a SmartRelay.
                        com.prinorix.asaneh.module_smartrelay.AddScenarioExecuteRF addScenarioExecuteRF = new com.prinorix.asaneh.module_smartrelay.AddScenarioExecuteRF();
                        addScenarioExecuteRF.setSmartRelay((com.prinorix.asaneh.module_smartrelay.SmartRelay) asaneh.getDevices().get(position));
                        // rfCode is the chosen entry's code, while endScenario still uses the field
                        // index to place the execute.
                        addScenarioExecuteRF.setInterfaceExecuteRF(rfCode -> {
                            try {
                                JSONObject obj = new JSONObject();
                                // executetype tells the payload kinds apart for this device
                                // family. For example, choosing an entry with code 5 stores
                                // {"executetype":1,"OutputRF":5}.
                                obj.put("executetype", 1);
                                obj.put("OutputRF", rfCode);
                                execute.run = obj.toString();
                                endScenario(scenario);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        showFragment(addScenarioExecuteRF);

                    }else if(position1 == 1){
                        // This family's relay screen reports relay states as an array that the
                        // callback reads by index.
                        com.prinorix.asaneh.module_smartrelay.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_smartrelay.AddScenarioExecuteRelay();
                        addScenarioExecuteRelay.canToggle(false);
                        addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                            try {
                                JSONObject obj = new JSONObject();
                                // Relay payloads for this family use executetype 2 and send the
                                // states as a JSON array rather than as named keys.
                                obj.put("executetype", 2);
                                JSONArray array = new JSONArray();
                                // Copies exactly the first eight entries in order, so the array
                                // must hold at least eight; otherwise the loop throws
                                // ArrayIndexOutOfBoundsException, which the JSONException handler
                                // does not catch. Example: eight states give
                                // {"executetype":2,"Relays":[s0,...,s7]}.
                                for(int i = 0; i < 8; i++)
                                    array.put(relays[i]);
                                obj.put("Relays", array);
                                execute.run = obj.toString();
                                endScenario(scenario);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        showFragment(addScenarioExecuteRelay);

                    }else if(position1 == 2){
                        AddScenarioExecuteSMS addScenarioExecuteSMS = new AddScenarioExecuteSMS(getApplicationContext());
                        addScenarioExecuteSMS.setInterfaceExecuteSMS((message, number) -> {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("executetype", 3);
                                obj.put("SMS.Message", message);
                                obj.put("SMS.Number", number);
                                execute.run = obj.toString();
                                endScenario(scenario);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        showFragment(addScenarioExecuteSMS);
                    }
                });
                // The rows were changed without calling showFragment, and this call is how the
                // list is told about them; the listener set above already treats taps as action
                // rows.
                addScenarioConditionDevice.notifyDataSetChanges();

            }else if(type.equals("NS-S11") || type.equals("NS-S12")){
                addScenarioConditionDevice.clearItem();
                addScenarioConditionDevice.addItem("Send Device RF",R.drawable.remote_black);
                addScenarioConditionDevice.addItem("Change Status",R.drawable.lock);
                addScenarioConditionDevice.addItem("Send SMS",R.drawable.sms);
                addScenarioConditionDevice.setInterfaceItem((position1, item) -> {

                    if(position1 == 1){
                        com.prinorix.asaneh.module_asapack.AddScenarioExecuteStatus addScenarioExecuteStatus = new com.prinorix.asaneh.module_asapack.AddScenarioExecuteStatus();
                        // Inside this lambda, index is the callback parameter and hides the
                        // activity's index field; the field still decides the executes slot in
                        // endScenario.
                        addScenarioExecuteStatus.setInterfaceScenarioExecuteStatus(index -> {
                            try {
                                JSONObject obj = new JSONObject();
                                // For this family, status uses executetype 3 with a lowercase
                                // "index" key and SMS uses executetype 4. For example, picking
                                // status entry 2 stores {"executetype":3,"index":2}.
                                obj.put("executetype", 3);
                                obj.put("index", index);
                                execute.run = obj.toString();
                                endScenario(scenario);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        showFragment(addScenarioExecuteStatus);

                    }else if(position1 == 2){
                        AddScenarioExecuteSMS addScenarioExecuteSMS = new AddScenarioExecuteSMS(getApplicationContext());
                        addScenarioExecuteSMS.setInterfaceExecuteSMS((message, number) -> {
                            try {
                                JSONObject obj = new JSONObject();
                                obj.put("executetype", 4);
                                obj.put("SMS.Message", message);
                                obj.put("SMS.Number", number);
                                execute.run = obj.toString();
                                endScenario(scenario);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        });
                        showFragment(addScenarioExecuteSMS);
                    }
                });
                addScenarioConditionDevice.notifyDataSetChanges();

            }else if(type.equals("NS-S31")){
                addScenarioConditionDevice.clearItem();
                addScenarioConditionDevice.addItem("Change Status",R.drawable.lock);
                addScenarioConditionDevice.setInterfaceItem((position1, item) -> {
                    com.prinorix.asaneh.module_nss31.AddScenarioExecuteStatus addScenarioExecuteStatus = new com.prinorix.asaneh.module_nss31.AddScenarioExecuteStatus();
                    addScenarioExecuteStatus.setInterfaceScenarioExecuteStatus(index -> {
                        try {
                            JSONObject obj = new JSONObject();
                            obj.put("executetype", 3);
                            obj.put("Index", index);
                            execute.run = obj.toString();
                            endScenario(scenario);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    });
                    showFragment(addScenarioExecuteStatus);
                });
                addScenarioConditionDevice.notifyDataSetChanges();

            }else if(type.equals("NP-R61")){
                // Plug payloads carry no executetype. The six states go to Plug1 through Plug6
                // from plugs[0] through plugs[5], so the array needs at least six entries.
                AddScenarioExecutePlug addScenarioExecutePlug = new AddScenarioExecutePlug();
                addScenarioExecutePlug.setInterfaceScenarioExecutePlug(plugs -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Plug1",plugs[0]);
                        obj.put("Plug2",plugs[1]);
                        obj.put("Plug3",plugs[2]);
                        obj.put("Plug4",plugs[3]);
                        obj.put("Plug5",plugs[4]);
                        obj.put("Plug6",plugs[5]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecutePlug);

            }else if(type.equals("NP-R11") || type.equals("NP-R12")){
                // Same plug screen class, but only plugs[0] is kept, as {"Plug1":...}.
                AddScenarioExecutePlug addScenarioExecutePlug = new AddScenarioExecutePlug();
                addScenarioExecutePlug.setInterfaceScenarioExecutePlug(plugs -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Plug1",plugs[0]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecutePlug);

            }else if(type.equals("NS-R41")){
                // The imported module_4relay screen; its four states become Relay1 through Relay4,
                // with no executetype.
                AddScenarioExecuteRelay addScenarioExecuteRelay = new AddScenarioExecuteRelay();
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Relay1",relays[0]);
                        obj.put("Relay2",relays[1]);
                        obj.put("Relay3",relays[2]);
                        obj.put("Relay4",relays[3]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NP-S11") || type.equals("NP-S12")){
                com.prinorix.asaneh.module_npsx.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_npsx.AddScenarioExecuteRelay();
                // The cast requires the device at this position to be an NPSX instance. Any other
                // Device subclass throws ClassCastException here. The same holds for NP-S2x and
                // NP-S3x below.
                addScenarioExecuteRelay.setNPSX((NPSX) asaneh.getDevices().get(position));
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        // The key count follows the model: one key here, two for NP-S21/NP-S22 and
                        // three for NP-S31/NP-S32, with KeyN taken from relays[N-1].
                        obj.put("Key1",relays[0]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NP-S21") || type.equals("NP-S22")){
                com.prinorix.asaneh.module_npsx.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_npsx.AddScenarioExecuteRelay();
                addScenarioExecuteRelay.setNPSX((NPSX) asaneh.getDevices().get(position));
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Key1",relays[0]);
                        obj.put("Key2",relays[1]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NP-S31") || type.equals("NP-S32")){
                com.prinorix.asaneh.module_npsx.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_npsx.AddScenarioExecuteRelay();
                addScenarioExecuteRelay.setNPSX((NPSX) asaneh.getDevices().get(position));
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Key1",relays[0]);
                        obj.put("Key2",relays[1]);
                        obj.put("Key3",relays[2]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NP-S41") || type.equals("NP-S42")){
                // This family uses the module_4gang screen, which is not given the device; its
                // four states become Key1 through Key4.
                com.prinorix.asaneh.module_4gang.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_4gang.AddScenarioExecuteRelay();
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Key1",relays[0]);
                        obj.put("Key2",relays[1]);
                        obj.put("Key3",relays[2]);
                        obj.put("Key4",relays[3]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NM-R21")){
                // NM-R21 here and NT-R11/NT-R21 below share the module_2relay screen and the same
                // two-key payload.
                com.prinorix.asaneh.module_2relay.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_2relay.AddScenarioExecuteRelay();
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Key1",relays[0]);
                        obj.put("Key2",relays[1]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NM-R31")){
                // A dialog opens over the list instead of a fragment, so the device list stays
                // beneath it; the three button values are stored as received under Key1 to Key3.
                DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(this);
                dialogButtonsSelect.setInterfaceButtonSelect((button1, button2, button3) -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Key1",button1);
                        obj.put("Key2",button2);
                        obj.put("Key3",button3);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                dialogButtonsSelect.show();

            }else if(type.equals("NM-R32")){
                DialogButtonsSelect dialogButtonsSelect = new DialogButtonsSelect(this);
                dialogButtonsSelect.setInterfaceButtonSelect((button1, button2, button3) -> {
                    try {
                        JSONObject obj = new JSONObject();
                        // Each button maps 0 to false and 1 to true; any other value is put as
                        // null, and JSONObject.put with a null value removes the key. Example:
                        // buttons 1, 0, 2 give {"Key1":true,"Key2":false} with no Key3.
                        if(button1 == 0)
                            obj.put("Key1",false);
                        else if(button1 == 1)
                            obj.put("Key1",true);
                        else
                            obj.put("Key1",null);

                        if(button2 == 0)
                            obj.put("Key2",false);
                        else if(button2 == 1)
                            obj.put("Key2",true);
                        else
                            obj.put("Key2",null);

                        if(button3 == 0)
                            obj.put("Key3",false);
                        else if(button3 == 1)
                            obj.put("Key3",true);
                        else
                            obj.put("Key3",null);

                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                dialogButtonsSelect.show();

            }else if(type.equals("NM-R41")){
                com.prinorix.asaneh.module_nmr41.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_nmr41.AddScenarioExecuteRelay();
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Key1",relays[0]);
                        obj.put("Key2",relays[1]);
                        obj.put("Key3",relays[2]);
                        obj.put("Key4",relays[3]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NT-R11") || type.equals("NT-R21")) {
                com.prinorix.asaneh.module_2relay.AddScenarioExecuteRelay addScenarioExecuteRelay = new com.prinorix.asaneh.module_2relay.AddScenarioExecuteRelay();
                addScenarioExecuteRelay.setInterfaceScenarioExecuteRelay(relays -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Key1", relays[0]);
                        obj.put("Key2", relays[1]);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRelay);

            }else if(type.equals("NP-H31") || type.equals("NP-H32") || type.equals("NP-H33") || type.equals("NP-H34")){
                // Cooler dialog from module_cooler. Water, Fan and Speed are stored as received,
                // and putting null for Automatic removes that key, so the payload never contains
                // Automatic.
                com.prinorix.asaneh.module_cooler.DialogButtonsSelect dialogButtonsSelect = new com.prinorix.asaneh.module_cooler.DialogButtonsSelect(this);
                dialogButtonsSelect.setInterfaceButtonSelect((water, fan, speed) -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Water",water);
                        obj.put("Fan",fan);
                        obj.put("Speed",speed);
                        obj.put("Automatic",null);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                dialogButtonsSelect.show();

            }else if(type.equals("NS-G11")){
                // The module_rf screen is given the tapped device cast to AppRF, which throws
                // ClassCastException for any other Device subclass. The chosen index, the callback
                // parameter rather than the field, is stored under "RF.Index".
                AddScenarioExecuteRF addScenarioExecuteRF = new AddScenarioExecuteRF();
                addScenarioExecuteRF.setAppRF((com.prinorix.asaneh.module_rf.AppRF) asaneh.getDevices().get(position));
                addScenarioExecuteRF.setInterfaceExecuteRF(index -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("RF.Index",index);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                showFragment(addScenarioExecuteRF);

            }else if(type.equals("NP-T51")){
                com.prinorix.asaneh.module_npt51.DialogButtonsSelect dialogButtonsSelect = new com.prinorix.asaneh.module_npt51.DialogButtonsSelect(this);
                // The dialog reports both speed and compressor, but only speed goes into the
                // payload, as {"Speed":...}.
                dialogButtonsSelect.setInterfaceButtonSelect((speed, compressor) -> {
                    try {
                        JSONObject obj = new JSONObject();
                        obj.put("Speed", speed);
                        execute.run = obj.toString();
                        endScenario(scenario);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                dialogButtonsSelect.show();

            }
        });
        // Shows the list only after its rows and first listener are in place; the branches above
        // reuse this same fragment without calling showFragment again.
        showFragment(addScenarioConditionDevice);
    }



    /**
     * Second step of condition-by-device. It clears the list, sets condition.command for the
     * device family and adds one row per property; the row order defines the position that
     * setConditionProperty receives. For example, for NP-R61 the Voltage row is position 6. NS-G11
     * adds rows without setting command, so any earlier command stays, and a type not matched here
     * leaves the list empty.
     */
    private void setConditionCommand(String type) {
        addScenarioConditionDevice.clearItem();
        if(type.equals("NS-R81") || type.equals("NS-R82")){
            scenario.condition.command = "Relays.Output";
            addScenarioConditionDevice.addItem("Relay1",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay2",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay3",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay4",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay5",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay6",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay7",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay8",R.drawable.normally_icon);
            // Only NS-R82 gets the extra Temperature row, at position 8 after the eight relays.
            if(type.equals("NS-R82"))
                addScenarioConditionDevice.addItem("Temperature",R.drawable.temperature);
        }else if(type.equals("NS-S11")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Status",R.drawable.lock);
            addScenarioConditionDevice.addItem("Temperature", R.drawable.temperature);
        }else if(type.equals("NS-S31")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Status",R.drawable.lock);
        }else if(type.equals("NP-R61")){
            scenario.condition.command = "Plugs.Output";
            addScenarioConditionDevice.addItem("Plug1",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Plug2",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Plug3",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Plug4",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Plug5",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Plug6",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Voltage",R.drawable.voltage);
        }else if(type.equals("NP-R11")){
            // NP-R11 and NP-R12 both use "Status" as the command but list different rows: NP-R12
            // has no Voltage row and uses a different icon.
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Plug1",R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Voltage",R.drawable.voltage);
        }else if(type.equals("NP-R12")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Plug1",R.drawable.outlet_icon);
        }else if(type.equals("NS-R41")){
            scenario.condition.command = "Relays.Output";
            addScenarioConditionDevice.addItem("Relay1", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay2", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay3", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay4", R.drawable.normally_icon);
        }else if(type.equals("NP-S11") || type.equals("NP-S12")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Key1", R.drawable.light_icon);
        }else if(type.equals("NP-S21") || type.equals("NP-S22")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Key1", R.drawable.light_icon);
            addScenarioConditionDevice.addItem("Key2", R.drawable.light_icon);
        }else if(type.equals("NP-S31") || type.equals("NP-S32")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Key1", R.drawable.light_icon);
            addScenarioConditionDevice.addItem("Key2", R.drawable.light_icon);
            addScenarioConditionDevice.addItem("Key3", R.drawable.light_icon);
        }else if(type.equals("NP-S41") || type.equals("NP-S42")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Key1", R.drawable.light_icon);
            addScenarioConditionDevice.addItem("Key2", R.drawable.light_icon);
            addScenarioConditionDevice.addItem("Key3", R.drawable.light_icon);
            addScenarioConditionDevice.addItem("Key4", R.drawable.light_icon);
        }else if(type.equals("NM-R21")){
            scenario.condition.command = "Relays.Output";
            addScenarioConditionDevice.addItem("Relay1", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay2", R.drawable.normally_icon);
        }else if(type.equals("NM-R31")){
            scenario.condition.command = "Relays.Output";
            addScenarioConditionDevice.addItem("Relay1", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay2", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Relay3", R.drawable.normally_icon);
        }else if(type.equals("NM-R32")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Key1", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Key2", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Key3", R.drawable.normally_icon);
        }else if(type.equals("NM-R41")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Key1", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Key2", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Key3", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Key4", R.drawable.normally_icon);
        }else if(type.equals("NT-R21") || type.equals("NT-R22")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Key1", R.drawable.normally_icon);
            addScenarioConditionDevice.addItem("Key2", R.drawable.normally_icon);
        }else if(type.equals("NP-H31") || type.equals("NP-H32") || type.equals("NP-H33")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Water",R.drawable.water_icon);
            addScenarioConditionDevice.addItem("Fan",R.drawable.fan_icon);
            addScenarioConditionDevice.addItem("Speed",R.drawable.speed_icon);
            addScenarioConditionDevice.addItem("Automatic",R.drawable.automatic_icon);
            addScenarioConditionDevice.addItem("Temperature",R.drawable.temperature);
        }else if(type.equals("NS-G11")){
            addScenarioConditionDevice.addItem("Send RF",R.drawable.rf);
            addScenarioConditionDevice.addItem("Receive Rf",R.drawable.rf);
        }else if(type.equals("NP-T51")){
            scenario.condition.command = "Status";
            addScenarioConditionDevice.addItem("Compressor",R.drawable.compressor_on);
            addScenarioConditionDevice.addItem("Speed", R.drawable.fan_icon);
            addScenarioConditionDevice.addItem("Temperature", R.drawable.temperature);
        }
        addScenarioConditionDevice.notifyDataSetChanges();
    }

    /**
     * Third step: turns the property row into condition.property and fills the value rows. Some
     * families build the property from the zero-based position, while others copy the row label,
     * which changes the stored text. For NS-R41 the first row "Relay1" gives "Relay0", while for
     * NP-R61 the first row gives "Plug1". The call at the end refreshes the list in place.
     */
    private void setConditionProperty(String type, int position, String value) {
        addScenarioConditionDevice.clearItem();
        if(type.equals("NS-R81") || type.equals("NS-R82")){
            // Only positions 0 to 7, the relay rows, set a property and add ON/OFF rows.
            if(position<8){
                scenario.condition.property = "Relay" + position;
                addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
                addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
            }
        }else if(type.equals("NS-R41")){
            scenario.condition.property = "Relay" + position;
            addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
            addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
        }else if(type.equals("NS-S11")){
            // Only row 0, Status, sets a property; its four mode rows are later stored as their
            // labels by setConditionValue.
            if(position==0) {
                scenario.condition.property = "Status";
                addScenarioConditionDevice.addItem("Arm", R.drawable.arm_off);
                addScenarioConditionDevice.addItem("Disarm", R.drawable.disarm_off);
                addScenarioConditionDevice.addItem("SOS",R.drawable.sos_off);
                addScenarioConditionDevice.addItem("Home",R.drawable.home_off);
            }
        }else if(type.equals("NP-R61")){
            // The first six rows are the plugs, and the label, for example "Plug3", becomes the
            // property.
            if(position<6){
                scenario.condition.property = value;
                addScenarioConditionDevice.addItem("ON", R.drawable.normally_open);
                addScenarioConditionDevice.addItem("OFF", R.drawable.normally_close);
            }
        }else if(type.equals("NP-R11") || type.equals("NP-R12")){
            scenario.condition.property = value;
            addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
            addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
        }else if(type.equals("NP-S11") || type.equals("NP-S21") || type.equals("NP-S31") || type.equals("NP-S12") || type.equals("NP-S22") || type.equals("NP-S32") || type.equals("NP-S41") || type.equals("NP-S42")){
            scenario.condition.property = value;
            addScenarioConditionDevice.addItem("ON",R.drawable.light_on);
            addScenarioConditionDevice.addItem("OFF",R.drawable.light_off);
        }else if(type.equals("NM-R21")){
            scenario.condition.property = "Relay" + position;
            addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
            addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
        }else if(type.equals("NM-R31")){
            scenario.condition.property = "Relay" + position;
            addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
            addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
        }else if(type.equals("NM-R32")){
            // Key families also build the property from the position, so the row "Key2" at
            // position 1 gives "Key1".
            scenario.condition.property = "Key" + position;
            addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
            addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
        }else if(type.equals("NM-R41")){
            scenario.condition.property = "Key" + position;
            addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
            addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
        }else if(type.equals("NT-R21") || type.equals("NT-R22")){
            scenario.condition.property = "Key" + position;
            addScenarioConditionDevice.addItem("ON",R.drawable.normally_open);
            addScenarioConditionDevice.addItem("OFF",R.drawable.normally_close);
        }else if(type.equals("NP-H31") || type.equals("NP-H32") || type.equals("NP-H33")){
            // The row label becomes the property for every row, while the position only picks the
            // ON/OFF icon set; positions 0 to 3 are Water, Fan, Speed and Automatic in the order
            // setConditionCommand added them.
            scenario.condition.property = value;
            if(position==0) {
                addScenarioConditionDevice.addItem("ON",R.drawable.water_on);
                addScenarioConditionDevice.addItem("OFF",R.drawable.water_off);
            }else if(position==1){
                addScenarioConditionDevice.addItem("ON",R.drawable.fan_on);
                addScenarioConditionDevice.addItem("OFF",R.drawable.fan_off);
            }else if(position==2){
                addScenarioConditionDevice.addItem("ON",R.drawable.speed_on);
                addScenarioConditionDevice.addItem("OFF",R.drawable.speed_off);
            }else if(position==3){
                addScenarioConditionDevice.addItem("ON",R.drawable.automatic_on);
                addScenarioConditionDevice.addItem("OFF",R.drawable.automatic_off);
            }
        }else if(type.equals("NS-G11")){
            // NS-G11 rows leave condition.property unchanged.
            addScenarioConditionDevice.addItem("Send",R.drawable.device_send);
            addScenarioConditionDevice.addItem("Receive",R.drawable.device_receive);
        }else if(type.equals("NP-T51")){
            // NP-T51 stores an empty property, and only rows 0 and 1 get ON/OFF rows.
            scenario.condition.property = "";
            if(position<2){
                addScenarioConditionDevice.addItem("ON",R.drawable.light_on);
                addScenarioConditionDevice.addItem("OFF",R.drawable.light_off);
            }
        }

        addScenarioConditionDevice.notifyDataSetChanges();
    }

    /**
     * Last step: stores the value row. Most families store the position as text, and because ON is
     * row 0 and OFF is row 1 wherever those rows are added, ON gives "0" and OFF gives "1". It
     * runs before the ending, so the condition is complete when endScenario sends it.
     */
    private void setConditionValue(String type, int position, String value) {
        if(type.equals("NS-R81") || type.equals("NS-R82")) {
            scenario.condition.value = String.valueOf(position);

        }else if(type.equals("NS-S11")){
            // NS-S11 stores the label instead, so tapping SOS stores "SOS".
            scenario.condition.value = value;

        }else if(type.equals("NS-S31")){
            scenario.condition.value = value;

        }else if(type.equals("NP-R61")){
            scenario.condition.value = String.valueOf(position);

        }else if(type.equals("NP-R11") || type.equals("NP-R12")){
            scenario.condition.value =  String.valueOf(position);

        }else if(type.equals("NS-R41")){
            scenario.condition.value = String.valueOf(position);

        }else if(type.equals("NP-S11") || type.equals("NP-S21") || type.equals("NP-S31") || type.equals("NP-S12") || type.equals("NP-S22") || type.equals("NP-S32") || type.equals("NP-S41") || type.equals("NP-S42")){
            scenario.condition.value = String.valueOf(position);

        }else if(type.equals("NM-R21")){
            scenario.condition.value = String.valueOf(position);

        }else if(type.equals("NM-R31")){
            scenario.condition.value = String.valueOf(position);

        }else if(type.equals("NM-R32")){
            scenario.condition.value =  String.valueOf(position);

        }else if(type.equals("NM-R41")){
            scenario.condition.value = String.valueOf(position);

        }else if(type.equals("NT-R21") || type.equals("NT-R22")){
            scenario.condition.value =  String.valueOf(position);

        }else if(type.equals("NP-H31") || type.equals("NP-H32") || type.equals("NP-H33") || type.equals("NP-T51")){
            scenario.condition.value =  String.valueOf(position);

        }else if(type.equals("NS-G11")){
            // NS-G11 stores its row position too: Send gives "0" and Receive gives "1".
            scenario.condition.value =  String.valueOf(position);

        }
    }


    /**
     * Replaces whatever is in the container without adding to the back stack, so back leaves the
     * activity rather than stepping to the previous screen. commit is asynchronous, and committing
     * after the activity's state has been saved throws IllegalStateException.
     */
    private void showFragment(Fragment fragment){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        ft.replace(frameLayout.getId(),fragment);
        ft.commit();
    }

    /**
     * Only defers to the default, which finishes the activity because no fragment is on the back
     * stack; the caller then gets the RESULT_CANCELED set in onCreate.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * The execute is attached only in Execute mode or for a new scenario; Condition mode returns
     * the scenario with only its condition edited. When executes already has entries, execute
     * replaces the one at index, which must be below the list size or set throws
     * IndexOutOfBoundsException; an empty list gets it appended. Example: in Execute mode with
     * Index 2 and three executes, the third is replaced.
     */
    private void endScenario(com.prinorix.asaneh.server.ScenarioObject.Scenario scenario) {
        if(status.equals("Execute") || status.equals(""))
            if(scenario.executes.size() > 0)
                scenario.executes.set(index, execute);
            else
                scenario.executes.add(execute);

        // Both extras go back so the caller can tell which mode produced the result; the scenario
        // travels as a Serializable extra.
        Intent intent = new Intent();
        intent.putExtra("Scenario", scenario);
        intent.putExtra("Status", status);
        setResult(RESULT_OK, intent);
        // finish ends the wizard right after the result is set, so nothing later in the calling
        // listener runs against a live screen.
        finish();
    }


    /**
     * Registered as a field initializer during construction, which meets the rule that result
     * launchers be registered before the activity is started.
     */
    private final ActivityResultLauncher<Intent> editScenario = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getData() != null) {
                    result.getResultCode();
                }
            });



}
