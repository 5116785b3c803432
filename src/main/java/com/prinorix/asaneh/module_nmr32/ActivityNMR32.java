/*
 * Shows the main screen for one NM-R32 device, which is looked up in the application object by the
 * "MAC" extra of the launching intent. The activity registers itself as the device's date/time
 * listener, so onDate fills the day and time labels in the custom action bar, and tapping either
 * label sends GetTime again. Three tab labels move a pager between main, RF-button and automation
 * fragments, and all three share the same device object. The device is started one second after
 * setup finishes.
 */
package com.prinorix.asaneh.module_nmr32;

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

public class ActivityNMR32 extends AppCompatActivity implements AppNMR32.InterfaceDateTime {
    private AppNMR32 appNMR32;
    private TextView txtDay, txtTime;
    private CustomViewPager pager;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // This flag lets a later onCreate tell a recreation from saved state apart from a fresh
        // start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be cancelled. Its only button schedules MainActivity to open
     * about 100 ms later through AlarmManager, then closes every activity of this task with
     * finishAffinity. FLAG_CANCEL_CURRENT replaces any earlier pending intent that used the same
     * request code.
     */
    private void finishApp() {
        AlertDialog.Builder builderExit = new AlertDialog.Builder(this);
        builderExit.setCancelable(false);
        builderExit.setTitle(getString(R.string.application_should_be_restarted));
        builderExit.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builderExit.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if (savedInstanceState != null) {
            boolean StateSaved = savedInstanceState.getBoolean("StateSaved", false);
            // The screen is being recreated, but MainActivity.initialized is false, so the user is
            // offered a restart and the rest of setup is skipped. This leaves appNMR32 null, which
            // is why onResume and onPause check it.
            if (StateSaved && !MainActivity.initialized) {
                finishApp();
                return;
            }
        }
        Asaneh application = (Asaneh) getApplication();
        application.setActivity(this);
        // The jmdns helper must get the application context before initialize runs.
        if (!application.isInitialized()) {
            application.jmdns.setContext(getApplicationContext());
            application.initialize(this);
        }
        // The cast assumes the device stored under this MAC is an AppNMR32. Registering the
        // listener on the next line is what sends onDate calls to this screen.
        appNMR32 = (AppNMR32) application.getDevice(getIntent().getStringExtra("MAC"));
        appNMR32.setInterfaceDateTime(this);
        setContentView(R.layout.activity_nmr41);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);

        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(view -> appNMR32.sendCommand("GetTime"));
        txtDay.setOnClickListener(view -> appNMR32.sendCommand("GetTime"));
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextView1)).setText("NM-R32");

        ((tpTextView) findViewById(R.id.TextViewSettings)).setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNMR32Setting.class);
            intent.putExtra("MAC", appNMR32.getMac());
            startActivity(intent);
        });

        tpTextView text1 = findViewById(R.id.TextViewMain);
        // These listeners use pager, which is only assigned a few lines below. That is fine
        // because they run on click, after onCreate has returned.
        text1.setOnClickListener(view -> pager.setCurrentItem(0));
        tpTextView text2 = findViewById(R.id.TextViewRF);
        text2.setOnClickListener(view -> pager.setCurrentItem(1));
        tpTextView text3 = findViewById(R.id.TextViewAutomation);
        text3.setOnClickListener(view -> pager.setCurrentItem(2));
        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrollStateChanged(int position) {
            }

            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Only the label at the selected position gets black text and its dark icon; the other
            // two get gray 0xFFAAAAAA and gray icons. For example, position 1 shows remote_black
            // on the RF label, while the main and automation labels go gray.
            public void onPageSelected(int position) {
                text1.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                text1.setDrawableStart(position == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                text2.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                text2.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                text3.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                text3.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }
        });
        // The Handler is created on the main thread, so start runs there one second after setup.
        new Handler().postDelayed(appNMR32::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications are off while this screen is in front and back on once it leaves. onCreate
        // may have returned early to show the restart dialog.
        if (appNMR32 != null)
            appNMR32.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appNMR32 != null)
            appNMR32.setMobileNotification(true);
    }


    @Override
    public void onDate(String shamsiTime, String shamsiDate) {
        // The label updates are posted to the UI thread because views may only be changed there,
        // and nothing here fixes which thread calls onDate.
        runOnUiThread(() -> {
            txtTime.setText(shamsiTime);
            txtDay.setText(shamsiDate);
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Position 0 gives the main fragment, 1 the RF-button fragment and 2 the automation
            // fragment. Any other position returns null, but getCount of 3 keeps the pager from
            // asking for one.
            if (pos == 0)
                return new MainFragment(appNMR32);
            else if (pos == 1)
                return new RFButtonFragment(appNMR32);
            else if (pos == 2)
                return new AutomationFragment(appNMR32);
            else
                return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

    }
}
