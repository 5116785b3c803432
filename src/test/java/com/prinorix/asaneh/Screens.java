package com.prinorix.asaneh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.app.ActivitySettingAutoWiFiRestart;
import com.prinorix.asaneh.app.ActivitySettingLocation;
import com.prinorix.asaneh.app.ActivitySettingsRemote;
import com.prinorix.asaneh.app.ActivitySettingsUpdate;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.Device;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

/** Test helper: walking a device's screens as the user does, and reading the device stand-in's state. */
public final class Screens {
    private final FragmentActivity activity;
    private final DeviceStandIn.Module module;

    public Screens(FragmentActivity activity, DeviceStandIn.Module module) {
        this.activity = activity;
        this.module = module;
    }

    public interface Condition {
        boolean holds() throws Exception;
    }

    /** Hosts.waitUntil for a condition that may throw (e.g. on a reply not yet there). */
    public static void until(Condition condition) {
        Hosts.waitUntil(() -> {
            try {
                return condition.holds();
            } catch (Exception e) {
                return false;
            }
        });
    }

    public JSONObject state() throws Exception {
        return module.state();
    }

    /** The view of the first shown fragment of this class, also among child fragments. */
    public View page(Class<? extends Fragment> page) {
        View view = find(activity.getSupportFragmentManager(), page);
        if (view == null) throw new AssertionError(page.getName() + " not shown");
        return view;
    }

