package com.prinorix.asaneh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Consumer;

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
}
