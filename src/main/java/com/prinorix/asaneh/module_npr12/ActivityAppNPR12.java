/*
 * Opens the control screen for one device, found through the "MAC" extra, and shows it on two
 * swipeable pages: main and automation. onCreate first checks whether this is a recreation that
 * needs a full app restart. It then makes sure the application object is set up, fetches the
 * device and registers itself to receive time updates, after which it builds the action bar, the
 * tab labels and the pager, and starts the device one second later. The device sends time and day
 * through onDate. The lifecycle methods turn device notifications off while the screen is in front
 * and drop the time listener on destroy.
 */
package com.prinorix.asaneh.module_npr12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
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

/**
 * Receives the device's time and day through AppNPR12.InterfaceDateTime and shows them in the
 * action bar.
 */
public class ActivityAppNPR12 extends AppCompatActivity implements AppNPR12.InterfaceDateTime {
    private TextView txtDay, txtTime;
    /**
     * Stays null when onCreate returns early to show the restart dialog, which is why the
     * lifecycle methods check it.
     */
    private AppNPR12 appNPR12;
    private CustomViewPager pager;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The marker tells onCreate that this instance is being recreated from saved state rather
        // than started fresh.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed; its only button schedules MainActivity to start 100
     * ms later and then closes every activity in the task with finishAffinity, so the app comes
     * back from its entry screen.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));

        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any pending intent made earlier with the same request
            // code, so only the latest restart is scheduled.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });

        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // Restarts only when a saved bundle carries the marker and MainActivity.initialized is
        // false; returning here skips every step below that needs the device.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        Asaneh asaneh = (Asaneh) getApplication();
        // The application object is given this activity before any initialisation below runs.
        asaneh.setActivity(this);

        // initialize runs only once; jmdns gets the application context first.
        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }

        String mac = getIntent().getStringExtra("MAC");
        // The cast assumes the device registered under this MAC is an AppNPR12.
        appNPR12 = (AppNPR12) asaneh.getDevice(mac);
        appNPR12.setInterfaceDateTime(this);

        setContentView(R.layout.activity_app_npr12);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);

        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);

        // Tapping either the time or the day asks the device for its time; the reply comes back
        // through onDate.
        txtTime.setOnClickListener(v -> appNPR12.sendCommand("GetTime"));
        txtDay.setOnClickListener(v -> appNPR12.sendCommand("GetTime"));

        TextView txtName = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        txtName.setText(getString(R.string.smart_plug));

        tpTextView txtSettings = findViewById(R.id.TextViewSettings);
        txtSettings.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityNPR12Settings.class);
            intent.putExtra("MAC", appNPR12.getMac());
            startActivity(intent);
        });

        tpTextView txtMain = findViewById(R.id.TextViewMain);
        // The tab labels reach pager only when clicked, after it has been assigned below.
        txtMain.setOnClickListener(v -> pager.setCurrentItem(0));

        tpTextView txtAutomation = findViewById(R.id.TextViewAutomation);
        txtAutomation.setOnClickListener(v -> pager.setCurrentItem(1));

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
                // Colour for whichever tab is not selected; the selected tab turns black and gets
                // its active icon.
                int textColor = 0xFFAAAAAA;
                txtMain.setTextColor(position == 0 ? Color.BLACK : textColor);
                txtMain.setDrawableStart(position == 0 ? R.drawable.outlet_icon : R.drawable.outlet_disable);

                txtAutomation.setTextColor(position == 1 ? Color.BLACK : textColor);
                txtAutomation.setDrawableStart(position == 1 ? R.drawable.scenario_black : R.drawable.scenario_gray);

                // Each time the automation page is selected, the scenario list is requested from
                // the device again.
                if (position == 1)
                    appNPR12.ScenarioO.Get();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // A Handler built with no arguments uses this thread's looper, so start runs on the main
        // thread one second after onCreate.
        new Handler().postDelayed(() -> appNPR12.start(), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Device notifications are off while this screen is in front and back on once it is
        // paused. onCreate may have returned early to show the restart dialog.
        if (appNPR12 != null)
            appNPR12.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appNPR12 != null)
            appNPR12.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener stops the device from calling onDate on a destroyed activity.
        if (appNPR12 != null)
            appNPR12.setInterfaceDateTime(null);
    }

    @Override
    public void onDate(final String time, final String day) {
        // onDate may be called off the UI thread, so the view updates are posted to it.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * Holds two fixed pages, 0 main and 1 automation, and both fragments share the same AppNPR12
     * instance.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return new MainFragment(appNPR12);
            if (position == 1)
                return new AutomationFragment(appNPR12);

            return null;
        }

        @Override
        public int getCount() {
            return 2;
        }
    }
}
