/*
 * Robolectric tests that drive MainActivity's login, register and forgotten-password panels and
 * its Profile tab by clicking views and filling fields. They then check toasts, dialogs and the
 * app's shared preferences. Each test gets its own Cloud, started in setUp with the one account
 * below and closed in tearDown. Codes and passwords that one test sets on cloud.server therefore
 * do not carry over into another test. A second call to start() in the same test shows what a
 * fresh launch sees from the stored preferences. Results that arrive later are awaited with
 * Hosts.waitUntil on a condition instead of being asserted at once.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The account jobs of the login screen and the profile, against the server stand-in and the broker. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * The account passed to Cloud.start in setUp; the wrong-password and changed-password cases
     * are measured against PASSWORD.
     */
    private static final String USER = "user@example.com", PASSWORD = "secret";
    private Cloud cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start(USER, PASSWORD);
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    /**
     * Opens the preferences file named after the package in private mode, where the tests read
     * keys such as "Gmail", "LoginPassword" and "MQTTPassword".
     */
    private static SharedPreferences settings() {
        Context context = RuntimeEnvironment.getApplication();
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    private static MainActivity start() {
        // setup() takes the activity through create, start and resume, so its views can be found
        // and clicked at once.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Opens the Profile tab and taps one of its rows. */
    private static void profile(MainActivity activity, int row) {
        // The row only exists after the tab's content is shown, so the test waits for findViewById
        // to stop returning null before it clicks.
        activity.findViewById(R.id.TextViewProfile).performClick();
        Hosts.waitUntil(() -> activity.findViewById(row) != null);
        activity.findViewById(row).performClick();
    }

    private static void type(MainActivity activity, int field, String text) {
        ((EditText) activity.findViewById(field)).setText(text);
    }

    @Test
    public void loginStoresTheAccountAndOpensTheMainScreenOnceMqttIsConnected() {
        // Logs in without a given activity. The stored MQTT password must match what the server
        // issued for USER, and the port and certificate must match the broker's.
        cloud.login(USER, PASSWORD);
        SharedPreferences settings = settings();
        assertEquals(USER, settings.getString("Gmail", ""));
        assertEquals(PASSWORD, settings.getString("LoginPassword", ""));
        assertEquals(cloud.server.mqttPassword(USER), settings.getString("MQTTPassword", ""));
        assertEquals(cloud.broker.getPort(), settings.getInt("MQTTPort", 0));
        assertEquals(cloud.broker.getCertificatePem(), settings.getString("Certificate", ""));
    }

    @Test
    public void loginRefusesAnEmptyOrMalformedUserAndAWrongPassword() {
        MainActivity activity = start();
        View login = activity.findViewById(R.id.ButtonLogin);
        // With both fields empty, the click is refused with the toast that asks for an email or
        // phone.
        login.performClick();
        assertEquals(activity.getString(R.string.enter_email_or_phone_as_user), ShadowToast.getTextOfLatestToast());
        // "0912345" is neither an email address nor a full mobile number, so it gets the "enter it
        // the right way" toast instead.
        type(activity, R.id.EditTextEmail, "0912345");
        type(activity, R.id.EditTextPassword, PASSWORD);
        login.performClick();
        assertEquals(activity.getString(R.string.please_enter_value_in_right_way), ShadowToast.getTextOfLatestToast());

        // Keeps whichever dialog is showing now, so the wait below ends only when a new dialog
        // (the bad-login alert) appears.
        Dialog whatsNew = ShadowDialog.getLatestDialog();
        type(activity, R.id.EditTextEmail, USER);
        type(activity, R.id.EditTextPassword, "wrong");
        login.performClick();
        Hosts.waitUntil(() -> ShadowDialog.getLatestDialog() != whatsNew);
        // The alert's title is read through appcompat's alertTitle id.
        TextView title = ShadowDialog.getLatestDialog().findViewById(androidx.appcompat.R.id.alertTitle);
        assertEquals(activity.getString(R.string.bad_user_password), title.getText().toString());
        // No Pager1 and an empty stored "Gmail" show that the refused login neither opened the
        // main screen nor saved the account.
        assertNull(activity.findViewById(R.id.Pager1));
        assertEquals("", settings().getString("Gmail", ""));
    }

    @Test
    public void rememberedAccountFillsTheFieldsAndAutoLoginLogsIn() {
        MainActivity first = start();
        // Remember-me is ticked before logging in, so the fields are filled again on the next
        // start.
        first.findViewById(R.id.CheckBoxRememberMe).performClick();
        cloud.login(first, USER, PASSWORD);

        MainActivity next = start();
        assertEquals(USER, ((EditText) next.findViewById(R.id.EditTextEmail)).getText().toString());
        assertEquals(PASSWORD, ((EditText) next.findViewById(R.id.EditTextPassword)).getText().toString());
        // Auto-login is switched on from the first activity's Profile. The new activity started
        // next must then reach the main screen with no click.
        profile(first, R.id.CheckBoxAutoLogin);
        cloud.awaitMain(start());
    }

    @Test
    public void registerAMobileNumberWithTheTextedCodeAndANewPasswordThenLogIn() {
        String mobile = "09123456789";
        MainActivity activity = start();
        Button button = activity.findViewById(R.id.Button1);
        activity.findViewById(R.id.TextViewRegister).performClick();
        // The register tap swaps the panel: Button1 shows and the login button hides.
        assertTrue(button.isShown() && !activity.findViewById(R.id.ButtonLogin).isShown());
        type(activity, R.id.EditText1, mobile);
        button.performClick();
        // The one button steps from sending the number, to "verify" for the texted code, to
        // "assign" for the new password; each step is awaited by its label.
        Hosts.waitUntil(() -> button.getText().toString().equals(activity.getString(R.string.verify)));
        // Reads the code that the server made for this number, as if it had been received by text.
        type(activity, R.id.EditText1, cloud.server.lastCode(mobile));
        button.performClick();
        Hosts.waitUntil(() -> button.getText().toString().equals(activity.getString(R.string.assign)));
        type(activity, R.id.EditText1, "new secret");
        type(activity, R.id.EditText2, "new secret");
        button.performClick();
        // The register panel going GONE marks the end of the flow, and the new password must then
        // work for login.
        Hosts.waitUntil(() -> activity.findViewById(R.id.LayoutRegister).getVisibility() == View.GONE);
        cloud.login(activity, mobile, "new secret");
    }

    @Test
    public void forgottenPasswordIsSentAndLogsIn() {
        MainActivity activity = start();
        activity.findViewById(R.id.TextViewForgot).performClick();
        type(activity, R.id.EditText1, USER);
        activity.findViewById(R.id.Button1).performClick();
        TextView message = activity.findViewById(R.id.TextView2);
        Hosts.waitUntil(() -> message.getText().toString().equals(activity.getString(R.string.the_password_is_sent_to_this_id)));
        // Advances the paused main looper by three seconds so that the delayed step after the
        // "sent" message runs and hides the panel.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, activity.findViewById(R.id.LayoutRegister).getVisibility());
        // The password the server sent is read back through lastCode and used to log in.
        cloud.login(activity, USER, cloud.server.lastCode(USER));
    }

    @Test
    public void changePasswordFromTheProfileAndTheNextAutoLoginUsesIt() {
        MainActivity activity = start();
        activity.findViewById(R.id.CheckBoxRememberMe).performClick();
        cloud.login(activity, USER, PASSWORD);
        profile(activity, R.id.CheckBoxAutoLogin);
        // EditText1 takes the old password, and EditText2 and EditText3 take the new one twice.
        profile(activity, R.id.LayoutPassword);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogChangePassword);
        ((EditText) dialog.findViewById(R.id.EditText1)).setText(PASSWORD);
        ((EditText) dialog.findViewById(R.id.EditText2)).setText("new secret");
        ((EditText) dialog.findViewById(R.id.EditText3)).setText("new secret");
        dialog.findViewById(R.id.tpTextViewSet).performClick();
        Hosts.waitUntil(() -> !dialog.isShowing());
        // The server must now hold the new password. Starting again with auto-login on must still
        // reach the main screen, so the stored password was updated too.
        assertEquals("new secret", cloud.server.password(USER));
        assertEquals(activity.getString(R.string.job_is_done), ShadowToast.getTextOfLatestToast());
        cloud.awaitMain(start());
    }

    @Test
    public void logoutClearsTheAccountAndTheNextStartShowsAnEmptyLoginScreen() {
        MainActivity activity = start();
        activity.findViewById(R.id.CheckBoxRememberMe).performClick();
        cloud.login(activity, USER, PASSWORD);
        profile(activity, R.id.LayoutLogout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogLogout);
        dialog.findViewById(R.id.ButtonLogout).performClick();
        // Logging out finishes the activity.
        assertTrue(activity.isFinishing());
        SharedPreferences settings = settings();
        // The joined string is empty only if all three keys are empty or missing, since each one
        // defaults to "".
        assertEquals("", settings.getString("Gmail", "") + settings.getString("LoginPassword", "") + settings.getString("MQTTPassword", ""));

        MainActivity next = start();
        // The next start shows an empty email field and stays on the login screen.
        assertEquals("", ((EditText) next.findViewById(R.id.EditTextEmail)).getText().toString());
        assertNull(next.findViewById(R.id.Pager1));
    }
}
