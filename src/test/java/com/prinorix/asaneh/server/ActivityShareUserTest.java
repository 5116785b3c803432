/*
 * Robolectric tests of the device sharing screen against the Cloud test server, where an owner
 * adds, edits and removes a guest's share of a lamp. Each editor round trip builds
 * ActivityShareEdit from the request the screen started, fills and confirms it, then hands its
 * result back. The second test repeats that with the screen rebuilt and recreated, and checks that
 * the row and the server record are replaced rather than added to. The helpers must run in order:
 * shareWithGuest adds and logs in, open builds the screen, edit and filled do the editor step.
 */
package com.prinorix.asaneh.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ActivityShareUserTest {
    /**
     * MAC is both the device id registered on the server and the extra the screen is opened with.
     */
    private static final String USER = "user@example.com", GUEST = "guest@example.com", MAC = "A0B1C2D3E4F5";

    @Test
    public void addsEditsAndRemovesAGuest() throws Exception {
        try (Cloud cloud = Cloud.start(USER, "secret")) {
            shareWithGuest(cloud);
            // The server's record of the share: Automation 1 and Settings 0 come from the
            // automation-only share.
            assertEquals("[{\"deviceid\":\"" + MAC + "\",\"devicename\":\"Lamp\",\"devicetype\":\"NM-R21\",\"owner\":\"" + USER
                    + "\",\"guest\":\"" + GUEST + "\",\"Automation\":1,\"Settings\":0}]", cloud.server.shares(MAC));

            ActivityShareUser again = open();
            ListView list = again.findViewById(R.id.ListView1);
            Hosts.waitUntil(() -> list.getCount() == 1);
            // The list items are the server's TShare objects, so the flags can be read without
            // parsing text.
            AppServer.TShare share = (AppServer.TShare) list.getItemAtPosition(0);
            assertTrue(share.automation);
            assertFalse(share.settings);
            list.getAdapter().getView(0, null, list).findViewById(R.id.TextView1).performClick();
            // A null guest keeps the editor's existing name, so only the flags change, to Settings
            // only.
            edit(again, null, false, true);
            Hosts.waitUntil(() -> cloud.server.shares(MAC).contains("\"Automation\":0,\"Settings\":1"));

            // The row's ImageView1 removes the share after the alert dialog's positive button is
            // pressed.
            list.getAdapter().getView(0, null, list).findViewById(R.id.ImageView1).performClick();
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Waits on both the list and the server so the test ends only after the delete has
            // gone through.
            Hosts.waitUntil(() -> list.getCount() == 0 && cloud.server.shares(MAC).equals("[]"));
        }
    }

    /** An edit replaces its row even if Add is tapped before the answer, or the screen is rebuilt while the editor is open or the server answers. */
    @Test
    public void anEditStaysAnEdit() throws Exception {
        try (Cloud cloud = Cloud.start(USER, "secret")) {
            ActivityShareUser screen = shareWithGuest(cloud);
            ListView list = screen.findViewById(R.id.ListView1);
            // Kept by identity, so the wait can tell when the edited share has replaced this row.
            Object first = list.getItemAtPosition(0);
            list.getAdapter().getView(0, null, list).findViewById(R.id.TextView1).performClick();
            edit(screen, null, false, true);
            screen.findViewById(R.id.ButtonAdd).performClick();
            ((Asaneh) screen.getApplication()).appServer.getShares(MAC); // answered after the edit: requests go one at a time
            // The edit's answer replaces row 0, and its settings flag is on, even though Add was
            // tapped before that answer came.
            Hosts.waitUntil(() -> list.getItemAtPosition(0) != first);
            assertTrue(((AppServer.TShare) list.getItemAtPosition(0)).settings);

            // A second screen built from the same intent loads the one share from the server.
            ActivityController<ActivityShareUser> rebuilt = Robolectric.buildActivity(ActivityShareUser.class, screen.getIntent()).setup();
            ListView rows = rebuilt.get().findViewById(R.id.ListView1);
            Hosts.waitUntil(() -> rows.getCount() == 1);
            rows.getAdapter().getView(0, null, rows).findViewById(R.id.TextView1).performClick();
            // Captures the editor request so its result can be delivered after the screen has been
            // recreated.
            ShadowActivity.IntentForResult request = shadowOf(rebuilt.get()).getNextStartedActivityForResult();
            rebuilt.recreate();
            // Delivers the editor's result through the activity result registry under the original
            // request code, as the system does after a recreation.
            rebuilt.get().getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, filled(request.intent, null, true, true));
            rebuilt.recreate(); // again, before the server answers
            ListView after = rebuilt.get().findViewById(R.id.ListView1);
            Hosts.waitUntil(() -> after.getCount() == 1);
            // Still one row, and the server holds both flags on, so the edit did not become a
            // second share.
            assertTrue(cloud.server.shares(MAC).contains("\"Automation\":1,\"Settings\":1"));
        }
    }

    /** The owner, logged in, shares the lamp with GUEST (automation only) from its sharing screen, returned once the row is listed. */
    private static ActivityShareUser shareWithGuest(Cloud cloud) throws Exception {
        // Registers the lamp to USER on the server before logging in, so the sharing screen has a
        // device to share.
        cloud.server.addDevice(USER, MAC, "NM-R21", "Lamp");
        cloud.login(USER, "secret");
        ActivityShareUser screen = open();
        screen.findViewById(R.id.ButtonAdd).performClick();
        // A new share needs the guest's address; automation on and settings off.
        edit(screen, GUEST, true, false);
        Hosts.waitUntil(() -> ((ListView) screen.findViewById(R.id.ListView1)).getCount() == 1);
        return screen;
    }

    /** The sharing screen of the device, as the Home page's row menu opens it. */
    private static ActivityShareUser open() {
        // The screen reads the device from the MAC and Type extras.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityShareUser.class).putExtra("MAC", MAC).putExtra("Type", "NM-R21");
        return Robolectric.buildActivity(ActivityShareUser.class, intent).setup().get();
    }

    /** Fills the editor that the screen started, confirms it and hands its result back. */
    private static void edit(ActivityShareUser screen, String guest, boolean automation, boolean settings) {
        // Takes the editor launch that the screen just recorded and returns its result under the
        // same request.
        Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(request, Activity.RESULT_OK, filled(request, guest, automation, settings));
    }

    /** The result of the editor started with this request, filled in and confirmed. */
    private static Intent filled(Intent request, String guest, boolean automation, boolean settings) {
        ActivityShareEdit editor = Robolectric.buildActivity(ActivityShareEdit.class, request).setup().get();
        // With a null guest the name field is left as the editor filled it from the request.
        if (guest != null) ((EditText) editor.findViewById(R.id.EditText1)).setText(guest);
        ((CheckBox) editor.findViewById(R.id.CheckBoxAutomation)).setChecked(automation);
        ((CheckBox) editor.findViewById(R.id.CheckBoxSettings)).setChecked(settings);
        editor.findViewById(R.id.ImageView2).performClick();
        // ImageView2 confirms the editor, which must finish with RESULT_OK for its result intent
        // to be used.
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        return shadowOf(editor).getResultIntent();
    }
}
