/*
 * Runs the control screen for one two-relay device, looked up in the Asaneh application by the
 * "MAC" intent extra. Three tab labels and a ViewPager show the main, RF-button and automation
 * fragments, and all three are built around the same App2Relay instance. The action bar shows the
 * device's date and time, which arrive through onDate. One second after the layout is built the
 * device is started. Resume and pause toggle its mobile notification flag, and destroy removes
 * this activity as its date/time listener.
 */
package com.prinorix.asaneh.module_2relay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

public class Activity2Relay extends AppCompatActivity  implements App2Relay.InterfaceDateTime {
    private App2Relay app2Relay;
    private CustomViewPager pager;
    private TextView txtDay;
    private TextView txtTime;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks that the system saved state, so onCreate can tell a recreation from a fresh
        // launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    private void finishApp() {
        // Offers only a restart. The dialog can't be dismissed, and its button schedules
        // MainActivity through AlarmManager 100 ms ahead. It then finishes this activity and those
        // below it in the task that share its affinity.
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(false);
        b.setTitle(getString(R.string.application_should_be_restarted));
        b.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            int SPLASH_TIME_OUT = 100;

            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent with request code 123456,
            // and recent Android versions require an explicit mutability flag.
            int flags = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flags);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + SPLASH_TIME_OUT, mPendingIntent);
            finishAffinity();
        });
        b.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if (savedInstanceState != null) {
            // When the bundle has the flag but MainActivity.initialized is false, onCreate stops
            // after showing the restart dialog. That leaves app2Relay null, which the lifecycle
            // methods below check for.
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        Asaneh asaneh = (Asaneh) getApplication();
        asaneh.setActivity(this);
        // The Asaneh application is set up here only if it isn't set up yet, and the jmdns field
        // gets the application context before initialize runs.
        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }
        // A device must be registered under the MAC extra, because the result is used at once;
        // registering this activity lets onDate receive the device's time.
        app2Relay = (App2Relay) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        app2Relay.setInterfaceDateTime(this);

        setContentView(R.layout.activity_2relay);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(view -> app2Relay.sendCommand("GetTime"));
        txtDay.setOnClickListener(view -> app2Relay.sendCommand("GetTime"));
        TextView tv = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        tv.setText(getString(R.string.smart_relays));

        tpTextView tpTextViewMain = findViewById(R.id.TextViewMain);
        // The tab labels map to pager positions 0, 1 and 2, which are the same positions
        // PagerAdapter.getItem builds.
        tpTextViewMain.setOnClickListener(v -> pager.setCurrentItem(0));
        tpTextView tpTextViewRF = findViewById(R.id.TextViewRF);
        tpTextViewRF.setOnClickListener(v -> pager.setCurrentItem(1));
        tpTextView tpTextViewAutomation = findViewById(R.id.TextViewAutomation);
        tpTextViewAutomation.setOnClickListener(v -> pager.setCurrentItem(2));
        ImageView imageView = findViewById(R.id.ImageViewTimer);
        imageView.setOnClickListener(view -> {
            Intent timerIntent = new Intent(this, Activity2RelaySetting.class);
            timerIntent.putExtra("MAC", app2Relay.getMac());
            startActivity(timerIntent);
        });

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        // This listener is added after setCurrentItem(0), so it reacts only to later page changes,
        // whether from a swipe or a tab tap.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its dark icon, and the other two get gray
                // 0xffaaaaaa text and gray icons. For example, selecting position 1 darkens only
                // the RF label.
                tpTextViewMain.setTextColor(position == 0 ? Color.BLACK : 0xffaaaaaa);
                tpTextViewMain.setDrawableStart(position == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                tpTextViewRF.setTextColor(position == 1 ? Color.BLACK : 0xffaaaaaa);
                tpTextViewRF.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                tpTextViewAutomation.setTextColor(position == 2 ? Color.BLACK : 0xffaaaaaa);
                tpTextViewAutomation.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The Handler is created on the main thread, so start runs there one second after
        // onCreate, when the views and pager already exist.
        new Handler().postDelayed(() -> app2Relay.start(), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCreate may have returned early to show the restart dialog
        if (app2Relay != null)
            app2Relay.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The flag is set back to true whenever this screen leaves the foreground, the opposite of
        // onResume.
        if (app2Relay != null)
            app2Relay.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the device from calling onDate on this destroyed activity or
        // holding a reference to it.
        if (app2Relay != null)
            app2Relay.setInterfaceDateTime(null);
    }

    @Override
    public void onDate(final String time, final String day) {
        // The caller's thread isn't assumed, so the view updates are posted to the UI thread.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * FragmentPagerAdapter keeps the fragments it creates in the fragment manager, so getItem runs
     * only for a position that has no fragment yet.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions outside 0..2 return null, but a getCount of 3 keeps the pager from asking
            // for them.
            if (position == 0)
                return new MainFragment(app2Relay);
            else if (position == 1)
                return new RFButtonFragment(app2Relay);
            else if (position == 2)
                return new AutomationFragment(app2Relay);
            else
                return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

    }
}
