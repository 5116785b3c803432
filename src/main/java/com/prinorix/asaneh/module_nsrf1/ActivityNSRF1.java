/*
 * Main screen for one NSRF1 device, holding three tabs (relays, RF buttons, automation) in a pager
 * and showing the device's time in a custom action bar. onCreate sets up the application if
 * needed, fetches the device by the MAC extra and registers this activity for date/time callbacks.
 * It then builds the UI and starts the device one second later. Tapping the day or time requests
 * the time; the reply arrives in onGetTime and is shown on the UI thread. While the activity is in
 * the foreground, mobile notifications are turned off, and the time listener is cleared on
 * destroy.
 */
package com.prinorix.asaneh.module_nsrf1;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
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

public class ActivityNSRF1 extends AppCompatActivity implements NSRF1.InterfaceDateTime {

    private NSRF1 NSRF1; // NSRF1 instance
    private TextView txtTime;
    // viewPager for three sections
    private CustomViewPager pager;
    private TextView txtDay;

    /**
     * The settings screen ending with RESULT_OK also closes this screen.
     */
    private final ActivityResultLauncher<Intent> settingsActivity = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            result -> {
        if (result.getResultCode() == RESULT_OK) {
            finish();
        }
    });

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // The flag lets onCreate tell a restore after the process was recreated apart from a fresh
        // start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() // Notify user if the Asaneh has lost state
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if (savedInstanceState != null)
        {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            if (stateSaved && !MainActivity.initialized)
            {
                finishApp();
                return;
            }
        }
        Asaneh asaneh = (Asaneh) getApplication();
        asaneh.setActivity(this); // set activity instance for callbacks
        // The application is set up only once; the jmdns context must be set before initialize
        // runs.
        if (!asaneh.isInitialized())
        {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this); // initialize Asaneh
        }
        NSRF1 = (NSRF1) asaneh.getDevice(getIntent().getStringExtra("MAC")); // retrieve NSRF1 instance from Asaneh
        NSRF1.setInterfaceDateTime(this); // register for date/time callbacks
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true); // Activate custom ActionBar view
        getSupportActionBar().setCustomView(R.layout.action_bar_smartrelay_main);
        TextView title = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        title.setText("NS-RF1");
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);

        // The day and time labels both ask the device for its time, and the answer is handled by
        // onGetTime.
        txtDay.setOnClickListener(view -> getTime());
        txtTime.setOnClickListener(view -> getTime());

        setContentView(R.layout.activity_nsrf1);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        tpTextView settings = findViewById(R.id.TextViewSettings); // setting button
        settings.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNSRF1Setting.class);
            intent.putExtra("MAC", NSRF1.getMac());
            settingsActivity.launch(intent);
        });
        tpTextView main = findViewById(R.id.TextViewMain);
        // The tab labels refer to pager before it is assigned, which is fine because the lambdas
        // run only on a click, after onCreate has set it.
        main.setOnClickListener(view -> pager.setCurrentItem(0));
        tpTextView relay = findViewById(R.id.TextViewRF);
        relay.setOnClickListener(view -> pager.setCurrentItem(1));
        tpTextView scenario = findViewById(R.id.TextViewAutomation);
        scenario.setOnClickListener(view -> pager.setCurrentItem(2));
        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setCurrentItem(0); // show the relay fragment first
        // The listener is added after setCurrentItem(0), so it is not called for that first
        // selection. It only handles later tab changes.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) { // change icon and text color with respect to selected view pager item
                // The selected tab label is drawn black with its active icon; the other two get
                // opaque gray (0xFFAAAAAA) and their disabled icons.
                main.setTextColor((position == 0) ? Color.BLACK : 0xFFAAAAAA);
                main.setDrawableStart((position == 0) ? R.drawable.normally_icon : R.drawable.normally_disable);
                relay.setTextColor((position == 1) ? Color.BLACK : 0xFFAAAAAA);
                relay.setDrawableStart((position == 1) ? R.drawable.remote_black : R.drawable.remote_gray);
                scenario.setTextColor((position == 2) ? Color.BLACK : 0xFFAAAAAA);
                scenario.setDrawableStart((position == 2) ? R.drawable.scenario_black : R.drawable.scenario_gray);

            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The posted task runs on the main thread one second after onCreate.
        Handler handler = new Handler();
        handler.postDelayed(() -> { // run Device.start() after a 1 second delay
            NSRF1.start(); // start NSRF1 operations
        }, 1000);
    }

    /**
     * Each call builds a new fragment that receives the same device instance. Positions 0, 1 and 2
     * match the tab labels, and getCount of 3 keeps the null branch unreachable through the pager.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) // ViewPager Fragments
        {
            if (position == 0)
                return new RelayFragment(NSRF1);
            else if (position == 1)
                return new RFButtonFragment(NSRF1);
            else if (position == 2)
                return new AutomationFragment(NSRF1);
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    /**
     * This only sends the request; the displayed time changes when onGetTime is called.
     */
    private void getTime()
    {
        NSRF1.sendCommand("GetTime"); // request time from Device
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications are switched off while this screen is visible and switched back on in
        // onPause.
        if (NSRF1 != null) // not set when onCreate stopped early for a restart
            NSRF1.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (NSRF1 != null)
            NSRF1.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener before super.onDestroy means this activity is no longer registered
        // for date/time callbacks once it is gone.
        if (NSRF1 != null)
            NSRF1.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onGetTime(final NSRF1.DateTime time) {
        // The update is posted to the UI thread because the labels must be changed there.
        // Locale.ROOT keeps the digits in ASCII whatever the device locale, so hour 7 and minute 5
        // give "07:05".
        runOnUiThread(() -> {
            String tim = String.format(Locale.ROOT, "%1$02d", time.hour) + ":" + String.format(Locale.ROOT, "%1$02d", time.minute);
            txtTime.setText(tim);
            String day = "";
            // dayOfWeek 1 through 7 maps to Sunday through Saturday; any other value shows the
            // "unknown" string.
            switch (time.dayOfWeek) {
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
            }
            txtDay.setText(day);
        });
    }
}
