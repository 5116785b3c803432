/*
 * Drives the home-management page against a Cloud account that starts with one home, Villa,
 * holding one room, Kitchen. The test adds a home and a room from the header ends, renames and
 * deletes a room from its row menu, and renames and deletes a home from the detail buttons. It
 * then checks the app server's location list. Each helper acts on the latest dialog or popup
 * Robolectric recorded, so it must run right after the tap that opens it.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupMenu;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeManagementTest {
    private static final String USER = "user@example.com";

    @Test
    public void managesHomesAndRooms() throws Exception {
        try (Cloud cloud = Cloud.start(USER, "secret")) {
            // addPlace returns the new place's id. Villa goes under parent 0 and Kitchen under
            // Villa's id, and the page later lists Villa as a home and Kitchen as its room.
            int villa = cloud.server.addPlace(USER, "Villa", 0);
            cloud.server.addPlace(USER, "Kitchen", villa);
            MainActivity activity = cloud.login(USER, "secret");
            // The tab is opened only once the application's location list is filled, so the home
            // list is not counted before the first fetch.
            Hosts.waitUntil(() -> !((Asaneh) activity.getApplication()).appServer.getLocations().isEmpty());
            activity.findViewById(R.id.TextViewHomeManagement).performClick();
            View page = FragmentHomeTest.page(activity, FragmentHomeManagement.class);
            ListView homes = page.findViewById(R.id.ListView1), rooms = page.findViewById(R.id.ListView2);
            assertEquals(1, homes.getCount());

            addAtHeaderEnd(page.findViewById(R.id.TextViewHome), "Cottage");
            Hosts.waitUntil(() -> homes.getCount() == 2);
            // Cottage, added above, is row 1 here. Selecting Villa fills the name field and the
            // room list.
            FragmentHomeTest.row(homes, 0).performClick();
            assertEquals("Villa", ((EditText) page.findViewById(R.id.EditText1)).getText().toString());
            assertEquals("Kitchen", name(rooms, 0));
            addAtHeaderEnd(page.findViewById(R.id.TextViewRoom), "Pantry");
            Hosts.waitUntil(() -> rooms.getCount() == 2);

            roomMenu(rooms, 1);
            answer("Larder");
            // Kitchen was row 0 and is renamed Larder, so Larder must now be row 0, with Pantry
            // after it.
            Hosts.waitUntil(() -> name(rooms, 0).equals("Larder"));
            roomMenu(rooms, 2);
            // The delete dialog only asks for confirmation, so answer gets null and just presses
            // the positive button.
            answer(null);
            Hosts.waitUntil(() -> rooms.getCount() == 1);

            ((EditText) page.findViewById(R.id.EditText1)).setText("Main villa");
            page.findViewById(R.id.TextViewRename).performClick();
            Hosts.waitUntil(() -> name(homes, 0).equals("Main villa"));
            // Back from an opened home returns to the home list (LayoutHome) instead of leaving
            // the activity.
            activity.onBackPressed();
            assertEquals(View.VISIBLE, page.findViewById(R.id.LayoutHome).getVisibility());

            FragmentHomeTest.row(homes, 1).performClick();
            page.findViewById(R.id.TextViewDelete).performClick();
            answer(null);
            Hosts.waitUntil(() -> homes.getCount() == 1 && page.findViewById(R.id.LayoutHome).getVisibility() == View.VISIBLE);
            AppServer server = ((Asaneh) activity.getApplication()).appServer;
            // getPlaces reloads the location list of the application's own server object. The wait
            // expects only the renamed home and the surviving room, so Cottage and Larder must be
            // gone on the server too.
            server.getPlaces();
            Hosts.waitUntil(() -> server.getLocations().stream().map(l -> l.name).collect(Collectors.joining(",")).equals("Main villa,Pantry"));
        }
    }

    @Test
    public void backOnTheLoginScreenLeavesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    private static String name(ListView list, int position) {
        // Both lists hold AppServer.TLocation items, so this cast serves homes and rooms alike.
        return ((AppServer.TLocation) list.getItemAtPosition(position)).name;
    }

    /** A tap on the right end of a header opens the add dialog. */
    private static void addAtHeaderEnd(View header, String name) {
        // Before layout the width is 0 and the tap would land at x 0. With a width known, 90% of
        // it is the right end: 360 on a 400-pixel header.
        Hosts.waitUntil(() -> header.getWidth() > 0);
        header.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, header.getWidth() * 0.9f, 1, 0));
        answer(name);
    }

    /** Types the text (if any) into the latest dialog and confirms it. */
    private static void answer(String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // When text is given, the dialog's view must be an EditText or the cast throws.
        if (text != null) ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Taps the first room's menu entry with that id (1 rename, 2 delete). */
    private static void roomMenu(ListView rooms, int item) {
        FragmentHomeTest.row(rooms, 0).findViewById(R.id.ImageView1).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the menu item of that id. The popup is never drawn
        // or tapped, and an unknown id passes null.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(item));
    }
}
