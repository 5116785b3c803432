/*
 * Tests the Profile tab after logging in to a Cloud account started and closed around each test.
 * It covers the voice-assistant dialog, the auto-login, tablet and local-network settings, the
 * support link, and the update check with its download. profile logs in, opens the tab and waits
 * for its views, and each test starts from it. Settings are read back through the application
 * object's getters, and steps that post work to the main thread are followed by an idle of the
 * main looper.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.widget.SwitchCompat;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FragmentMeTest {
    private static final String USER = "user@example.com", LINK = "http://127.0.0.1/Asaneh.apk";
    private Cloud cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start(USER, "secret");
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    private MainActivity profile() {
        MainActivity main = cloud.login(USER, "secret");
        main.findViewById(R.id.TextViewProfile).performClick();
        // The wait ends once findViewById returns a view, i.e. once the profile page's views are
        // in the activity's hierarchy.
        Hosts.waitUntil(() -> main.findViewById(R.id.LayoutVoiceAssistant) != null);
        return main;
    }

    @Test
    public void voiceAssistantWithAnEmptySimilarityStaysOpen() {
        MainActivity main = profile();
        main.findViewById(R.id.LayoutVoiceAssistant).performClick();
        Dialog voice = ShadowDialog.getLatestDialog();
        ((EditText) voice.findViewById(R.id.EditText1)).setText("");
        // An empty similarity is refused: Set must leave the dialog showing.
        voice.findViewById(R.id.tpTextViewSet).performClick();
        assertTrue(voice.isShowing());
    }

    @Test
    public void settingsLinksAndRestarts() {
        MainActivity main = profile();
        Asaneh asaneh = (Asaneh) main.getApplication();
        main.findViewById(R.id.CheckBoxAutoLogin).performClick();
        assertTrue(asaneh.getAutoLogin());

        main.findViewById(R.id.LayoutVoiceAssistant).performClick();
        Dialog voice = ShadowDialog.getLatestDialog();
        ((SwitchCompat) voice.findViewById(R.id.Switch1)).setChecked(true);
        ((EditText) voice.findViewById(R.id.EditText1)).setText("80");
        ((RadioButton) voice.findViewById(R.id.RadioItemFarsi)).setChecked(true);
        voice.findViewById(R.id.tpTextViewSet).performClick();
        // The similarity comes back as the number 80, while the switch is stored as the string
        // "true" and the Farsi button as "fa-IR".
        Hosts.waitUntil(() -> asaneh.getSimilarity() == 80);
        assertEquals("true", asaneh.getAssistant());
        assertEquals("fa-IR", asaneh.getAssistantLanguage());

        main.findViewById(R.id.LayoutSupport).performClick();
        // The how-to link lies in the support section, which the tap on LayoutSupport opens first.
        main.findViewById(R.id.TextViewHowToCreate).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://vendor.example/webapp-signup/", link.getDataString());

        main.findViewById(R.id.ImageViewTablet).performClick();
        assertTrue(asaneh.isTablet());
        assertNotNull(shadowOf(main.getSystemService(AlarmManager.class)).getNextScheduledAlarm());
        // Switching to tablet mode must store the flag, leave an alarm scheduled and finish the
        // activity.
        assertTrue(main.isFinishing());

        CheckBox local = main.findViewById(R.id.CheckBoxLocalNetwork);
        local.performClick();
        assertTrue(asaneh.getLocalNetwork());
        // Turning local network on needs no confirmation. Turning it off asks for a restart, and
        // the setting is read only after the positive button and an idle of the main looper.
        local.performClick();
        AlertDialog restart = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.application_should_be_restarted), shadowOf(restart).getTitle().toString());
        restart.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(asaneh.getLocalNetwork());
    }

    @Test
    public void updateCheckShowsAndDownloadsTheApp() throws Exception {
        // The release is put on the server before login, so the check made after login finds it.
        cloud.server.addRelease("App", "Main", 92, 0, LINK);
        MainActivity main = profile();
        // A pending update shows both the red dot and the update entry.
        Hosts.waitUntil(() -> main.findViewById(R.id.ViewCircleRed).getVisibility() == View.VISIBLE);
        View update = main.findViewById(R.id.TextViewAndroidUpdate);
        Hosts.waitUntil(() -> update.getVisibility() == View.VISIBLE);
        // A long click on the app name hides the update entry, and a plain click shows it again.
        main.findViewById(R.id.TextViewAsaneh).performLongClick();
        Hosts.waitUntil(() -> update.getVisibility() == View.GONE);
        main.findViewById(R.id.TextViewAsaneh).performClick();
        Hosts.waitUntil(() -> update.getVisibility() == View.VISIBLE);

        shadowOf(main.getPackageManager()).setCanRequestPackageInstalls(true);
        // Install and storage permissions are granted before the tap, which must then enqueue
        // exactly one download of the release link.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        update.performClick();
        DownloadManager downloads = main.getSystemService(DownloadManager.class);
        assertEquals(1, shadowOf(downloads).getRequestCount());
        assertEquals(LINK, shadowOf(shadowOf(downloads).getRequest(0)).getUri().toString());
        // The host can't fetch or install; a file that is not signed like this app is not installed.
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "Asaneh.apk");
        // The file goes where the download would land, under the link's file name. The completion
        // broadcast then makes the app look at it.
        apk.getParentFile().mkdirs();
        Files.writeString(apk.toPath(), "not an apk");
        main.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        shadowOf(Looper.getMainLooper()).idle();
        // The file must be removed, and the loop drains every started activity to check that none
        // was an ACTION_VIEW.
        assertFalse(apk.exists());
        for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; )
            assertFalse(Intent.ACTION_VIEW.equals(started.getAction()));
    }
}