    private static View find(FragmentManager manager, Class<? extends Fragment> page) {
        for (Fragment f : manager.getFragments()) {
            if (page.isInstance(f) && f.getView() != null) return f.getView();
            View child = f.isAdded() ? find(f.getChildFragmentManager(), page) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The screen that from started last, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        T next = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return next;
    }

    /** Hands a finished screen's result back to the screen that started it. */
    public static void returnResult(Activity parent, Activity child) {
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into the latest AlertDialog's own EditText (unless text is null) and presses its positive button. */
    public static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        if (text != null) ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the popup menu that anchor shows and picks the item with this id. */
    public static void menu(View anchor, int item) {
        anchor.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static int textColor(View root, int id) {
        return ((TextView) root.findViewById(id)).getCurrentTextColor();
    }

    /** The resource id of the image that view shows. */
    public static int image(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    /** The number of rows in the page's ListView1. */
    public static int count(View page) {
        return ((ListView) page.findViewById(R.id.ListView1)).getCount();
    }

    public static View row(View page, int position) {
        ListView list = page.findViewById(R.id.ListView1);
        shadowOf(list).populateItems();
        return list.getChildAt(position);
    }

    // ---- the parts that the device screens share (m2)
    /** The text of the view with this id, also of a tpTextView (through its inner tpTextView1). */
    public static String text(View view, int id) {
        return shown(view, id).getText().toString();
    }

    private static TextView shown(View view, int id) {
        View v = view.findViewById(id);
        return v instanceof TextView ? (TextView) v : v.findViewById(R.id.tpTextView1);
    }

    /** Row i of a list, as its adapter draws it. */
    private static View drawn(ListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** A pull on the layout, as the user's swipe gives it. */
    public static void pull(SwipeRefreshLayout layout) throws Exception {
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** The view of the screen's fragment of this class (a tab), once it is there. */
    public static View tab(FragmentActivity screen, Class<? extends Fragment> fragment) {
        View[] view = new View[1];
        Hosts.waitUntil(() -> (view[0] = find(screen.getSupportFragmentManager(), fragment)) != null);
        return view[0];
    }

    /** Each link of a settings screen starts its screen for this MAC. */
    public static void links(Activity settings, String mac, int[] links, Class<?>... screens) {
        for (int i = 0; i < links.length; i++) {
            click(settings, links[i]);
            Intent started = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(mac, started.getStringExtra("MAC"));
        }
    }

    /**
     * The RF tab's job, on the tab's view: add two codes, pair the first, rename the second, remove one,
     * then several, and refresh the list from the device.
     */
    public static void rfCodes(View tab, DeviceStandIn.Module device) throws Exception {
        ListView list = tab.findViewById(R.id.ListView1);
        for (String name : new String[]{"Door", "Gate"}) {
            tab.findViewById(R.id.FloatingActionButtonAdd).performClick();
            answer(name);
        }
        Hosts.waitUntil(() -> list.getCount() == 2);
        menu(drawn(list, 0).findViewById(R.id.ImageViewMenu), 0);
        answer(null);
        Hosts.waitUntil(() -> shown(drawn(list, 0), R.id.TextView1).getCurrentTextColor() == 0xFF0DCC0A);
        assertTrue(device.state().getJSONArray("RF").getJSONObject(0).getInt("Code") > 0);
        menu(drawn(list, 1).findViewById(R.id.ImageViewMenu), 1);
        answer("Garage");
        Hosts.waitUntil(() -> text(drawn(list, 1), R.id.TextView1).equals("Garage"));
        menu(drawn(list, 0).findViewById(R.id.ImageViewMenu), 2);
        answer(null);
        Hosts.waitUntil(() -> list.getCount() == 1);
        tab.findViewById(R.id.FloatingActionButtonAdd).performClick();
        answer("Porch");
        Hosts.waitUntil(() -> list.getCount() == 2);
        View remove = tab.findViewById(R.id.FloatingActionButtonRemove);
        remove.performClick();
        for (int i = 0; i < 2; i++)
            drawn(list, i).findViewById(R.id.CheckBox1).performClick();
        remove.performClick();
        Hosts.waitUntil(() -> list.getCount() == 0);
        assertEquals(0, device.state().getJSONArray("RF").length());
        device.put("RF", new JSONArray("[{\"Name\":\"Bell\",\"Code\":77}]"));
        pull(tab.findViewById(R.id.SwiperRefreshLayout1));
        Hosts.waitUntil(() -> list.getCount() == 1 && text(drawn(list, 0), R.id.TextView1).equals("Bell"));
    }

    /**
     * Adds a scenario from the Automation tab (the tab's button, a name, the wizard whose choices
     * steps makes) and returns it as the device stored it.
     */
    public static JSONObject addScenario(FragmentActivity main, View tab, DeviceStandIn.Module device,
                                         Class<? extends Activity> wizard, Consumer<Activity> steps) throws Exception {
        ListView list = tab.findViewById(R.id.ListView1);
        int count = list.getCount();
        tab.findViewById(R.id.FloatingActionButton).performClick();
        answer("Evening");
        ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(wizard, started.intent).setup().get();
        steps.accept(screen);
        assertTrue(screen.isFinishing());
        shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        Hosts.waitUntil(() -> list.getCount() == count + 1);
        JSONArray stored = device.state().getJSONArray("Scenario");
        return stored.getJSONObject(stored.length() - 1);
    }

    /**
     * The Automation tab's row actions on its first scenario: play, enable/disable, then in the editor
     * a new name, and last the editor's delete.
     */
    public static void editScenario(FragmentActivity main, View tab, DeviceStandIn.Module device,
                                    Class<? extends Activity> editor) throws Exception {
        ListView list = tab.findViewById(R.id.ListView1);
        int index = firstScenario(device).getInt("I");
        drawn(list, 0).findViewById(R.id.ImageViewPlay).performClick();
        until(() -> device.state().optInt("Played", -1) == index);
        drawn(list, 0).findViewById(R.id.SwitchEnabled).performClick();
        Hosts.waitUntil(() -> !firstScenario(device).optBoolean("En", true));
        for (boolean delete : new boolean[]{false, true}) {
            drawn(list, 0).performClick();
            ShadowActivity.IntentForResult started = shadowOf(main).getNextStartedActivityForResult();
            Activity screen = Robolectric.buildActivity(editor, started.intent).setup().get();
            ((EditText) screen.findViewById(R.id.EditTextName)).setText("Night");
            click(screen, delete ? R.id.FrameDelete : R.id.FrameSave);
            shadowOf(main).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
            if (delete)
                answer(null);
            else
                Hosts.waitUntil(() -> text(drawn(list, 0), R.id.TextViewName).equals("Night"));
        }
        Hosts.waitUntil(() -> list.getCount() == 0);
        assertEquals(0, device.state().getJSONArray("Scenario").length());
    }

    private static JSONObject firstScenario(DeviceStandIn.Module device) {
        try {
            return device.state().getJSONArray("Scenario").getJSONObject(0);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The wall-remote screen (the app's ActivitySettingsRemote) against the device: pair slot 2,
     * remove it, and a pairing that times out on the device.
     */
    public static void remotes(Activity screen, DeviceStandIn.Module device) throws Exception {
        View add = screen.findViewById(R.id.ButtonAdd2), remove = screen.findViewById(R.id.ButtonRemove2);
        add.performClick();
        Hosts.waitUntil(remove::isEnabled);
        assertTrue(device.state().getJSONArray("Remote").getBoolean(1));
        remove.performClick();
        Hosts.waitUntil(add::isEnabled);
        assertEquals(false, device.state().getJSONArray("Remote").getBoolean(1));
        device.put("RemotePressed", false);
        screen.findViewById(R.id.ButtonAdd1).performClick();
        Hosts.waitUntil(() -> screen.getString(R.string.canceled).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, screen.findViewById(R.id.ProgressBar1).getVisibility());
    }

    /** Picks a time in the latest DialogTimeSelect and presses its Button1. */
    public static void pickTime(int hour, int minute) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TimePicker picker = dialog.findViewById(R.id.TimePicker1);
        picker.setHour(hour);
        picker.setMinute(minute);
        dialog.findViewById(R.id.Button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps these views of the latest dialog, then its Button1. */
    public static void dialogTaps(int... taps) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : taps)
            dialog.findViewById(id).performClick();
        dialog.findViewById(R.id.Button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Adds a schedule from 8:00 to 10:00 on the schedule page: the days taps in its days dialog, the actions in the next. */
    public static void addSchedule(View page, int[] days, int... actions) {
        page.findViewById(R.id.FloatingActionButton).performClick();
        pickTime(8, 0);
        pickTime(10, 0);
        dialogTaps(days);
        dialogTaps(actions);
    }

    /** The schedule page's first schedule moves to 9:00-11:00 (days and actions kept), then a long press deletes it. */
    public static void moveAndDeleteSchedule(View page, DeviceStandIn.Module device) throws Exception {
        row(page, 0).performClick();
        pickTime(9, 0);
        pickTime(11, 0);
        dialogTaps();
        dialogTaps();
        until(() -> schedules(device).getJSONObject(0).getInt("ST") == 540);
        row(page, 0).performLongClick();
        answer(null);
        Hosts.waitUntil(() -> count(page) == 0);
        assertEquals(0, schedules(device).length());
    }

    /** The schedules of the device's automatic mode. */
    private static JSONArray schedules(DeviceStandIn.Module device) throws JSONException {
        return device.state().getJSONObject("Automatic").getJSONArray("S");
    }

    /** The device's one scenario: Night, every day from 22:00 to 6:00, doing execute. */
    public static JSONArray nightScenario(String execute) throws JSONException {
        return new JSONArray("[{\"N\":\"Night\",\"En\":true,\"D\":0,\"I\":137,"
                + "\"C\":{\"Ty\":3,\"ST\":1320,\"ET\":360,\"D\":127},\"E\":" + execute + "}]");
    }

    /** Opens the Automation tab, waits until it lists the device's one scenario and runs editScenario on it. */
    public static void editTheScenario(FragmentActivity main, Class<? extends Fragment> automation,
                                       DeviceStandIn.Module device, Class<? extends Activity> editor) throws Exception {
        click(main, R.id.TextViewAutomation);
        View tab = tab(main, automation);
        Hosts.waitUntil(() -> count(tab) == 1);
        editScenario(main, tab, device, editor);
    }

    /** Adds a scenario from the Automation tab whose wizard takes a timer (one step of increase), then these relay taps. */
    public static JSONObject timerScenario(FragmentActivity main, Class<? extends Fragment> automation, DeviceStandIn.Module device,
                                           Class<? extends Activity> wizard, int increase, int... relays) throws Exception {
        click(main, R.id.TextViewAutomation);
        return addScenario(main, tab(main, automation), device, wizard, screen -> {
            click(screen, R.id.TextViewTimer);
            click(screen, increase);
            click(screen, R.id.ButtonNext);
            click(screen, R.id.TextViewRelay);
            for (int id : relays)
                click(screen, id);
            click(screen, R.id.Button1);
        });
    }

    /** Once the action bar's clock shows, a tap turns the key's image from off to on, and the other key's stays off. */
    public static void switchOn(AppCompatActivity main, int key, int off, int on, int other) {
        TextView time = main.getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        Hosts.waitUntil(() -> time.getText().toString().contains(":"));
        View view = main.findViewById(key);
        assertEquals(off, image(view));
        view.performClick();
        Hosts.waitUntil(() -> image(view) == on);
        assertEquals(off, image(main.findViewById(other)));
    }

    /** Waits until condition holds, then 300 ms more, in which a notification that it would bring is shown. */
    public static void quietUntil(Condition condition) {
        until(condition);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    /** Opens the settings screen once the device's clock is 3 h off, and sets the clock with the button. */
    public static <T extends Activity> T clockSet(DeviceStandIn.Module device, Supplier<T> settings, int button) throws Exception {
        device.put("ClockOffset", 3 * 3600000L);
        T screen = settings.get();
        setsTheClock(screen, button, device);
        return screen;
    }

    /** Each link that relay modules' settings share (firmware, remotes, Wi-Fi, location, notification) starts its screen. */
    public static void sharedLinks(Activity settings, String mac, Class<? extends Activity> notification) {
        links(settings, mac, new int[]{R.id.TextViewFirmware, R.id.TextViewRemote, R.id.TextViewWIFI, R.id.TextViewLocation, R.id.TextViewNotification},
                ActivitySettingsUpdate.class, ActivitySettingsRemote.class, ActivitySettingAutoWiFiRestart.class,
                ActivitySettingLocation.class, notification);
    }

    /** The NM-R modules' settings: set the clock, a pull reads a new firmware version, and the shared links. */
    public static void relaySettings(Activity main, DeviceStandIn.Module device, Supplier<? extends Activity> settings,
                                     Class<? extends Activity> notification) throws Exception {
        Activity screen = clockSet(device, settings, R.id.ButtonTime);
        device.info().put("Version", 7);
        pull(screen.findViewById(R.id.SwipeRefreshLayout1));
        Device app = ((Asaneh) main.getApplication()).getDevice(device.mac);
        Hosts.waitUntil(() -> app.versionCode == 7);
        sharedLinks(screen, device.mac, notification);
    }

    /** Opens the wall-remote screen from the settings' link and runs remotes on it. */
    public static void remotesFrom(Activity settings, DeviceStandIn.Module device) throws Exception {
        remotes(follow(settings, R.id.TextViewRemote, ActivitySettingsRemote.class), device);
    }

    /** The text of the screen's view with this id, also of a tpTextView. */
    public static String label(Activity screen, int id) {
        return text(screen.findViewById(android.R.id.content), id);
    }

    /** Clicks these views of the screen in turn (e.g. a wizard's choices). */
    public static void clicks(Activity screen, int... ids) {
        for (int id : ids)
            click(screen, id);
    }

    /** Once ready holds, a click on the key shows it with the image on. */
    public static void switchOn(Activity main, BooleanSupplier ready, int key, int on) {
        Hosts.waitUntil(ready);
        click(main, key);
        Hosts.waitUntil(() -> image(main.findViewById(key)) == on);
    }

    /** Once the label (id) reads before, its dialog sets a name, a back time and the other power-on mode, until it reads after. */
    public static void editRelay(Activity main, int id, String before, String name, String back, String after) {
        Hosts.waitUntil(() -> label(main, id).equals(before));
        click(main, id);
        relayDialog(Dialog.class, name, back, R.id.ImageViewLastState);
        Hosts.waitUntil(() -> label(main, id).equals(after));
    }

    /** The LED is on (GetInfo at start), so the settings' box that turns it off is clear; a click turns it off. */
    public static void ledOff(Activity settings, DeviceStandIn.Module device) {
        CheckBox led = settings.findViewById(R.id.CheckBoxLedNetwork);
        assertFalse(led.isChecked());
        led.performClick();
        until(() -> !device.info().getBoolean("LedNetwork"));
    }

    /** Waits until the manager holds count notifications and returns the last one's text. */
    public static String notified(NotificationManager manager, int count) {
        Hosts.waitUntil(() -> shadowOf(manager).size() == count);
        return notificationText(manager, count - 1);
    }

    /** A click on silent shows (shown holds) without a notification; a click on notifying gives one, whose text this returns. */
    public static String silentThenNotified(Activity main, NotificationManager manager, int silent, BooleanSupplier shown,
                                            int notifying) {
        click(main, silent);
        Hosts.waitUntil(shown);
        assertEquals(0, shadowOf(manager).size());
        click(main, notifying);
        return notified(manager, 1);
    }

    /** A click on notifying gives a notification, whose text this returns; a click on silent shows (shown holds) without another. */
    public static String notifiedThenSilent(Activity main, NotificationManager manager, int notifying, int silent,
                                            BooleanSupplier shown) {
        click(main, notifying);
        String text = notified(manager, 1);
        click(main, silent);
        Hosts.waitUntil(shown);
        assertEquals(1, shadowOf(manager).size());
        return text;
    }

    /** Another screen of main's class, restored from a saved state without the app, asks for a restart and can be paused. */
    public static void restartAsked(Activity main, String type, String mac, String ip) {
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(main.getClass(), Hosts.shortcut(main.getClass(), type, mac, ip)).create(saved).start().resume().pause();
        assertEquals(main.getString(R.string.application_should_be_restarted), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }

    /** The condition as a BooleanSupplier, false while it throws (as until takes it), for a wait such as open's. */
    public static BooleanSupplier holding(Condition condition) {
        return () -> {
            try {
                return condition.holds();
            } catch (Exception e) {
                return false;
            }
        };
    }

    /** Puts the device's clock an hour off, presses the settings' set-time button and waits until the device's clock is right. */
    public static void setClock(Activity settings, int button, DeviceStandIn.Module device) throws Exception {
        device.put("ClockOffset", 3600000L);
        setsTheClock(settings, button, device);
    }

    /** Moves the seek bar to progress, as a drag that ends there does. */
    public static void slide(SeekBar bar, int progress) {
        bar.setProgress(progress);
        shadowOf(bar).getOnSeekBarChangeListener().onStopTrackingTouch(bar);
    }

    /** Opens the notification settings (TextViewNotification) from settings, clicks these toggles and saves. */
    public static void notifyOn(Activity settings, Class<? extends Activity> screen, int... toggles) {
        click(settings, R.id.TextViewNotification);
        Activity notifications = next(settings, screen);
        for (int toggle : toggles)
            click(notifications, toggle);
        click(notifications, R.id.ButtonSave);
    }

    /** The RF tab's job (rfCodes), then the code that it ends with, Bell (77), is transmitted. */
    public static void rfCodesAndTransmit(View tab, DeviceStandIn.Module device) throws Exception {
        rfCodes(tab, device);
        row(tab, 0).findViewById(R.id.ImageViewTransmit).performClick();
        answer(null);
        until(() -> device.state().optInt("Sent") == 77);
    }

    /** The SMS screen's numbers and mode: a number is added, then the device is put in SMS mode. */
    public static void smsNumberAndMode(Activity sms, DeviceStandIn.Module device) throws Exception {
        ((EditText) sms.findViewById(R.id.EditTextContact)).setText("09121234567");
        click(sms, R.id.ButtonDown);
        until(() -> count(sms.getWindow().getDecorView()) == 1);
        assertEquals("+989121234567", device.state().getJSONObject("SMS").getJSONArray("Numbers").getString(0));
        click(sms, R.id.TextViewSMS);
        answer(null);
        until(() -> device.info().getBoolean("SMSmode"));
    }

    /** Adds a scenario on the condition behind link (as the wizard offers it) that arms the panel, and returns it as stored. */
    public static JSONObject armingScenario(FragmentActivity main, View tab, DeviceStandIn.Module device,
                                           Class<? extends Activity> wizard, int link) throws Exception {
        return addScenario(main, tab, device, wizard, screen -> {
            click(screen, link);
            click(screen, R.id.Button1);
            click(screen, R.id.TextViewStatus);
            click(screen, R.id.ImageViewArm);
        });
    }

    /**
     * Adds a scenario from the Automation tab on the circulate condition whose action (behind link) sends the
     * first stored RF code in loop 1 and the second in loop 2, and returns it as stored.
     */
    public static JSONObject circulateRFScenario(FragmentActivity main, View tab, DeviceStandIn.Module device,
                                                 Class<? extends Activity> wizard, int link) throws Exception {
        return addScenario(main, tab, device, wizard, screen -> circulateTwoCodes(screen, link));
    }

    /** On a scenario wizard: the circulate condition, then behind link the first stored code for loop 1 and the second for loop 2. */
    public static void circulateTwoCodes(Activity wizard, int link) {
        clicks(wizard, R.id.TextViewCirculate, R.id.ButtonNext, link);
        ListView codes = wizard.findViewById(R.id.ListView1);
        itemView(codes, 0).findViewById(R.id.TextView1).performClick();
        click(wizard, R.id.Layout2);
        itemView(codes, 1).findViewById(R.id.TextView1).performClick();
        click(wizard, R.id.ButtonNext);
    }

    /** Each link of a settings screen, the first one, then firmware, Wi-Fi, notification and location, starts its screen. */
    public static void linksAfter(Activity settings, String mac, int first, Class<?> firstScreen, Class<?> notification) {
        links(settings, mac, new int[]{first, R.id.TextViewFirmware, R.id.TextViewWIFI, R.id.TextViewNotification, R.id.TextViewLocation},
                firstScreen, ActivitySettingsUpdate.class, ActivitySettingAutoWiFiRestart.class, notification,
                ActivitySettingLocation.class);
    }

    /** Clicks link on from and returns the screen that it started, created and shown. */
    public static <T extends Activity> T follow(Activity from, int link, Class<T> screen) {
        click(from, link);
        return next(from, screen);
    }

    /** Clicks link on the screen and returns the view of its fragment of this class (a tab), once it is there. */
    public static View showTab(FragmentActivity screen, int link, Class<? extends Fragment> fragment) {
        click(screen, link);
        return tab(screen, fragment);
    }

    /** The text of the view with this id in the screen's action bar. */
    public static String barText(AppCompatActivity screen, int id) {
        return ((TextView) screen.getSupportActionBar().getCustomView().findViewById(id)).getText().toString();
    }

    /** The resource id of the view's background image. */
    public static int backgroundImage(View view) {
        return shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Item i of a list or grid, as its adapter draws it. */
    public static View itemView(AbsListView list, int i) {
        return list.getAdapter().getView(i, null, list);
    }

    /** A message from the device, on the network thread as the app receives it. */
    public static void fromDevice(Activity screen, String mac, String ip, String command, String message)
            throws InterruptedException {
        Asaneh asaneh = (Asaneh) screen.getApplication();
        Thread push = new Thread(() -> asaneh.process(mac, ip, command, message));
        push.start();
        push.join();
    }

    /** Fills the latest dialog (of this class) with a name, unless null, and a time, clicks these views and presses Button1. */
    public static void relayDialog(Class<? extends Dialog> type, String name, String time, int... clicks) {
        Dialog dialog = type.cast(ShadowDialog.getLatestDialog());
        if (name != null) ((EditText) dialog.findViewById(R.id.EditText1)).setText(name);
        ((EditText) dialog.findViewById(R.id.EditText2)).setText(time);
        for (int id : clicks)
            dialog.findViewById(id).performClick();
        dialog.findViewById(R.id.Button1).performClick();
    }

    /** Clicks the settings screen's set-time button and waits until the device's clock is right again. */
    public static void setsTheClock(Activity settings, int button, DeviceStandIn.Module device) {
        click(settings, button);
        until(() -> Math.abs(device.state().getLong("ClockOffset")) < 120000);
    }

    /**
     * On the notification settings that from's TextViewNotification starts: clicks these views, saves and pauses
     * the device screen (notifications are on while it is away); returns the notification manager.
     */
    public static NotificationManager notificationsOn(ActivityController<?> controller, Activity from,
                                                      Class<? extends Activity> screen, int... clicks) {
        notifyOn(from, screen, clicks);
        controller.pause();
        return (NotificationManager) controller.get().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The text of notification i. */
    public static String notificationText(NotificationManager manager, int i) {
        return shadowOf(manager).getAllNotifications().get(i).extras.getString("android.text");
    }

    /** The scenario wizard of this class, started for the MAC from a screen. */
    public static <T extends Activity> T startWizard(Activity from, Class<T> wizard, String mac) {
        Intent intent = new Intent(from, wizard).putExtra("MAC", mac);
        return Robolectric.buildActivity(wizard, intent).setup().get();
    }

    /** The back key on a screen, and what it posts. */
    public static void pressBack(Activity screen) {
        screen.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A device screen restored from its saved state, while the app has not started, asks for a restart. */
    public static void asksForARestart(Class<? extends Activity> screen, String type, String mac, String ip) {
        MainActivity.initialized = false;
        Bundle saved = new Bundle();
        saved.putBoolean("StateSaved", true);
        Robolectric.buildActivity(screen, Hosts.shortcut(screen, type, mac, ip)).setup(saved);
        assertEquals("Application should be restarted", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
    }
}
