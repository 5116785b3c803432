/*
 * Shows one NSG12 device: a header with the device name, clock, day, temperature and humidity, and
 * a three-page pager of RF, IR and automation fragments that all share one NSG12 object. onCreate
 * finds the device in the Application by the "MAC" extra and registers this activity as its
 * date/time listener, and onDestroy removes it again. The device callbacks onDate and
 * onTemperature push readings into the header views on the UI thread. When a recreated screen
 * finds the app not initialized, it only asks for a restart and sets nothing up, which is why
 * later lifecycle methods check nsg12 for null.
 */
package com.prinorix.asaneh.module_nsg12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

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

public class ActivityIR extends AppCompatActivity implements NSG12.InterfaceDateTime {
    // Variables
    private NSG12 nsg12;
    // Components
    private CustomViewPager pager;
    private TextView txtDay, txtTime;
    private tpTextView txtTemperature, txtHumidity;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag marks that this activity saved state, so onCreate can tell a recreation from a
        // fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    // Remove Application and restart
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(ActivityIR.this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        // Restart schedules MainActivity with AlarmManager about 100 ms ahead, then finishAffinity
        // closes this task's activities. The dialog is not cancelable, so this button is its only
        // way out.
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if (savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // A recreated activity whose app is not initialized shows only the restart dialog;
            // returning here leaves nsg12 and every view unset.
            if (stateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        // Get nsg12 object
        Asaneh asaneh = (Asaneh) getApplication();
        // The jmdns context is set first, so it is already in place when initialize runs.
        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(ActivityIR.this);
        }
        // The cast throws ClassCastException if the device with this MAC is not an NSG12.
        nsg12 = (NSG12) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        // Registers for onDate and onTemperature; onDestroy clears it again.
        nsg12.setInterfaceDateTime(this);

        // Set ContentView
        setContentView(R.layout.activity_ir);

        // Define action bar items
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_nsg12);
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextView1)).setText(nsg12.getName() + "\n" + "(" + nsg12.getType() + ")");
        // Define action bar of items
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTemperature = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTemperature);
        txtHumidity = getSupportActionBar().getCustomView().findViewById(R.id.TextViewHumidity);
        // Tapping the clock sends the device a "GetTime" command; the day, temperature and
        // humidity labels forward their taps here, so any header tap does the same.
        txtTime.setOnClickListener(v -> nsg12.sendCommand("GetTime"));
        txtDay.setOnClickListener(v -> txtTime.callOnClick());
        txtTemperature.setOnClickListener(v -> txtTime.callOnClick());
        txtHumidity.setOnClickListener(v -> txtTime.callOnClick());

        // Timer Settings
        ImageView imageViewSettings = findViewById(R.id.ImageViewTimer);
        imageViewSettings.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityIRSettings.class);
            intent.putExtra("MAC", nsg12.getMac());
            startActivity(intent);
        });

        // RF tab
        tpTextView tpTextViewMotions = findViewById(R.id.TextViewRF);
        // The lambda reads pager only when tapped, so assigning pager further down in onCreate
        // does no harm.
        tpTextViewMotions.setOnClickListener(v ->
                pager.setCurrentItem(0));
        // IR tab
        tpTextView tpTextViewSettings = findViewById(R.id.TextViewIR);
        tpTextViewSettings.setOnClickListener(v ->
                pager.setCurrentItem(1));
        // Automation tab
        tpTextView tpTextViewCamera = findViewById(R.id.TextViewTimer);
        tpTextViewCamera.setOnClickListener(v ->
                pager.setCurrentItem(2));

        // View Pager
        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so it does not run for that first
        // selection.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's tab is black with its active icon; the other two are gray
                // with their inactive icons.
                tpTextViewMotions.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                tpTextViewMotions.setDrawableStart(position == 0 ? R.drawable.remote_black : R.drawable.remote_gray);
                tpTextViewSettings.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                tpTextViewSettings.setDrawableStart(position == 1 ? R.drawable.ir : R.drawable.ir_disabled);
                tpTextViewCamera.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                tpTextViewCamera.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    // When the activity is resumed, onResume is called
    @Override
    public void onResume() {
        // While this screen is visible the device's mobile notifications are off, and onPause
        // turns them back on; nsg12 is null when onCreate stopped at the restart dialog.
        super.onResume();
        // Notification is disabled
        if (nsg12 != null)
            nsg12.setMobileNotification(false);
    }

    // When the activity is paused, onPause is called
    @Override
    public void onPause() {
        super.onPause();
        // Notification is enabled
        if (nsg12 != null)
            nsg12.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the device no longer calls into this finished activity.
        if (nsg12 != null)
            nsg12.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, int day) {
        // Define Week
        ArrayList<String> weeks = new ArrayList<>();
        // Index 0 is Sunday, so day 1 shows sun and day 7 shows sat.
        weeks.add(getString(R.string.sun));
        weeks.add(getString(R.string.mon));
        weeks.add(getString(R.string.tue));
        weeks.add(getString(R.string.wdn));
        weeks.add(getString(R.string.thr));
        weeks.add(getString(R.string.fri));
        weeks.add(getString(R.string.sat));
        // Views are changed inside runOnUiThread, so this works whichever thread the device calls
        // from.
        runOnUiThread(() -> {
            txtTime.setText(time);
            // A day of 8 or more updates only the time and leaves the previous day text.
            if (day < 8)
                txtDay.setText(weeks.get(day - 1));

        });
    }

    @Override
    public void onTemperature(int temperature, int humidity) {
        runOnUiThread(() -> {
            // For example 23 and 45 show as "23 °C" and "45%".
            String temp = temperature + " " + "\u00B0" + "C";
            txtTemperature.setText(temp);

            String humi = humidity + "%";
            txtHumidity.setText(humi);
        });
    }

    // ViewPager Adapter
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Each page gets a new fragment built with the shared nsg12; getCount limits positions
            // to 0, 1 and 2, so the pager never reaches the null return.
            if (position == 0)
                return new RFFragment(nsg12);
            else if (position == 1)
                return new IRFragment(nsg12);
            else if (position == 2)
                return new AutomationFragment(nsg12);
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
