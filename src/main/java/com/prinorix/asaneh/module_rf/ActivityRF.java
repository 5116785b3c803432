/*
 * Main screen for one RF device, which it looks up by the "MAC" extra. A pager holds three tabs
 * (main, automation, settings), and each tab gets the same AppRF. Tapping a tab label or swiping
 * changes the page, and the labels are recoloured to match. The activity registers itself as the
 * device's date and time listener, so onDate and onTemperature fill the custom action bar, and
 * tapping any of its three fields sends "GetTime". Mobile notifications are off while the screen
 * is resumed and back on after onPause. It restarts the app when restored without MainActivity
 * initialized, and it initializes the application itself when needed.
 */
package com.prinorix.asaneh.module_rf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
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

import java.util.ArrayList;

public class ActivityRF extends AppCompatActivity implements AppRF.InterfaceDateTime {
    private AppRF appRF;
    private TextView txtDay, txtTemperature, txtTime;
    private CustomViewPager pager;

    /**
     * Marks the bundle so that onCreate can detect a recreation from saved state.
     */
    public void onSaveInstanceState(Bundle savedInstanceState) {
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Restart dialog: its button schedules MainActivity about 100 ms ahead with AlarmManager, then
     * finishAffinity closes every activity of this task.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityRF.this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        // Initializes the application here when it is not yet initialized, giving its jmdns helper
        // the application context first, before any device is looked up by MAC.
        Asaneh mApplication = (Asaneh) getApplication();
        if (!mApplication.isInitialized()) {
            mApplication.jmdns.setContext(this.getApplicationContext());
            mApplication.initialize(this);
        }
        String macAddress = this.getIntent().getStringExtra("MAC");
        appRF = (AppRF) mApplication.getDevice(macAddress);
        // Registers this activity to receive the device's time and temperature reports through
        // onDate and onTemperature.
        appRF.setInterfaceDateTime(this);

        setContentView(R.layout.activity_rf_main);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setCustomView(R.layout.action_bar_rf);

        // These fields live in the custom action bar view, which exists only after setCustomView
        // above.
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTemperature = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTemperature);

        txtTime.setOnClickListener(view -> {
            appRF.sendCommand("GetTime");
        });
        // The day and temperature fields reuse the time field's click, so all three send the same
        // "GetTime" request.
        txtDay.setOnClickListener(view -> {
            txtTime.callOnClick();
        });
        txtTemperature.setOnClickListener(view -> {
            txtTime.callOnClick();
        });

        // The tab-label listeners read the pager field when clicked, so assigning pager below is
        // enough for them to work.
        tpTextView textView_Main = findViewById(R.id.TextViewMain);
        textView_Main.setOnClickListener(view -> {
            pager.setCurrentItem(0);
        });
        tpTextView textView_Timer = findViewById(R.id.TextViewTimer);
        textView_Timer.setOnClickListener(view -> {
            pager.setCurrentItem(1);
        });
        tpTextView textView_Setting = findViewById(R.id.TextViewSetting);
        textView_Setting.setOnClickListener(view -> {
            pager.setCurrentItem(2);
        });

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab turns black with its black icon, and the others turn grey
                // (0xFFAAAAAA) with grey icons. For example, position 1 makes Timer black with
                // scenario_black and makes Main and Setting grey.
                textView_Main.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                textView_Main.setDrawableStart(position == 0 ? R.drawable.remote_black : R.drawable.remote_gray);
                textView_Timer.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                textView_Timer.setDrawableStart(position == 1 ? R.drawable.scenario_black : R.drawable.scenario_gray);
                textView_Setting.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                textView_Setting.setDrawableStart(position == 2 ? R.drawable.settings_black : R.drawable.settings_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (appRF != null) // onCreate may have returned early to show the restart dialog
            appRF.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Turns notifications back on when the screen leaves the foreground, with the same null
        // guard as onResume.
        if (appRF != null)
            appRF.setMobileNotification(true);
    }

    /**
     * Builds a new fragment for each position, all sharing appRF. FragmentPagerAdapter calls
     * getItem only when the fragment manager does not already hold that position's fragment.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return new MainFragment(appRF);
            else if (position == 1)
                return new AutomationFragment(appRF);
            else if (position == 2)
                return new SettingFragment(appRF);
            // Not reached by the pager, since getCount limits positions to 0–2.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }

    @Override
    public void onDate(String time, int day) {
        // Index 0 is Sunday and day is 1-based: day 1 gives sun and day 7 gives sat. A day of 8 or
        // more leaves the day text unchanged.
        ArrayList<String> weekday = new ArrayList<>();
        weekday.add(getString(R.string.sun));
        weekday.add(getString(R.string.mon));
        weekday.add(getString(R.string.tue));
        weekday.add(getString(R.string.wdn));
        weekday.add(getString(R.string.thr));
        weekday.add(getString(R.string.fri));
        weekday.add(getString(R.string.sat));
        // Text is set on the main thread through runOnUiThread, so this callback can be invoked
        // from any thread.
        runOnUiThread(() -> {
            txtTime.setText(time);
            if (day < 8)
                txtDay.setText(weekday.get(day - 1));
        });
    }

    @Override
    public void onTemperature(int temperature) {
        runOnUiThread(() -> {
            // For example, a report of 23 is shown as "23 °C".
            String txt = temperature + " °C";
            txtTemperature.setText(txt);
        });
    }
}
