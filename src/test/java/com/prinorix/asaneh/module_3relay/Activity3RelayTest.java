package com.prinorix.asaneh.module_3relay;

import static com.prinorix.asaneh.Screens.click;
import static com.prinorix.asaneh.Screens.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.Screens;
import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class Activity3RelayTest {
    private static final String MAC = "B0B1C2D3E4F5", IP = "127.0.10.31";
    private DeviceStandIn standIn;
    private DeviceStandIn.Module module;
    private ActivityController<Activity3Relay> controller;
    private Activity3Relay activity;

    @Before
    public void setUp() throws Exception {
        standIn = Hosts.playLocal("NM-R31", MAC, IP);
        module = standIn.module(MAC);
    }

    @After
    public void tearDown() {
        standIn.stop();
    }

    /** Opens the device screen from its shortcut and waits for start()'s GetStatus to name the relays. */
    private void open() {
        controller = Robolectric.buildActivity(Activity3Relay.class, Hosts.shortcut(Activity3Relay.class, "NM-R31", MAC, IP)).setup();
        activity = controller.get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        Hosts.waitUntil(() -> label(R.id.TextViewKey1).equals("Relay 1"));
        Hosts.settle();
    }

    private String label(int id) {
        return Screens.text(activity.findViewById(id), R.id.tpTextView1);
    }

    private static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    private JSONObject state() {
        try {
            return module.state();
        } catch (JSONException e) {
            throw new AssertionError(e);
        }
    }

    private JSONObject automatic() {
        return state().optJSONObject("Automatic");
    }

    /** Picks a time in the latest DialogTimeSelect and presses Next. */
    private static void time(int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.TimePicker1);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.findViewById(R.id.Button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps these views of the latest dialog, then its Button1. */
    private static void dialog(int... taps) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : taps)
            dialog.findViewById(id).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void switchRelaysAndSeeTheirState() throws Exception {
        open();
        TextView time = activity.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        time.performClick();
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        View key3 = activity.findViewById(R.id.ImageViewKey3);
        assertEquals(R.drawable.normally_close, image(key3));
        key3.performClick();
        Hosts.waitUntil(() -> image(key3) == R.drawable.normally_open);
        assertTrue(state().getJSONArray("State").getBoolean(2));
        module.put("Name", new JSONArray("[\"Hall\",\"Pump\",\"Fan\"]"));
        click(activity, R.id.ButtonAdd); // refreshes like a pull
        Hosts.waitUntil(() -> label(R.id.TextViewKey1).equals("Hall"));
    }

    @Test
    public void editARelaysNameAndBackTime() throws Exception {
        open();
        click(activity, R.id.TextViewKey3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.EditText1)).setText("Fan");
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("60");
        dialog.findViewById(R.id.Button1).performClick();
        Hosts.waitUntil(() -> label(R.id.TextViewKey3).equals("Fan"));
        assertEquals("Fan", state().getJSONArray("Name").getString(2));
        assertEquals(60, state().getJSONArray("Back").getInt(2));
    }

    @Test
    public void automaticModeOnAndItsModes() throws Exception {
        module.put("Automatic", automatic().put("P", new JSONObject("{\"P1\":10,\"P2\":5,\"A1\":21,\"A2\":0,\"ST\":0,\"ET\":1439,\"C\":10,\"T\":1}")));
        open();
        click(activity, R.id.ImageViewAutomatic);
        Hosts.waitUntil(() -> image(activity.findViewById(R.id.ImageViewKey1)) == R.drawable.normally_close_gray);
        assertTrue(automatic().getBoolean("Enabled"));
        click(activity, R.id.ImageViewKey1); // ignored in automatic mode
        click(activity, R.id.TextViewAutomatic);
        View page = Screens.tab(activity, AutomaticPeriodicFragment.class);
        Hosts.waitUntil(() -> ((TextView) page.findViewById(R.id.EditTextPeriod1)).getText().toString().equals("10"));
        click(activity, R.id.TextViewSchedule);
        Hosts.waitUntil(() -> automatic().optInt("Mode") == 2);
        Screens.tab(activity, AutomaticScheduleFragment.class);
        click(activity, R.id.TextViewTimeLeft);
        Screens.tab(activity, AutomaticTimeLeftFragment.class);
        assertEquals(3, automatic().getInt("Mode"));
        assertTrue(!state().getJSONArray("State").getBoolean(0));
    }

    @Test
    public void periodicCycleAndCountdown() throws Exception {
        open();
        click(activity, R.id.TextViewAutomatic);
        View periodic = Screens.tab(activity, AutomaticPeriodicFragment.class);
        periodic.findViewById(R.id.ButtonPeriod2Increase).performClick();
        periodic.findViewById(R.id.ImageViewEditCondition).performClick();
        periodic.findViewById(R.id.ImagePeriod1Relay1).performClick(); // relay 1 of period 1: close -> open
        periodic.findViewById(R.id.ButtonPeriodApply).performClick();
        Hosts.waitUntil(() -> automatic().optJSONObject("P").optInt("P2") == 1);
        assertEquals(1 << 4 | 1 << 2 | 3, automatic().getJSONObject("P").getInt("A1"));

        click(activity, R.id.TextViewTimeLeft);
        View countdown = Screens.tab(activity, AutomaticTimeLeftFragment.class);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerHour)).setValue(1);
        ((NumberPicker) countdown.findViewById(R.id.NumberPickerMinute)).setValue(30);
        countdown.findViewById(R.id.ImageView2).performClick(); // relay 2: no change -> toggle
        countdown.findViewById(R.id.ButtonTimeLeftApply).performClick();
        Hosts.waitUntil(() -> automatic().optJSONObject("CD").optInt("T") == 90);
        assertEquals(2 << 4 | 3 << 2 | 2, automatic().getJSONObject("CD").getInt("A"));
        Hosts.waitUntil(() -> countdown.findViewById(R.id.TextViewCounter).getVisibility() == View.VISIBLE);
    }

    @Test
    public void schedules() throws Exception {
        module.put("Automatic", automatic().put("Mode", 2));
        open();
        click(activity, R.id.TextViewAutomatic);
        View page = Screens.tab(activity, AutomaticScheduleFragment.class);
        ListView list = page.findViewById(R.id.ListView1);
        page.findViewById(R.id.FloatingActionButton).performClick();
        time(8, 0);
        time(10, 0);
        dialog(R.id.TextViewMonday); // every day but Monday
        dialog(R.id.ImageViewKey1, R.id.ImageViewKey2); // relays 1 and 2: no change -> close
        Hosts.waitUntil(() -> list.getCount() == 1);
        assertEquals("{\"ST\":480,\"ET\":600,\"A\":2,\"D\":95}", automatic().getJSONArray("S").getJSONObject(0).toString());

        Screens.row(list, 0).performClick();
        time(9, 0);
        time(11, 0);
        dialog();
        dialog();
        Hosts.waitUntil(() -> automatic().optJSONArray("S").optJSONObject(0).optInt("ST") == 540);
        Screens.row(list, 0).performLongClick();
        Screens.answer(null);
        Hosts.waitUntil(() -> list.getCount() == 0);
        assertEquals(0, automatic().getJSONArray("S").length());

        // a schedule the device refuses (no day) is reported and not listed
        page.findViewById(R.id.FloatingActionButton).performClick();
        time(8, 0);
        time(10, 0);
        dialog(R.id.TextViewSunday, R.id.TextViewMonday, R.id.TextViewTuesday, R.id.TextViewWednesday,
                R.id.TextViewThursday, R.id.TextViewFriday, R.id.TextViewSaturday);
        dialog();
        Hosts.waitUntil(() -> "No day selected".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getCount());
    }

    @Test
    public void settingsTab() throws Exception {
        open();
        module.put("ClockOffset", 3 * 3600000L);
        click(activity, R.id.TextViewSetting);
        View tab = Screens.tab(activity, SettingFragment.class);
        tab.findViewById(R.id.ButtonTime).performClick();
        Hosts.waitUntil(() -> Math.abs(state().optLong("ClockOffset")) < 120000);
        View lastState = tab.findViewById(R.id.ImageViewLastState);
        lastState.performClick(); // toggle (2) -> close (0)
        Hosts.waitUntil(() -> state().optInt("LastMode") == 0);
        assertEquals(R.drawable.normally_close, image(lastState));
        App3Relay device = (App3Relay) ((Asaneh) activity.getApplication()).getDevice(MAC);
        module.info().put("Version", 9);
        Screens.pull(tab.findViewById(R.id.SwipeRefreshLayout1));
        Hosts.waitUntil(() -> device.versionCode == 9);
        Screens.links(activity, MAC, new int[]{R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, ActivityApp3RelaySettingNotification.class);
    }

    @Test
    public void notificationSettingsDecideWhatAStatusPushShows() throws Exception {
        open();
        click(activity, R.id.TextViewSetting);
        Screens.tab(activity, SettingFragment.class).findViewById(R.id.TextViewNotification).performClick();
        Activity screen = next(activity, ActivityApp3RelaySettingNotification.class);
        click(screen, R.id.ImageViewRelay3);
        click(screen, R.id.ImageViewRelay3);
        click(screen, R.id.ImageViewRelay3); // disabled -> toggle
        click(screen, R.id.ButtonSave);
        controller.pause();
        NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        click(activity, R.id.ImageViewKey1); // relay 1 has no notification
        Hosts.waitUntil(() -> state().optJSONArray("State").optBoolean(0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(0, shadowOf(manager).size());
        click(activity, R.id.ImageViewKey3);
        Hosts.waitUntil(() -> shadowOf(manager).size() == 1);
        assertEquals("Relay 3 Is turned On", shadowOf(manager).getAllNotifications().get(0).extras.getString("android.text"));
    }

    @Test
    public void aRecreationWithoutTheAppAsksForARestart() {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(Activity3Relay.class, Hosts.shortcut(Activity3Relay.class, "NM-R31", MAC, IP)).setup(saved);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Application should be restarted", shadowOf(dialog).getTitle().toString());
    }
}
