package com.prinorix.asaneh.app;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVpnService;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WizardTest {
    private static final String USER = "ali@example.com", PASSWORD = "pass1234", MAC = "A0B1C2D3E4F5", SOFT_AP = "127.0.4.1";
    /**
     * JUnit makes a new instance for each test, so these fields hold the application and services
     * of that test's run.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
    private final WifiManager wifi = app.getSystemService(WifiManager.class);

    /** The host joined to this Wi-Fi network (at 127.0.0.1), with location on and the permission given. */
    private void onWifi(String ssid) throws Exception {
        // Granting the permission and enabling the network location provider clears both location
        // checks, as the checks test shows step by step.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        wifi.setWifiEnabled(true);
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setInetAddress(InetAddress.getByName("127.0.0.1"));
        shadowOf(wifi).setConnectionInfo(info);
        // Reporting a connected Wi-Fi network as active replaces the default mobile data that the
        // checks flag.
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    private static String dialogTitle() {
        // Reads the title from the AppCompat alert title view, so this works only while the latest
        // dialog is an AlertDialog-style one.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString();
    }

    /** A view of the page shown (the smart-config form beside it has views of the same ids). */
    private static View view(WizardActivity activity, int id) {
        return activity.findViewById(R.id.FrameLayout1).findViewById(id);
    }

    private static void click(WizardActivity activity, int id) {
        view(activity, id).performClick();
        // Idling runs whatever the click posted to the main thread before the test reads the
        // views.
        shadowOf(getMainLooper()).idle();
    }

    private static FragmentHome home(MainActivity main) {
        // get() throws if no FragmentHome is attached, so callers need a logged-in main screen.
        return (FragmentHome) main.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof FragmentHome).findFirst().get();
    }

    /** The wizard that the main screen started, through the intro and the (skipped) checks to the Wi-Fi page. */
    private static WizardActivity wifiPage(MainActivity main) {
        // Built from the intent the main screen fired, so extras set by MainActivity reach the
        // wizard; Next leaves the intro and Skip passes the checks.
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        click(activity, R.id.TextViewNext);
        click(activity, R.id.TextViewSkip);
        return activity;
    }

    @Test
    public void checksListWhatBlocksAndNextOpensWhenClear() throws Exception {
        // the host's default active network is mobile data; a VPN runs beside it
        Network vpn = ShadowNetwork.newInstance(77);
        shadowOf(connectivity).addNetwork(vpn, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_VPN, 0, true, NetworkInfo.State.CONNECTED));
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(connectivity).setNetworkCapabilities(vpn, capabilities);
        // VpnService.prepare will return this intent, which the wizard should start while the VPN
        // check fails; its action is matched below.
        ShadowVpnService.setPrepareResult(new Intent("vpn.consent"));
        ActivityController<WizardActivity> controller = Robolectric.buildActivity(WizardActivity.class).setup();
        WizardActivity activity = controller.get();
        click(activity, R.id.TextViewNext);

        // With mobile data active, a VPN running and no permission, three blockers show;
        // location-off stays hidden while the permission is missing.
        for (int id : new int[]{R.id.LayoutVPN, R.id.LayoutMobileData, R.id.LayoutLocationPermission})
            assertEquals(View.VISIBLE, view(activity, id).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.LayoutLocationOff).getVisibility());
        // Next stays disabled while any blocker shows.
        assertFalse(view(activity, R.id.TextViewNext).isEnabled());
        // One Start press handles every blocker in turn: the permission request, the VPN consent
        // intent and a dialog asking to turn off mobile data.
        click(activity, R.id.ButtonStart);
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // Discarded: the permission request is recorded as a started activity ahead of the VPN
        // intent.
        shadowOf(activity).getNextStartedActivity(); // the permission request
        assertEquals("vpn.consent", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(app.getString(R.string.turn_off_mobile_data), dialogTitle());

        // permission given, location off
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // With the permission given, Start now reports that location is off, and the permission
        // row hides.
        click(activity, R.id.ButtonStart);
        assertEquals(View.VISIBLE, view(activity, R.id.LayoutLocationOff).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.LayoutLocationPermission).getVisibility());
        // Start also opens the system location settings.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        // location on, but the Wi-Fi (now the active network) is the home network
        onWifi("Home");
        click(activity, R.id.ButtonStart);
        // Wi-Fi named Home fails the network check, so the wizard asks to connect to the device's
        // network.
        assertEquals(View.VISIBLE, view(activity, R.id.LayoutWifiConnection).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.LayoutMobileData).getVisibility());
        assertEquals(app.getString(R.string.connect_wifi_to_asaneh), dialogTitle());

        // all clear: on the device's network, no VPN
        onWifi("ASANEH_A1B2C3");
        shadowOf(connectivity).removeNetwork(vpn);
        // Pausing and resuming makes the wizard run its checks again without a Start press.
        controller.pause().resume();
        shadowOf(getMainLooper()).idle();
        // With nothing to handle, Start is hidden but keeps its place in the layout.
        assertEquals(View.INVISIBLE, view(activity, R.id.ButtonStart).getVisibility());
        assertTrue(view(activity, R.id.TextViewNext).isEnabled());
        click(activity, R.id.TextViewNext);
        // The Wi-Fi page's Connect button shows that Next moved on.
        assertNotNull(view(activity, R.id.ButtonConnect));
    }

    @Test
    public void wifiPageTakesTheScannedNetworkButRefusesWithoutAccount() throws Exception {
        // Weak is listed first at -85 dBm and Home second at -40 dBm, so a picker sorted by signal
        // must put Home on top.
        onWifi("Home");
        shadowOf(wifi).setScanResults(new ArrayList<>(List.of(ShadowScanResult.newInstance("Weak", "00:11:22:33:44:55", "", -85, 2412),
                ShadowScanResult.newInstance("Home", "00:11:22:33:44:66", "", -40, 2412))));
        WizardActivity activity = Robolectric.buildActivity(WizardActivity.class).setup().get();
        click(activity, R.id.TextViewNext);
        click(activity, R.id.TextViewSkip); // the Wi-Fi is not the device's: Skip goes on all the same

        // A long press on the SSID field opens the network picker.
        view(activity, R.id.EditTextSSID).performLongClick();
        // Advances the looper's clock by a second before the latest dialog is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        DialogSelectSSID dialog = (DialogSelectSSID) ShadowDialog.getLatestDialog();
        ListView list = dialog.findViewById(R.id.ListView1);
        // populateItems lays the adapter's rows out as children so they can be counted and
        // clicked.
        shadowOf(list).populateItems();
        assertEquals(2, list.getChildCount());
        list.getChildAt(0).performClick(); // the strongest first
        assertFalse(dialog.isShowing());
        assertFalse(shadowOf(app).hasReceiverForIntent(new Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))); // the closed list hears no more scans
        assertEquals("Home", ((EditText) view(activity, R.id.EditTextSSID)).getText().toString());

        ((EditText) view(activity, R.id.EditTextPassword)).setText("secret123");
        // No account is logged in, so Connect is refused: the dialog asks to exit and register,
        // and the page stays.
        click(activity, R.id.ButtonConnect);
        assertEquals(app.getString(R.string.please_exit_and_register), dialogTitle());
        assertNotNull(view(activity, R.id.ButtonConnect));
        // An empty SSID in the application shows the form's values were not saved.
        assertEquals("", ((Asaneh) app).getAPSSID());
    }

    @Test
    public void provisioningFromHomePlusAddsTheDevice() throws Exception {
        try (Cloud cloud = Cloud.start(USER, PASSWORD)) {
            DeviceStandIn standIn = new DeviceStandIn(null, null, null, null);
            standIn.playUnprovisioned("NM-R21", MAC, "Lamp", "127.0.4.2", SOFT_AP);
            standIn.start();
            try {
                app.getSharedPreferences(app.getPackageName(), 0).edit().putString("SoftAPAddress", SOFT_AP).commit();
                // The host starts on the device's network, so the checks page has nothing to
                // report.
                onWifi("ASANEH_E4F5A0");
                MainActivity main = cloud.login(USER, PASSWORD);
                // The plus button in the action bar's custom view starts the wizard.
                main.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewPlus).performClick();
                WizardActivity activity = wifiPage(main);
                ((EditText) view(activity, R.id.EditTextSSID)).setText("Home");
                ((EditText) view(activity, R.id.EditTextPassword)).setText("secret123");
                click(activity, R.id.ButtonConnect);
                // After Connect, the entered SSID and password are held by the application.
                assertEquals("Home", ((Asaneh) app).getAPSSID());
                assertEquals("secret123", ((Asaneh) app).getAPPWD());

                // GetInfo, Certificate and SetSettings, then the device, now on the network, is seen over mDNS
                Hosts.waitUntil(() -> ((TextView) view(activity, R.id.TextViewNumber3)).getCurrentTextColor() == 0xFFFFFFFF);
                assertEquals("Home", standIn.module(MAC).state().getJSONObject("Settings").getString("APSSID"));
                // Finish stays hidden until the device answers again on the home network.
                assertEquals(View.GONE, view(activity, R.id.ButtonFinish).getVisibility());
                // the app's WhoIs, every 3 s, brings the device's Iam
                Hosts.waitUntil(() -> {
                    // Each poll moves the looper's clock 300 ms on, so the repeating WhoIs fires
                    // while the wait goes on.
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
                    return view(activity, R.id.ButtonFinish).getVisibility() == View.VISIBLE;
                });
                // The home list must now hold exactly this device.
                ListView list = home(main).getView().findViewById(R.id.ListView1);
                assertEquals(1, list.getAdapter().getCount());
                assertEquals(MAC, ((Device) list.getAdapter().getItem(0)).getMac());
            } finally {
                ((Asaneh) app).jmdns.stop();
                standIn.stop();
            }
        }
    }

    @Test
    public void forceRedoesTheSettingsWhenTheDeviceDidNotAnswer() throws Exception {
        try (Cloud cloud = Cloud.start(USER, PASSWORD)) {
            DeviceStandIn standIn = new DeviceStandIn(null, null, null, null);
            standIn.playUnprovisioned("NM-R21", MAC, "Lamp", null, SOFT_AP);
            try {
                app.getSharedPreferences(app.getPackageName(), 0).edit().putString("SoftAPAddress", SOFT_AP).commit();
                onWifi("ASANEH_E4F5A0");
                MainActivity main = cloud.login(USER, PASSWORD);
                home(main).getView().findViewById(R.id.Button1).performClick(); // the empty list's button
                WizardActivity activity = wifiPage(main);
                ((EditText) view(activity, R.id.EditTextSSID)).setText("Home");
                click(activity, R.id.ButtonConnect);
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3)); // GetInfo found no device
                assertEquals(View.VISIBLE, view(activity, R.id.ButtonForce).getVisibility());
                // Back is refused while the wizard works: the activity stays and a toast says so.
                activity.onBackPressed();
                assertFalse(activity.isFinishing());
                assertEquals(app.getString(R.string.system_is_working), ShadowToast.getTextOfLatestToast());

                // With the device now up, Force runs the settings step again.
                standIn.start();
                click(activity, R.id.ButtonForce);
                // The test takes the second step's label turning opaque white as the sign that
                // this step finished.
                Hosts.waitUntil(() -> ((TextView) view(activity, R.id.TextViewNumber2)).getCurrentTextColor() == 0xFFFFFFFF);
                assertEquals("Home", standIn.module(MAC).state().getJSONObject("Settings").getString("APSSID"));
                // Polls with the looper clock moving until the application knows the device by its
                // MAC.
                Hosts.waitUntil(() -> {
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
                    return ((Asaneh) app).getDevice(MAC) != null;
                });
                assertEquals(View.GONE, view(activity, R.id.ButtonFinish).getVisibility()); // its MAC was never read
                activity.onBackPressed();
                // Once the device is added, Back finishes the wizard.
                assertTrue(activity.isFinishing());
            } finally {
                ((Asaneh) app).jmdns.stop();
                standIn.stop();
            }
        }
    }
}
