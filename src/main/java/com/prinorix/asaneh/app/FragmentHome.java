/*
 * Shows the user's devices in a list that can be narrowed to one home or room, and gives each row
 * a menu for info, rename, delete, share, unplacing and launcher shortcuts. The device list comes
 * from the Asaneh application and the locations from its appServer. The callbacks registered in
 * onCreateView refilter the list whenever devices or placements change, and onDestroyView removes
 * them again. When asaneh.getLocalNetwork() is true, all home and room filtering is skipped and
 * every known device is listed. Pickers and popups add a dark overlay to mainLayout through
 * applyDim, and their dismiss listeners clear it.
 */
package com.prinorix.asaneh.app;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.FloatWindow;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.ActivityShareUser;
import com.prinorix.asaneh.server.AppServer;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FragmentHome extends Fragment {
    /**
     * Kept from onCreateView so the adapter can inflate rows and row popups later.
     */
    private LayoutInflater inflater;
    private Asaneh asaneh;
    /**
     * Backing list of deviceAdapter; every method clears and refills this same instance, so the
     * adapter never needs a new list reference.
     */
    private ArrayList<Device> devices = new ArrayList<>();
    /**
     * Local copy of the server's locations; entries with parent 0 are offered as homes, and
     * entries whose parent equals a home's id are offered as its rooms.
     */
    private ArrayList<AppServer.TLocation> locations = new ArrayList<>();
    /**
     * selectedLocation drives the filter in showDevicesInPlace; selectedParent is the home picked
     * in the first picker, and an id of -1 on it means no particular home, which disables
     * filtering.
     */
    private AppServer.TLocation selectedLocation = null, selectedParent = null;
    private DeviceAdapter deviceAdapter;
    private ConstraintLayout mainLayout, layoutHome, layoutRoom, layoutNoDevice;
    private TextView tvHome, tvRoom, tvMoveDevice;
    private ImageView ivRoom;
    /**
     * Holds the popup of the row menu opened last; every menu action dismisses whatever is stored
     * here.
     */
    private PopupWindow menuWindow;

    @SuppressLint("RestrictedApi")
    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        this.inflater = inflater;
        View view = inflater.inflate(R.layout.fragment_main_home, parent, false);
        mainLayout = view.findViewById(R.id.MainLayout);
        layoutNoDevice = view.findViewById(R.id.LayoutAddDevice);
        // The Application object owns the devices, the server client and the network mode that
        // every other method here reads.
        asaneh = (Asaneh) getActivity().getApplication();
        asaneh.appServer.setInterfaceLocation(new AppServer.InterfaceLocation() {
            @Override
            public void onList(ArrayList<AppServer.TLocation> locations) {
                // Replaced in place rather than reassigned, so the lists built by the pickers
                // always read the latest locations.
                FragmentHome.this.locations.clear();
                FragmentHome.this.locations.addAll(locations);
            }

            @Override
            public void onAdd(ArrayList<Device> devices, int placeAdded) {
                // Stamping the new place locally lets showDevicesInPlace move the devices at once,
                // without waiting for a reload.
                for (Device device : devices)
                    device.setPlace(placeAdded);
                showDevicesInPlace();
            }

            @Override
            public void onError(String message) {

            }
        });
        asaneh.setInterfaceDevice(devices -> {
            // Device updates can arrive off the UI thread, so refiltering is posted to it; a null
            // activity means the fragment is detached, and the update is dropped.
            if (getActivity() != null)
                getActivity().runOnUiThread(FragmentHome.this::showDevicesInPlace);
        });
        asaneh.initializeDevices();
        tvMoveDevice = view.findViewById(R.id.TextViewBringDevice);
        // Stays hidden until a real home is picked, which also guarantees selectedLocation is set
        // before the click handler reads its id.
        tvMoveDevice.setVisibility(View.GONE);
        tvMoveDevice.setOnClickListener(v -> {
            if (getActivity() != null) {
                DialogAddDevicePlace dialog = new DialogAddDevicePlace(getActivity());
                ArrayList<Device> list = new ArrayList<>();
                for (Device dev: asaneh.getDevices())
                    if (dev.getPlace() <= 0)
                        list.add(dev);
                dialog.setItems(list);
                dialog.setInterfaceSelected(devices -> {
                    asaneh.appServer.addDeviceToPlace(devices, selectedLocation.id);
                    refreshDevices();
                });
                dialog.show();
            }
        });
        layoutHome = view.findViewById(R.id.LayoutHome);
        tvHome = layoutHome.findViewById((R.id.TextViewHome));
        layoutRoom = view.findViewById(R.id.LayoutRoom);
        tvRoom = layoutRoom.findViewById(R.id.TextViewRoom);
        ivRoom = layoutRoom.findViewById(R.id.ImageViewRoom);

        // The room selector starts empty and unclickable; its label visibility is what the room
        // click handler checks.
        layoutRoom.setBackgroundResource(R.drawable.button_location_empty);
        tvRoom.setVisibility(View.INVISIBLE);
        ivRoom.setVisibility(View.INVISIBLE);
        layoutHome.setOnClickListener(v -> {
            FloatWindow window = new FloatWindow(inflater, R.layout.home_select_layout, layoutHome);
            window.setInterfaceDismiss(new FloatWindow.InterfaceDismiss() {
                @Override
                public void onDismissListener() {
                    // Clears every overlay drawable, including the dim added by applyDim before
                    // the picker was shown.
                    mainLayout.getOverlay().clear();
                }

                @Override
                public void onSelected(AppServer.TLocation location) {
                    selectedParent = location;
                    tvHome.setText(location.name);
                    // An id above -1 marks a real home: it enables the room selector and move
                    // link, while any other choice returns them to the empty state.
                    layoutRoom.setBackgroundResource(location.id > -1 ? R.drawable.button_location_fill : R.drawable.button_location_empty);
                    tvMoveDevice.setVisibility(location.id > -1 ? View.VISIBLE : View.GONE);
                    ivRoom.setVisibility(location.id > -1 ? View.VISIBLE : View.INVISIBLE);
                    tvRoom.setVisibility(location.id > -1 ? View.VISIBLE : View.INVISIBLE);
                    // Changing home resets the room label, and setLocation with the home itself
                    // shows devices in the home and all its rooms.
                    tvRoom.setText(getString(R.string.all_devices));
                    setLocation(location);
                }
            });
            ArrayList<AppServer.TLocation> locs = new ArrayList<>();
            // The first entry is a synthetic "all devices" choice, followed only by top-level
            // locations.
            locs.add(new AppServer.TLocation(getString(R.string.all_devices), 0));
            for (AppServer.TLocation loc: locations)
                if (loc.parent == 0)
                    locs.add(loc);
            window.setRooms(locs);
            applyDim(mainLayout);
            window.show();
        });
        layoutRoom.setOnClickListener(v -> {
            // The picker opens only after a real home was chosen, so selectedParent is non-null in
            // the lambdas below.
            if (tvRoom.getVisibility() == View.VISIBLE) {
                FloatWindow window = new FloatWindow(inflater, R.layout.home_select_layout, layoutRoom);
                window.setInterfaceDismiss(new FloatWindow.InterfaceDismiss() {
                    @Override
                    public void onDismissListener() {
                        mainLayout.getOverlay().clear();
                    }

                    @Override
                    public void onSelected(AppServer.TLocation location) {
                        tvRoom.setText(location.name);
                        // An entry with parent 0, such as the synthetic "all devices" one, falls
                        // back to filtering by the whole home rather than one room.
                        if (location.parent == 0)
                            setLocation(selectedParent);
                        else setLocation(location);
                    }
                });
                ArrayList<AppServer.TLocation> locs = new ArrayList<>();
                locs.add(new AppServer.TLocation(getString(R.string.all_devices), 0));
                for (AppServer.TLocation loc: locations)
                    if (selectedParent.id > -1 && loc.parent == selectedParent.id)
                        locs.add(loc);
                window.setRooms(locs);
                applyDim(mainLayout);
                window.show();
            }
        });
        deviceAdapter = new DeviceAdapter(getActivity(), devices);
        // In server mode the list is filled immediately; in local mode it is filled by
        // refreshDevices below.
        if (!asaneh.getLocalNetwork())
            showDevicesInPlace();
        ListView listView = view.findViewById(R.id.ListView1);
        listView.setAdapter(deviceAdapter);
        // Seeds the cache from locations the server already holds, before any onList callback
        // arrives.
        locations.addAll(asaneh.appServer.getLocations());
        asaneh.waitForMDNS();
        refreshDevices();
        Button btnAdd = view.findViewById(R.id.Button1);
        btnAdd.setOnClickListener(v -> {
            Intent intent = new Intent(getActivity(), WizardActivity.class);
            startActivity(intent);
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering stops server and device callbacks from touching views of a destroyed
        // fragment.
        asaneh.appServer.setInterfaceLocation(null);
        asaneh.setInterfaceDevice(null);
    }

    public void setLocation(AppServer.TLocation location) {
        selectedLocation = location;
        if (!asaneh.getLocalNetwork()) {
            // A null location or no chosen home shows every device unfiltered; in local mode the
            // call changes nothing.
            if (location == null || selectedParent.id == -1) {
                devices.clear();
                devices.addAll(asaneh.getDevices());
                deviceAdapter.notifyDataSetChanged();
            } else
                showDevicesInPlace();
        }
    }

    /**
     * A device is kept if its place is the selected location, or a location whose parent is the
     * selected one. Example: home id 3, room id 7 with parent 3, device place 7; selecting home 3
     * finds location 7 and keeps the device. With a selected id of -1, devices in locations
     * sharing its parent are kept. With no selection or no home, every device is kept.
     */
    public void showDevicesInPlace() {
        if (!asaneh.getLocalNetwork()) {
            devices.clear();
            for (Device device: asaneh.getDevices()) {
                if (selectedLocation != null && selectedParent.id != -1) {
                    if (device.getPlace() == selectedLocation.id) {
                        devices.add(device);
                        continue;
                    }
                    for (AppServer.TLocation loc : asaneh.appServer.getLocations()) {
                        if (device.getPlace() == loc.id) {
                            if (loc.parent == selectedLocation.id) {
                                devices.add(device);
                                continue;
                            } else if (selectedLocation.id == -1 && loc.parent == selectedLocation.parent) {
                                devices.add(device);
                                continue;
                            }
                        }
                    }
                } else devices.add(device);
            }
            // Calls the overridden notify, so the empty-state layout is updated as well.
            deviceAdapter.notifyDataSetChanged();
        }
    }

    public void refreshDevices() {
        // Local mode starts mDNS discovery and lists every device; server mode reloads devices and
        // reapplies the current filter.
        if (asaneh.getLocalNetwork()) {
            if (getActivity() != null) {
                asaneh.jmdns.start();
                devices.clear();
                devices.addAll(asaneh.getDevices());
                deviceAdapter.notifyDataSetChanged();
            }
        } else {
            asaneh.initializeDevices();
            showDevicesInPlace();
        }
        // A second redraw one second later picks up device data that changes shortly after the
        // refresh.
        new Handler().postDelayed(() -> deviceAdapter.notifyDataSetChanged(), 1000);
        deviceAdapter.notifyDataSetChanged();
    }

    /**
     * Uses the fragment's devices list directly, so the fragment's changes show after a notify.
     */
    private class DeviceAdapter extends ArrayAdapter<Device> {

        DeviceAdapter(Context context, ArrayList<Device> devices) {
            super(context, 0, devices);
        }

        @Override
        public void notifyDataSetChanged() {
            // Toggling the empty-state layout here keeps it in step with every list change made
            // through notifyDataSetChanged.
            layoutNoDevice.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
            super.notifyDataSetChanged();
        }

        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Rows are recycled: a new view and holder are made only when none is offered,
            // otherwise the cached holder is reused.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.row_main_device, parent, false);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            Device item = getItem(position);
            holder.tvMAC.setText(item.getMac());
            holder.tvMAC.setTextColor(item.getTextColor());
            holder.tvName.setText(item.getName());
            holder.tvName.setTextColor(item.getTextColor());
            holder.imageView.setImageResource(item.getIcon());
            // An effectively final copy of holder for use inside the click lambda.
            ViewHolder finalHolder = holder;
            // The row menu popup is inflated afresh each time the menu icon is tapped, and its
            // actions capture this row's device.
            holder.imgMenu.setOnClickListener(v0->{
                @SuppressLint("InflateParams")
                View popupView = inflater.inflate(R.layout.popup_device_main, null);
                popupView.findViewById(R.id.TextInformation).setOnClickListener(v -> {
                    DialogDeviceInfo dialog = new DialogDeviceInfo(getActivity());
                    dialog.setMac(item.getMac());
                    dialog.setName(item.getName());
                    dialog.setType(item.getType());
                    String place = "---";
                    // Builds a "home > room" path. Example: place 7 named Kitchen with parent 3
                    // named House gives "House > Kitchen". A top-level place has no matching
                    // parent and shows its own name alone; place 0 or less shows "---".
                    if (item.getPlace() > 0) {
                        int placeID = -1;
                        for (AppServer.TLocation loc: asaneh.appServer.getLocations())
                            if (item.getPlace() == loc.id) {
                                place = loc.name;
                                placeID = loc.parent;
                                break;
                            }
                        for (AppServer.TLocation loc: asaneh.appServer.getLocations())
                            if (loc.id == placeID) {
                                place = loc.name + " > " + place;
                                break;
                            }
                    }
                    dialog.setPlace(place);
                    dialog.show();
                    menuWindow.dismiss();
                });
                popupView.findViewById(R.id.TextRename).setOnClickListener(v -> {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                    builder.setTitle(getString(R.string.renaming_));
                    final EditText input = new EditText(getActivity());
                    input.setHint(getString(R.string.enter_new_name));
                    input.setText(item.getName());
                    builder.setView(input);
                    // Set up the buttons
                    builder.setPositiveButton(getString(R.string.rename), (dialog, which) -> {
                        // An empty name is refused with a toast, and nothing is sent.
                        if (input.getText().length() > 0) {
                            String name = input.getText().toString();
                            // Local mode renames in memory and on the device via setDeviceName;
                            // server mode sends an update request and renames locally only when
                            // the callback reports success.
                            if (asaneh.getLocalNetwork()) {
                                item.setName(name);
                                deviceAdapter.notifyDataSetChanged();
                                asaneh.setDeviceName(item.getMac(), name);
                            } else {
                                try {
                                    JSONObject object = new JSONObject();
                                    object.put("id", item.getMac());
                                    object.put("opration", "update");
                                    object.put("devicename", name);
                                    object.put("gmail", asaneh.getGmail());
                                    asaneh.sendHTTP(object.toString(), "devices", (data, status) -> {
                                        if (status) {
                                            asaneh.renameDevice(item.getMac(), name);
                                            deviceAdapter.notifyDataSetChanged();
                                            Toast.makeText(asaneh, getString(R.string.device_is_updated), Toast.LENGTH_SHORT).show();
                                        } else
                                            Toast.makeText(asaneh, getString(R.string.updating_is_failed), Toast.LENGTH_SHORT).show();
                                    });
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else
                            Toast.makeText(getActivity(), getString(R.string.please_enter_a_name), Toast.LENGTH_SHORT).show();
                    });
                    builder.show();
                    menuWindow.dismiss();
                });
                popupView.findViewById(R.id.TextDelete).setOnClickListener(v -> {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("id", item.getMac());
                        object.put("opration", "delete");
                        object.put("gmail", asaneh.getGmail());
                        // The device is removed from the app and the list only after the server
                        // confirms; the menu stays open until the response arrives.
                        asaneh.sendHTTP(object.toString(), "devices", (data, status) -> {
                            if (status) {
                                asaneh.removeDevice(item.getMac());
                                devices.remove(item);
                                deviceAdapter.notifyDataSetChanged();
                                Toast.makeText(asaneh, getString(R.string.device_is_deleted), Toast.LENGTH_SHORT).show();
                            } else {
                                if (getActivity() != null)
                                    getActivity().runOnUiThread(() -> Toast.makeText(asaneh, getString(R.string.deleting_is_failed), Toast.LENGTH_SHORT).show());
                            }
                            menuWindow.dismiss();
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
                popupView.findViewById(R.id.TextShare).setOnClickListener(v -> {
                    menuWindow.dismiss();
                    Intent intent = new Intent(getActivity(), ActivityShareUser.class);
                    // Reads the device through the position again rather than the captured item;
                    // both refer to this row.
                    intent.putExtra("MAC", getItem(position).getMac());
                    intent.putExtra("Type", getItem(position).getType());
                    startActivity(intent);
                });
                popupView.findViewById(R.id.TextUnplace).setOnClickListener(v -> {
                    ArrayList<Device> dev = new ArrayList<>();
                    dev.add(item);
                    // Place 0 marks a device as unplaced, the same value the move dialog treats as
                    // available; the onAdd callback then refilters the list.
                    asaneh.appServer.addDeviceToPlace(dev, 0);
                    menuWindow.dismiss();
                });
                popupView.findViewById(R.id.TextShortcut).setOnClickListener(v -> {
                    menuWindow.dismiss();
                    // Pushes the fixed dynamic shortcut, then asks the launcher to pin one for
                    // this device.
                    dynamicShortcutIcon();
                    myShortcut(item);
                });
                menuWindow = new PopupWindow(popupView, ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                // Outside-touchable plus focusable lets a tap outside close the popup, and closing
                // it clears the dim.
                menuWindow.setOutsideTouchable(true);
                menuWindow.setFocusable(true);
                menuWindow.setOnDismissListener(() -> mainLayout.getOverlay().clear());
                // Set content width and height
                popupView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                menuWindow.setWidth(ConstraintLayout.LayoutParams.WRAP_CONTENT);
                menuWindow.setHeight(popupView.getMeasuredHeight());
                menuWindow.showAsDropDown(finalHolder.imgMenu);
                applyDim(mainLayout);
            });
                // A row tap notifies the optional listener and, on mobile, opens the device's own
                // screen with its MAC attached.
                convertView.setOnClickListener(v -> {
                if (interfaceDeviceSelected != null)
                    interfaceDeviceSelected.onSelect(item);
                if (asaneh.isMobile()) {
                    Intent intent = item.getIntent(getActivity());
                    intent.putExtra("MAC", item.getMac());
                    startActivity(intent);
                }
            });
            return convertView;
        }
    }

    public static void applyDim(@NonNull ViewGroup viewGroup) {
        // Black at alpha 0x55 (85 of 255, about a third opaque) darkens the content without hiding
        // it.
        Drawable dim = new ColorDrawable(0x55000000);
        // Bounds are taken from the group's current size, so the dim does not follow a later
        // resize.
        dim.setBounds(0, 0, viewGroup.getWidth(), viewGroup.getHeight());
        viewGroup.getOverlay().add(dim);
    }

    public static void clearDim(@NonNull ViewGroup viewGroup) {
        // Removes every overlay drawable on the group, not only the ones added by applyDim.
        viewGroup.getOverlay().clear();
    }

    /**
     * Caches the row's view lookups so a recycled row avoids repeated findViewById calls.
     */
    private static class ViewHolder {
        TextView tvName, tvMAC;
        ImageView imageView, imgMenu;

        ViewHolder(View view) {
            tvName = view.findViewById(R.id.TextViewName);
            tvMAC = view.findViewById(R.id.TextViewMAC);
            imageView = view.findViewById(R.id.ImageView1);
            imgMenu = view.findViewById(R.id.ImageView2);
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N_MR1)
    private void dynamicShortcutIcon() {
        // The fixed id "id1" means each push replaces the same dynamic shortcut rather than adding
        // another.
        ShortcutInfoCompat shortcutInfo = new ShortcutInfoCompat.Builder(getActivity(), "id1")
                .setShortLabel("Website")
                .setLongLabel("Open the website")
                .setIcon(IconCompat.createWithResource(getActivity(), R.drawable.home_off))
                .setIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.mysite.example.com/")))
                .build();
        ShortcutManagerCompat.pushDynamicShortcut(getActivity(), shortcutInfo);
    }

    private void myShortcut(Device item) {
        ShortcutManager shortcutManager = getActivity().getSystemService(ShortcutManager.class);
        // Keyed by the device MAC, so each device gets its own pinned shortcut; the intent carries
        // the type, MAC and IP the device screen needs.
        ShortcutInfo shortcutInfo1 = new ShortcutInfo.Builder(getActivity(), item.getMac())
                .setShortLabel(item.getName())
                .setLongLabel("Asaneh module shortcut")
                .setIcon(Icon.createWithResource(getActivity(), item.getIcon()))
                .setIntent(item.getIntent(getActivity()).setAction(Intent.ACTION_CREATE_SHORTCUT).putExtra("Type", item.getType())
                        .putExtra("MAC", item.getMac()).putExtra("IP", item.getIP()))
                .build();
        shortcutManager.requestPinShortcut(shortcutInfo1, null);
    }

    /**
     * Optional; when null, row taps only open the device screen on mobile.
     */
    private InterfaceDeviceSelected interfaceDeviceSelected;
    public void setInterfaceDeviceSelected(InterfaceDeviceSelected interfaceDeviceSelected) {
        this.interfaceDeviceSelected = interfaceDeviceSelected;
    }

    public void initialize() {

    }

    public interface InterfaceDeviceSelected {
        void onSelect(Device device);
    }
}
