/*
 * Shows the control screen for one NHL11 device. The device is looked up in the application's
 * registry by the "MAC" intent extra, and the activity registers itself as the device's date/time
 * listener. The action bar shows the device's time and day. Tapping either one asks the device for
 * its time, and the reply comes back through onDate. Four tab labels and swipes move a ViewPager
 * between four fragments that share the same device object, and the device is started one second
 * after setup. If the activity is recreated after MainActivity.initialized has gone false, only a
 * restart dialog is shown.
 */
package com.prinorix.asaneh.module_nhl11;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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

public class ActivityNHL11 extends AppCompatActivity implements NHL11.InterfaceDateTime {
    private NHL11 nhl11;
    private CustomViewPager pager;
    private TextView txtTime;
    private TextView txtDay;

    /**
     * Marks the bundle so onCreate can tell a recreation apart from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a non-cancelable dialog whose only button schedules MainActivity through AlarmManager
     * for 100 ms from now and then finishes every activity in this task.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setTitle(getString(R.string.application_should_be_restarted));
        alertDialogBuilder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any earlier pending intent that has the same request
            // code.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialogBuilder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        // When the activity is recreated and the static MainActivity.initialized flag is false,
        // onCreate returns before any device lookup or view setup, so nhl11 stays null.
        if (savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved", false);
            if (stateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        // The application object is registered with this activity before the optional first-time
        // initialization, which gives jmdns the application context first.
        Asaneh asaneh = (Asaneh) getApplication();
        asaneh.setActivity(ActivityNHL11.this);
        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(ActivityNHL11.this);
        }
        // The cast assumes the device stored under this MAC is an NHL11.
        nhl11 = (NHL11) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        nhl11.setInterfaceDateTime(ActivityNHL11.this);
        setContentView(R.layout.activity_nhl11);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // The reply to "GetTime" is not read here. It arrives later through onDate.
        txtTime.setOnClickListener(view -> {
            nhl11.sendCommand("GetTime");
        });
        txtDay.setOnClickListener(view -> {
            nhl11.sendCommand("GetTime");
        });

        TextView txtTitle = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        txtTitle.setText(getString(R.string.smart_relays));

        tpTextView txtSetting = findViewById(R.id.TextViewSettings);
        txtSetting.setOnClickListener(view -> {
            Intent intent = new Intent(ActivityNHL11.this, ActivityNHL11Setting.class);
            intent.putExtra("MAC", nhl11.getMac());
            startActivity(intent);
        });
        // The tab labels map to pages 0–3 in the same order as PagerAdapter.getItem. These lambdas
        // read the pager field only when clicked, and by then the assignment below has run.
        tpTextView txtv1 = findViewById(R.id.TextViewMain);
        txtv1.setOnClickListener(view -> {
            pager.setCurrentItem(0);
        });
        tpTextView txtv2 = findViewById(R.id.TextViewRGB);
        txtv2.setOnClickListener(view -> {
            pager.setCurrentItem(1);
        });
        tpTextView txtv3 = findViewById(R.id.TextViewRF);
        txtv3.setOnClickListener(view -> {
            pager.setCurrentItem(2);
        });
        tpTextView txtv4 = findViewById(R.id.TextViewAutomation);
        txtv4.setOnClickListener(view -> {
            pager.setCurrentItem(3);
        });
        pager = (CustomViewPager) findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so it does not fire for the initial page,
        // and the first tab's look at startup comes from the layout.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its colored icon, and the other three get
                // gray text and gray icons.
                txtv1.setTextColor(position == 0 ? 0xFF000000 : 0xFFAAAAAA);
                txtv1.setDrawableStart(position == 0 ? R.drawable.bulb_holder : R.drawable.bulb_holder_gray);
                txtv2.setTextColor(position == 1 ? 0xFF000000 : 0xFFAAAAAA);
                txtv2.setDrawableStart(position == 1 ? R.drawable.rgb : R.drawable.rgb_disable);
                txtv3.setTextColor(position == 2 ? 0xFF000000 : 0xFFAAAAAA);
                txtv3.setDrawableStart(position == 2 ? R.drawable.rf : R.drawable.rf_disable);
                txtv4.setTextColor(position == 3 ? 0xFF000000 : 0xFFAAAAAA);
                txtv4.setDrawableStart(position == 3 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The Handler is created on the main thread, so start() runs on that thread about 1000 ms
        // after onCreate.
        new Handler().postDelayed(() -> {
            nhl11.start();
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers the early return in onCreate, where nhl11 is never set.
        // Notifications are off while this screen is visible and back on once it pauses.
        if (nhl11 != null)
            nhl11.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nhl11 != null)
            nhl11.setMobileNotification(true);
    }

    /**
     * Posting through runOnUiThread lets the device call this from any thread while the TextViews
     * are still updated on the UI thread.
     */
    @Override
    public void onDate(String time, String day) {
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * FragmentPagerAdapter calls getItem once per position and keeps each fragment it creates, and
     * every fragment receives the same nhl11 instance. The count of 4 must match the four tab
     * labels.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return 4;
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new MainFragment(nhl11);
            } else if (position == 1) {
                return new RGBFragment(nhl11);
            } else if (position == 2) {
                return new RFButtonFragment(nhl11);
            } else if (position == 3) {
                return new AutomationFragment(nhl11);
            }
            return null;
        }
    }
}
