/*
 * Shows the main screen for one NM-R41 device, found by the "MAC" intent extra: a three-page pager
 * with main, RF and automation fragments, three tab labels that switch pages and change their look
 * on selection, and an action bar that shows the device's time and day. The activity registers
 * itself as the device's date-time listener, so onDate pushes strings from the device object onto
 * the UI thread, and tapping either label sends "GetTime". A recreated instance whose MainActivity
 * is not initialized only shows a restart dialog. The device's start call is posted one second
 * after setup.
 */
package com.prinorix.asaneh.module_nmr41;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

public class ActivityNMR41 extends AppCompatActivity implements AppNMR41.InterfaceDateTime {

    private CustomViewPager pager;
    private AppNMR41 appNMR41;
    private TextView txtTime, txtDay;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle so that onCreate can tell a recreated instance from a fresh launch. The
        // flag is read only when a bundle is passed in.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Non-cancelable dialog with a single button. Restart schedules a MainActivity launch 100 ms
     * ahead on the RTC clock, then finishAffinity closes this task's activities so that the
     * scheduled launch starts clean. FLAG_CANCEL_CURRENT replaces any pending intent already
     * registered with the same request code.
     */
    private void finishApp() {
        AlertDialog.Builder adb = new AlertDialog.Builder(this);
        adb.setCancelable(false);
        adb.setTitle(getString(R.string.application_should_be_restarted));
        adb.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            Intent in1 = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent intent = PendingIntent.getActivity(getApplicationContext(), 123456, in1, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager am1 = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            am1.set(AlarmManager.RTC, System.currentTimeMillis() + 100, intent);
            finishAffinity();
        });
        adb.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        if (savedInstanceState != null) {
            // Runs only when the activity is restored from saved state while MainActivity's static
            // flag is unset. The early return leaves appNMR41 null, which is why the lifecycle
            // methods below check it.
            if (savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        Asaneh app = (Asaneh) getApplication();
        app.setActivity(this);
        // Initialization runs once per application object and must come before the getDevice
        // lookup below.
        if (!app.isInitialized()) {
            app.jmdns.setContext(getApplicationContext());
            app.initialize(this);

        }
        // The MAC must name a device of type AppNMR41; both the cast and the listener call on the
        // next line depend on that.
        appNMR41 = (AppNMR41) app.getDevice(getIntent().getStringExtra("MAC"));
        appNMR41.setInterfaceDateTime(this);

        setContentView(R.layout.activity_nmr41);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        txtDay = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // The reply is not read here. The labels change only when the device object calls onDate.
        txtTime.setOnClickListener(view -> appNMR41.sendCommand("GetTime"));
        txtDay.setOnClickListener(view -> appNMR41.sendCommand("GetTime"));

        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextView1)).setText("NM-R41");
        tpTextView textViewSettings = (tpTextView) findViewById(R.id.TextViewSettings);
        textViewSettings.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityNMR41Setting.class);
            intent.putExtra("MAC", appNMR41.getMac());
            startActivity(intent);
        });

        tpTextView textView1 = (tpTextView) findViewById(R.id.TextViewMain);
        textView1.setOnClickListener(v -> pager.setCurrentItem(0));

        tpTextView textView2 = (tpTextView) findViewById(R.id.TextViewRF);
        textView2.setOnClickListener(v -> pager.setCurrentItem(1));
        tpTextView textView3 = (tpTextView) findViewById(R.id.TextViewAutomation);
        textView3.setOnClickListener(v -> pager.setCurrentItem(2));

        // The tab click lambdas above read this field when they are clicked, not when they are
        // created, so assigning it after them works.
        pager = (CustomViewPager) findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so it does not fire for the first page.
        // The starting tab look comes from the layout.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its active icon, and the other tabs get the
                // dimmed color and the inactive icon. For example, position 1 highlights only the
                // RF tab.
                textView1.setTextColor(position == 0 ? Color.BLACK : 0xffaaaaaa);
                textView1.setDrawableStart(position == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                textView2.setTextColor(position == 1 ? Color.BLACK : 0xffaaaaaa);
                textView2.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                textView3.setTextColor(position == 2 ? Color.BLACK : 0xffaaaaaa);
                textView3.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The Handler is bound to the main thread's looper here, so start runs on the UI thread
        // after 1000 ms.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            appNMR41.start();
        }, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mobile notifications are off while this screen is in front and back on when it pauses.
        // onCreate may have returned early to show the restart dialog.
        if (appNMR41 != null) {
            appNMR41.setMobileNotification(false);
            appNMR41.setInterfaceDateTime(this);
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        if (appNMR41 != null)
            appNMR41.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Hands this instance back to the device object so it stops sending date updates to a
        // destroyed screen.
        if (appNMR41 != null)
            appNMR41.releaseInterfaceDateTime(this);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, String day) {
        // May be called from any thread. runOnUiThread runs the updates at once on the UI thread,
        // or posts them there otherwise.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * FragmentPagerAdapter calls getItem only the first time a position is needed and keeps that
     * fragment afterwards. Each fragment gets the same AppNMR41 instance. getCount of 3 matches
     * tab positions 0–2, so the null branch is never reached through the pager.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {

            return 3;
        }

        @Override
        public Fragment getItem(int which) {
            if (which == 0) {
                return new MainFragment(appNMR41);
            } else if (which == 1) {
                return new RFButtonFragment(appNMR41);
            } else if (which == 2) {
                return new AutomationFragment(appNMR41);
            } else
                return null;
        }
    }
}
