/*
 * Shows the control screen for the device found by the "MAC" intent extra. It has a three-tab
 * pager (main, RF buttons, automation) whose fragments all receive the same device object, and an
 * action bar that shows the device's time and day. The device reports that time and day back
 * through onDate once this activity registers as its listener. The device is started one second
 * after creation. Its mobile notifications are switched off while the screen is resumed and back
 * on when it pauses.
 */
package com.prinorix.asaneh.module_nmr22;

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

public class ActivityNMR22 extends AppCompatActivity implements NMR22.InterfaceDateTime {
    private CustomViewPager pager;
    private NMR22 NMR22;
    private TextView txtTime, txtDay;

    @Override
    public void onSaveInstanceState(Bundle instanceState) {
        // Marks that state was saved, so a later onCreate can tell a restore after process death
        // from a fresh launch.
        instanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(instanceState);
    }

    // Schedules MainActivity to start again shortly and closes all activities of the task.
    private void finishApp() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code
            // before the new one is created.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // RTC fires on wall-clock time, 100 ms from now, and does not wake a sleeping device.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // Restored after the process was killed: the app state is gone, so ask for a restart
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            // The dialog is shown without blocking, and the early return leaves NMR22 null, which
            // the lifecycle methods below must tolerate.
            finishApp();
            return;
        }

        Asaneh app = ((Asaneh) getApplication());
        app.setActivity(this);
        // Initializes the application first when this screen is the entry point, handing the
        // discovery helper the application context so the process-wide object does not hold this
        // activity.
        if (!app.isInitialized()) {
            app.jmdns.setContext(getApplicationContext());
            app.initialize(this);
        }
        // The cast throws ClassCastException if the device stored under this MAC is of another
        // type.
        NMR22 = (NMR22) (app.getDevice(getIntent().getStringExtra("MAC")));
        // Registers this activity so the device's date replies reach onDate.
        NMR22.setInterfaceDateTime(this);
        setContentView(R.layout.activity_nmr22);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // Tapping the time or the day asks the device again; the reply arrives later through
        // onDate, not here.
        txtTime.setOnClickListener(v -> NMR22.sendCommand("GetTime"));
        txtDay.setOnClickListener(v -> NMR22.sendCommand("GetTime"));
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextView1)).setText(getString(R.string.smart_relays));

        tpTextView txtMain = findViewById(R.id.TextViewMain);
        // These listeners read the pager field when clicked, so it only needs to be set before the
        // first click, not before this line.
        txtMain.setOnClickListener(v -> pager.setCurrentItem(0));
        tpTextView txtRF = findViewById(R.id.TextViewRF);
        txtRF.setOnClickListener(v -> pager.setCurrentItem(1));
        tpTextView txtAutomation = findViewById(R.id.TextViewAutomation);
        txtAutomation.setOnClickListener(v -> pager.setCurrentItem(2));

        ImageView imgTimer = findViewById(R.id.ImageViewTimer);
        imgTimer.setOnClickListener(v -> {
            Intent i = new Intent(this, ActivityNMR22Setting.class);
            i.putExtra("MAC", NMR22.getMac());
            startActivity(i);
        });

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // The page-change listener is added only afterwards, so it is not called for this initial
        // selection; the first tab's look comes from the layout.
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and a dark icon, and the other two get gray
                // 0xffaaaaaa and a gray icon; for example position 1 darkens only the RF label.
                txtMain.setTextColor(position == 0 ? Color.BLACK : 0xffaaaaaa);
                txtMain.setDrawableStart(position == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                txtRF.setTextColor(position == 1 ? Color.BLACK : 0xffaaaaaa);
                txtRF.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                txtAutomation.setTextColor(position == 2 ? Color.BLACK : 0xffaaaaaa);
                txtAutomation.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The no-argument Handler posts to the current (main) looper, so start runs on the UI
        // thread after a 1000 ms delay.
        new Handler().postDelayed(NMR22::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mobile notifications stay off while this screen is in the foreground and are turned back
        // on in onPause. onCreate may have returned early to show the restart dialog.
        if (NMR22 != null)
            NMR22.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (NMR22 != null)
            NMR22.setMobileNotification(true);
    }

    @Override
    public void onDate(String time, String day) {
        // Device callbacks may arrive off the UI thread, so the view updates are posted to it.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Each fragment gets the shared device instance; positions 0 to 2 map to main, RF and
         * automation, and any other position yields null.
         */
        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return new MainFragment(NMR22);
            if (position == 1)
                return new RFButtonFragment(NMR22);
            if (position == 2)
                return new AutomationFragment(NMR22);
            return null;
        }

        @Override
        public int getCount() {
            // Keeps the pager to positions 0 to 2, the only ones getItem builds.
            return 3;
        }
    }
}
