/*
 * Robolectric test of the SMS alert screen against the Cloud test server: a logged-in user with a
 * stock of 5 opens the screen from Profile and asks for alerts to a mobile number. A wrong texted
 * code is refused, and the code the server last issued switches alerts on. The static helpers
 * share only the captured intent and the screen they are given: save() sets the fields and waits
 * for a new dialog, and code() answers that dialog.
 */
package com.prinorix.asaneh.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivitySMSManagementTest {
    /**
     * MOBILE is entered in the local form, and the reopened screen must show it unchanged.
     */
    private static final String USER = "user@example.com", MOBILE = "09123456789";

    @Test
    public void switchesAlertsOnForAMobileConfirmedByTheTextedCode() throws Exception {
        // try-with-resources closes the Cloud server even when an assertion fails.
        try (Cloud cloud = Cloud.start(USER, "secret")) {
            // Stock 5 is what open() waits for in the inventory text (": 5").
            cloud.server.setSmsStock(USER, 5);
            MainActivity main = cloud.login(USER, "secret");
            main.findViewById(R.id.TextViewProfile).performClick();
            Hosts.waitUntil(() -> main.findViewById(R.id.LayoutSMS) != null);
            main.findViewById(R.id.LayoutSMS).performClick();
            // The intent that the SMS row would start is captured and used to build both screen
            // instances.
            Intent intent = shadowOf(main).getNextStartedActivity();
            ActivitySMSManagement screen = open(intent);
            assertFalse(((SwitchCompat) screen.findViewById(R.id.SwitchEnabled)).isChecked());

            // The first request is answered with a wrong code, which must give the failed toast.
            save(screen);
            code(screen, "wrong");
            Hosts.waitUntil(() -> screen.getString(R.string.failed).equals(ShadowToast.getTextOfLatestToast()));
            // A second save is needed to raise a new code dialog, since the failed one has been
            // answered.
            save(screen);
            // Resets the toast record so the final zero count only covers the correct code and the
            // reopened screen.
            ShadowToast.reset();
            code(screen, cloud.server.lastCode(USER));

            // A fresh instance loads from the server, proving the number and the switch were saved
            // there, not only on screen.
            ActivitySMSManagement again = open(intent);
            Hosts.waitUntil(() -> ((EditText) again.findViewById(R.id.EditTextMobile)).getText().toString().equals(MOBILE));
            assertTrue(((SwitchCompat) again.findViewById(R.id.SwitchEnabled)).isChecked());
            assertEquals(0, ShadowToast.shownToastCount());
        }
    }

    /** Opens the screen and waits until it shows the stock that the server holds. */
    private static ActivitySMSManagement open(Intent intent) {
        ActivitySMSManagement screen = Robolectric.buildActivity(ActivitySMSManagement.class, intent).setup().get();
        Hosts.waitUntil(() -> ((TextView) screen.findViewById(R.id.TextViewSMSInventory)).getText().toString().endsWith(": 5"));
        return screen;
    }

    /** Switches alerts on for MOBILE and taps Set, which makes the server text a code. */
    private static void save(ActivitySMSManagement screen) {
        // The dialog present before the tap is kept so the wait can tell when a new one appears.
        Dialog before = ShadowDialog.getLatestDialog();
        ((SwitchCompat) screen.findViewById(R.id.SwitchEnabled)).setChecked(true);
        ((EditText) screen.findViewById(R.id.EditTextMobile)).setText(MOBILE);
        screen.findViewById(R.id.tpTextViewSet).performClick();
        Hosts.waitUntil(() -> ShadowDialog.getLatestDialog() != before);
    }

    /** Types the code into the code dialog and confirms it. */
    private static void code(ActivitySMSManagement screen, String code) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) dialog.findViewById(androidx.appcompat.R.id.custom)).getChildAt(0)).setText(code);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs posted main-looper work so the confirm's effect is handled before the caller goes
        // on.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
