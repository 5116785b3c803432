/*
 * Exercises the Home tab and its tablet layout against a Cloud account started before and closed
 * after each test. It covers the device list, its refresh button, the home and room drop-downs,
 * the bring-device dialog, each entry of a row's menu, and rebuilding the tablet screen. Devices
 * and places are set on the server side, then the test taps through the UI and waits with
 * Hosts.waitUntil for the list to catch up. page, row and pick are package-visible so the
 * home-management test reuses them.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_2relay.Activity2Relay;
import com.prinorix.asaneh.module_2relay.MainFragment;
import com.prinorix.asaneh.server.ActivityShareUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {
    private static final String USER = "user@example.com", MAC = "A0B1C2D3E4F5";
    private Cloud cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start(USER, "secret");
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    @Test
    public void listsRefreshesAndOpensTheAccountsDevices() {
        MainActivity activity = cloud.login(USER, "secret");
        View home = page(activity, FragmentHome.class);
        ListView list = home.findViewById(R.id.ListView1);
        // With no device on the account, the add-device layout is shown, and its button starts the
        // wizard.
        Hosts.waitUntil(() -> home.findViewById(R.id.LayoutAddDevice).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.Button1).performClick();
        assertEquals(WizardActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // The device is added after login, so it can reach the list only through the refresh
        // button in the action bar's custom view.
        cloud.server.addDevice(USER, MAC, "NM-R21", "Lamp");
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewRefresh).performClick();
        Hosts.waitUntil(() -> list.getCount() == 1);
        View row = row(list, 0);
        assertEquals("Lamp", ((TextView) row.findViewById(R.id.TextViewName)).getText().toString());
        assertEquals(MAC, ((TextView) row.findViewById(R.id.TextViewMAC)).getText().toString());
        // The row's icon must be the drawable resource that Device.getIcon picks for the device's
        // type.
        assertEquals(Device.getIcon("NM-R21"), shadowOf(((ImageView) row.findViewById(R.id.ImageView1)).getDrawable()).getCreatedFromResId());
        row.performClick();
        Intent screen = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity2Relay.class.getName(), screen.getComponent().getClassName());
        assertEquals(MAC, screen.getStringExtra("MAC"));
    }

    @Test
    public void pickersFilterByPlaceAndBringDevicesIn() {
        int home = cloud.server.addPlace(USER, "Villa", 0);
        cloud.server.addPlace(USER, "Kitchen", home);
        cloud.server.addDevice(USER, MAC, "NM-R21", "Lamp");
        cloud.server.addDevice(USER, "B0B1C2D3E4F5", "NM-R21", "Fan");
        MainActivity activity = cloud.login(USER, "secret");
        View page = page(activity, FragmentHome.class);
        ListView list = page.findViewById(R.id.ListView1);
        // Both the devices and the locations must be loaded before a drop-down opens, or pick may
        // find no entry to tap.
        Hosts.waitUntil(() -> list.getCount() == 2 && !((Asaneh) activity.getApplication()).appServer.getLocations().isEmpty());

        page.findViewById(R.id.LayoutHome).performClick();
        pick("Villa");
        // Picking Villa shows only devices placed in it, and none is yet, so the list empties.
        Hosts.waitUntil(() -> list.getCount() == 0);
        bring(page, "Lamp");
        Hosts.waitUntil(() -> list.getCount() == 1);

        page.findViewById(R.id.LayoutRoom).performClick();
        pick("Kitchen");
        // Lamp was brought into Villa but into no room, so choosing Kitchen empties the list
        // again.
        Hosts.waitUntil(() -> list.getCount() == 0);
        bring(page, "Fan");
        Hosts.waitUntil(() -> list.getCount() == 1 && ((Device) list.getItemAtPosition(0)).getName().equals("Fan"));
        page.findViewById(R.id.LayoutRoom).performClick();
        pick(activity.getString(R.string.all_devices));
        // The all-devices entry lifts the room filter, showing Lamp from Villa and Fan from
        // Kitchen.
        Hosts.waitUntil(() -> list.getCount() == 2);
    }

    @Test
    public void rowMenuActsOnTheDevice() {
        int home = cloud.server.addPlace(USER, "Villa", 0);
        cloud.server.addDevice(USER, MAC, "NM-R21", "Lamp");
        cloud.server.addDevice(USER, "B0B1C2D3E4F5", "NM-R21", "Fan");
        // Both devices are placed in Villa, so two rows remain after Villa is picked.
        cloud.server.placeDevice(USER, MAC, home);
        cloud.server.placeDevice(USER, "B0B1C2D3E4F5", home);
        MainActivity activity = cloud.login(USER, "secret");
        View page = page(activity, FragmentHome.class);
        ListView list = page.findViewById(R.id.ListView1);
        Hosts.waitUntil(() -> list.getCount() == 2 && !((Asaneh) activity.getApplication()).appServer.getLocations().isEmpty());
        page.findViewById(R.id.LayoutHome).performClick();
        pick("Villa");

        // Every menu call acts on row 0, which the share and shortcut checks show to be the device
        // with MAC.
        menu(list, R.id.TextInformation);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals("Villa", ((TextView) info.findViewById(R.id.TextViewPlace)).getText().toString());
        assertEquals("NM-R21", ((TextView) info.findViewById(R.id.TextViewType)).getText().toString());

        menu(list, R.id.TextRename);
        android.app.AlertDialog rename = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) shadowOf(rename).getView()).setText("Desk lamp");
        rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Hosts.waitUntil(() -> ((TextView) row(list, 0).findViewById(R.id.TextViewName)).getText().toString().equals("Desk lamp"));

        menu(list, R.id.TextShare);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ActivityShareUser.class.getName(), share.getComponent().getClassName());
        assertEquals(MAC, share.getStringExtra("MAC"));

        menu(list, R.id.TextShortcut);
        // The pinned shortcut must carry the device's MAC and type as extras on its intent.
        ShortcutInfo pinned = activity.getSystemService(ShortcutManager.class).getPinnedShortcuts().get(0);
        assertEquals(MAC, pinned.getIntent().getStringExtra("MAC"));
        assertEquals("NM-R21", pinned.getIntent().getStringExtra("Type"));

        menu(list, R.id.TextDelete);
        // Each of these entries removes one row from the Villa list: the first leaves one, the
        // second leaves none.
        Hosts.waitUntil(() -> list.getCount() == 1);
        menu(list, R.id.TextUnplace);
        Hosts.waitUntil(() -> list.getCount() == 0);
    }

    @Test
    public void tabletShowsTheTappedDeviceBesideTheListAndRefreshes() {
        Context app = RuntimeEnvironment.getApplication();
        // commit stores the landscape orientation before the activity is built, and with it the
        // activity shows FragmentHomeTablet.
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("Orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).commit();
        cloud.server.addDevice(USER, MAC, "NM-R21", "Lamp");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // This overload logs in on the activity built here rather than building its own.
        cloud.login(activity, USER, "secret");
        FragmentHomeTablet tablet = (FragmentHomeTablet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentHomeTablet).findFirst().get();
        // The first child fragment holds the device list, and a tapped device adds a MainFragment
        // beside it in the same child manager.
        ListView list = tablet.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.ListView1);
        row(list, 0).performClick();
        Hosts.waitUntil(() -> tablet.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainFragment));

        cloud.server.addDevice(USER, "B0B1C2D3E4F5", "NM-R21", "Fan");
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewRefresh).performClick();
        // Refresh must still reload the list while a device screen is open beside it.
        Hosts.waitUntil(() -> list.getCount() == 2);

        controller.recreate(); // e.g. the night mode changed, with the lamp's screen beside the list
        // The recreated activity must come up on the login layout.
        assertEquals(View.VISIBLE, controller.get().findViewById(R.id.LayoutLogin).getVisibility());
    }

    /** The view of the pager's page of that class. */
    static View page(MainActivity activity, Class<? extends Fragment> page) {
        // Fragments are tried in the manager's order, and the first of that class supplies the
        // view. With none, the test fails naming the class.
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (page.isInstance(fragment)) return fragment.getView();
        throw new AssertionError(page.getSimpleName() + " is not shown");
    }

    /** The list's row at that position, as laid out on screen. */
    static View row(ListView list, int position) {
        // getChildAt counts only laid-out rows from the first visible one. position therefore
        // equals the adapter position only while the list is scrolled to its top, and the wait
        // lets layout catch up after a data change.
        Hosts.waitUntil(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    /** Opens the first row's menu and taps that entry. */
    private static void menu(ListView list, int entry) {
        row(list, 0).findViewById(R.id.ImageView2).performClick();
        // The row menu is a popup window, so the entry is looked up in the content of the latest
        // one shown.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
    }

    /** Taps the entry with that text in the latest FloatWindow drop-down. */
    static void pick(String text) {
        View content = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text, ignoring case,
        // so "Villa" would also match "Main villa". The first match in tree order is tapped, and
        // an empty result throws.
        content.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /** "Bring device": ticks the unplaced device of that name in the dialog and confirms. */
    private static void bring(View page, String name) {
        page.findViewById(R.id.TextViewBringDevice).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView devices = dialog.findViewById(R.id.ListView1);
        for (int i = 0; i < devices.getCount(); i++) {
            // Each row is built afresh from the adapter, so rows not laid out on screen are
            // covered too. Every box whose label equals the name exactly is ticked.
            CheckBox box = devices.getAdapter().getView(i, null, devices).findViewById(R.id.CheckBox1);
            if (box.getText().toString().equals(name)) box.performClick();
        }
        // Button1 confirms the dialog with the ticked devices.
        dialog.findViewById(R.id.Button1).performClick();
    }
}
