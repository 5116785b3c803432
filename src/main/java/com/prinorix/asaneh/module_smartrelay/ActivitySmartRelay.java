/*
 * Main screen for one smart relay, looked up in the application by the "MAC" extra and shared with
 * three tab fragments (relay, RF buttons, automation) shown in a pager. Header labels switch pages
 * and are recolored on selection, and tapping the action-bar day or time sends "GetTime", whose
 * reply arrives through onGetTime. The relay is started one second after setup, and mobile
 * notifications are off while the screen is in front. A restored instance whose MainActivity is
 * not initialized shows a restart dialog instead of being set up.
 */
package com.prinorix.asaneh.module_smartrelay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.CustomViewPager;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import java.util.Locale;

public class ActivitySmartRelay extends AppCompatActivity implements SmartRelay.InterfaceDateTime {

    private SmartRelay smartRelay;
    private TextView txtDay, txtTime;

    private CustomViewPager pager;

    /**
     * Registered as a field initializer, before the activity is created, as the Activity Result
     * API requires; RESULT_OK from the settings screen closes this screen as well, and any other
     * result leaves it open.
     */
    private final ActivityResultLauncher<Intent> settingsActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
                if (result.getResultCode() == RESULT_OK) {
                    finish();
                }
            });


    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Marker that onCreate reads back to tell a restored instance from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its one button has AlarmManager open MainActivity
     * about 100 ms later and then finishes every activity with this task's affinity, so the app
     * starts over from its main screen.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent restartIntent = PendingIntent.getActivity(getApplicationContext(),
                    123456, intent,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager manager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            manager.set(AlarmManager.RTC,
                    System.currentTimeMillis() + 100, restartIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // Returning here leaves smartRelay and the views null, which is why onResume, onPause and
        // onDestroy check smartRelay before using it.
        if ((savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        // The application is given this activity and is initialized only if it has not been
        // already, with jmdns given the application context first.
        Asaneh asaneh = (Asaneh) getApplication();
        asaneh.setActivity(this);

        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }

        // The same SmartRelay instance is handed to every tab fragment below, and only its MAC is
        // passed on to the settings screen.
        smartRelay = (SmartRelay) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        smartRelay.setInterfaceDateTime(this);

        // The title bar is replaced by a custom view holding the day and time labels;
        // getCustomView below works only after setCustomView.
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_smartrelay_main);

        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtDay.setOnClickListener(v -> getTime());
        txtTime.setOnClickListener(v -> getTime());

        setContentView(R.layout.activity_smartrelay_main);

        tpTextView textViewSetting = findViewById(R.id.TextViewSettings);
        textViewSetting.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivitySmartRelaySetting.class);
            intent.putExtra("MAC", smartRelay.getMac());
            settingsActivity.launch(intent);
        });

        // These lambdas read the pager field when clicked, by which time it has been assigned a
        // few lines below.
        tpTextView text1 = findViewById(R.id.TextViewMain);
        text1.setOnClickListener(view -> pager.setCurrentItem(0));
        tpTextView text2 = findViewById(R.id.TextViewRF);
        text2.setOnClickListener(view -> pager.setCurrentItem(1));
        tpTextView text3 = findViewById(R.id.TextViewAutomation);
        text3.setOnClickListener(view -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so the look of the first tab at start
        // comes from the layout, not from here.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int page) {
                // The selected tab gets black text and its active icon, the others gray 0xFFAAAAAA
                // and a gray icon; e.g. page 1 makes text2 black with remote_black while text1 and
                // text3 turn gray.
                text1.setTextColor(page == 0 ? Color.BLACK : 0xFFAAAAAA);

                text1.setDrawableStart(page == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                text2.setTextColor(page == 1 ? Color.BLACK : 0xFFAAAAAA);
                text3.setTextColor(page == 2 ? Color.BLACK : 0xFFAAAAAA);

                text2.setDrawableStart(page == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                text3.setDrawableStart(page == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }

        });

        // Handler() binds to the main looper here, so start runs on the main thread one second
        // after onCreate.
        new Handler().postDelayed(smartRelay::start, 1000);
    }

    private void getTime() {
        // The reply is delivered to onGetTime, which fills the day and time labels.
        smartRelay.sendCommand("GetTime");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mobile notifications are off while this screen is visible and back on when it is paused.
        // onCreate may have returned early to show the restart dialog.
        if (smartRelay != null)
            smartRelay.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (smartRelay != null)
            smartRelay.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so the relay stops calling into a destroyed activity.
        if (smartRelay != null)
            smartRelay.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onGetTime(SmartRelay.DateTime dateTime) {
        // Label updates go through runOnUiThread so they run on the main thread. %1$02d pads to
        // two digits, e.g. hour 7 and minute 5 give "07:05", and Locale.ROOT keeps the digits
        // ASCII.
        runOnUiThread(() -> {
            String timeString = String.format(Locale.ROOT, "%1$02d", dateTime.hour)
                    + ":" + String.format(Locale.ROOT, "%1$02d", dateTime.minute);
            txtTime.setText(timeString);

            String day = "";
            // dayOfWeek counts from 1 for Sunday to 7 for Saturday; any other value shows the
            // unknown text.
            switch (dateTime.dayOfWeek) {
                case 1:
                    day += getString(R.string.sun);
                    break;
                case 2:
                    day += getString(R.string.mon);
                    break;
                case 3:
                    day += getString(R.string.tue);
                    break;
                case 4:
                    day += getString(R.string.wdn);
                    break;
                case 5:
                    day += getString(R.string.thr);
                    break;
                case 6:
                    day += getString(R.string.fri);
                    break;
                case 7:
                    day += getString(R.string.sat);
                    break;
                default:
                    day += getString(R.string.unknown);
                    break;
            }
            txtDay.setText(day);
        });
    }

    /**
     * getCount of 3 means getItem is only asked for indices 0 to 2; the fragment manager keeps
     * each fragment it gets and reuses it instead of asking again.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 3;
        }

        @Nullable
        @Override
        public Fragment getItem(int i) {
            if (i == 0)
                return new RelayFragment(smartRelay);
            if (i == 1)
                return new RFButtonFragment(smartRelay);
            if (i == 2)
                return new AutomationFragment(smartRelay);

            return null;
        }
    }
}
