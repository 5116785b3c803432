/*
 * Robolectric tests for the shared settings screens in local-network mode. Each screen is reached
 * through Activity2Relay opened from a shortcut, and then its settings screen. setUp plays one
 * NM-R21 module at a fixed MAC and IP and seeds its info with Wi-Fi, auto-restart, location and
 * time-zone values. Each test checks that a screen shows those values, then acts on it and waits
 * until the module's state holds the result. tearDown stops the module. open() is also used by
 * FirmwareUpdateTest to go from one screen to the next.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSpinner;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_2relay.Activity2Relay;
import com.prinorix.asaneh.module_2relay.Activity2RelaySetting;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The shared device screens, reached from module_2relay's settings screen in local-network mode. */
@RunWith(RobolectricTestRunner.class)
public class DeviceSettingsTest {
    private static final String MAC = "D5D5D5000009", IP = "127.0.0.59";
    private DeviceStandIn standIn;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal("NM-R21", MAC, IP);
        // Auto is kept in minutes: 5 * 1440 = 7200 minutes is five days, and the days seek bar
        // later shows 5. UTC 210 is minutes east, which is +3:30.
        standIn.module(MAC).info().put("Wifi", 30).put("Auto", 5 * 1440).put("Latitude", 35.7).put("Longitude", 51.4).put("UTC", 210);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** The module screen from a shortcut; its start() asks GetInfo, whose reply fills the device. */
    private Activity2RelaySetting settings() {
        Activity2Relay main = Robolectric.buildActivity(Activity2Relay.class, Hosts.shortcut(Activity2Relay.class, "NM-R21", MAC, IP)).setup().get();
        // Advances the main looper by 1.1 seconds so that timed work posted while the activity was
        // set up can run. The wait that follows confirms that the seeded Wifi value of 30 reached
        // the Device.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Device device = ((Asaneh) main.getApplication()).getDevice(MAC);
        Hosts.waitUntil(() -> device.wifiReboot == 30);
        return open(main, R.id.ImageViewTimer, Activity2RelaySetting.class);
    }

    static <T extends Activity> T open(Activity from, int view, Class<T> screen) {
        from.findViewById(view).performClick();
        // Robolectric records the started intent without launching anything, so the next screen is
        // built from that intent by hand.
        return Robolectric.buildActivity(screen, shadowOf(from).getNextStartedActivity()).setup().get();
    }

    private JSONObject info() {
        try {
            // getJSONObject throws the checked JSONException, so it is rethrown unchecked and
            // info() can be called inside wait conditions.
            return standIn.module(MAC).state().getJSONObject("Info");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void wifiAndAutoRestartShowTheDevicesValuesAndApplySendsThem() throws Exception {
        ActivitySettingAutoWiFiRestart screen = open(settings(), R.id.TextViewWIFI, ActivitySettingAutoWiFiRestart.class);
        SeekBar days = screen.findViewById(R.id.SeekBar1), minutes = screen.findViewById(R.id.SeekBar2);
        assertEquals(5, days.getProgress());
        assertEquals(30, minutes.getProgress());
        // Apply starts disabled because nothing has changed yet.
        assertFalse(screen.findViewById(R.id.ButtonApply).isEnabled());
        minutes.setProgress(45);
        // setProgress does not call onStopTrackingTouch, so the listener is called directly, as if
        // the thumb were let go. This is what enables Apply.
        shadowOf(minutes).getOnSeekBarChangeListener().onStopTrackingTouch(minutes);
        screen.findViewById(R.id.ButtonApply).performClick();
        Hosts.waitUntil(() -> info().optInt("Wifi") == 45);
        // Only the changed minute value is sent; Auto stays at 7200.
        assertEquals(5 * 1440, info().getInt("Auto"));
    }

    @Test
    public void locationMapIsCentredOnTheDeviceAndSaveSendsCentreAndZone() throws Exception {
        ActivitySettingLocation screen = open(settings(), R.id.TextViewLocation, ActivitySettingLocation.class);
        MapView map = screen.findViewById(R.id.OSM1);
        assertEquals(35.7, map.getMapCenter().getLatitude(), 0.01);
        assertEquals(51.4, map.getMapCenter().getLongitude(), 0.01);
        AppCompatSpinner zone = screen.findViewById(R.id.Spinner1);
        // 210 minutes is shown as "UTC+03:30". Moving two entries on must be stored as 270, that
        // is +04:30.
        assertEquals("UTC+03:30", zone.getSelectedItem());
        zone.setSelection(zone.getSelectedItemPosition() + 2);
        screen.findViewById(R.id.Button1).performClick();
        // Saving closes the screen before the module's state is checked.
        assertTrue(screen.isFinishing());
        Hosts.waitUntil(() -> info().optInt("UTC") == 270);
        assertEquals(35.7, info().getDouble("Latitude"), 0.01);
        assertEquals(51.4, info().getDouble("Longitude"), 0.01);
    }

    @Test
    public void remotePairingShowsAddsRemovesAndReportsAnAbort() throws Exception {
        // Slot 1 of the four remote slots starts paired.
        standIn.module(MAC).put("Remote", new JSONArray("[true,false,false,false]"));
        ActivitySettingsRemote screen = open(settings(), R.id.TextViewRemote, ActivitySettingsRemote.class);
        Hosts.waitUntil(() -> screen.findViewById(R.id.ButtonRemove1).isEnabled());
        // A paired slot has Remove enabled and Add disabled.
        assertFalse(screen.findViewById(R.id.ButtonAdd1).isEnabled());
        screen.findViewById(R.id.ButtonAdd2).performClick();
        Hosts.waitUntil(() -> screen.findViewById(R.id.ButtonRemove2).isEnabled());
        screen.findViewById(R.id.ButtonRemove1).performClick();
        Hosts.waitUntil(() -> screen.findViewById(R.id.ButtonAdd1).isEnabled());
        // After pairing slot 2 and removing slot 1, the module's array reads
        // [false,true,false,false].
        assertEquals("[false,true,false,false]", standIn.module(MAC).state().getJSONArray("Remote").toString());
        // With RemotePressed false, pairing slot 3 must end in the "canceled" toast and leave slot
        // 3 unpaired.
        standIn.module(MAC).put("RemotePressed", false);
        screen.findViewById(R.id.ButtonAdd3).performClick();
        Hosts.waitUntil(() -> screen.getString(R.string.canceled).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.findViewById(R.id.ButtonRemove3).isEnabled());
    }
}
