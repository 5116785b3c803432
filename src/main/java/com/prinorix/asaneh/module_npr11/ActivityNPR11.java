/*
 * Shows one relay device, looked up in the Application object by the "MAC" intent extra, as three
 * swipeable pages: main, RF buttons and automation. The action bar shows the device's time and
 * day, which the device pushes back through onDate after this screen registers itself as its
 * date/time listener. A saved-state flag together with MainActivity.initialized tells a recreated
 * screen whether the app state is still loaded, and offers a restart if not. Notifications are
 * turned off while the screen is in front, and the device is started one second after creation.
 */
package com.prinorix.asaneh.module_npr11;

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

public class ActivityNPR11 extends AppCompatActivity implements AppNPR11.InterfaceDateTime

{

    /**
     * Shared by the pager's fragments and the click handlers; stays null when onCreate returns
     * early to show the restart dialog, which is why the lifecycle methods null-check it.
     */
    private AppNPR11 appNPR11;
    private CustomViewPager pager;
    private TextView txtTime, txtDay;

    @Override
    public void onSaveInstanceState(@NonNull Bundle savedInstanceState) {
        // onCreate reads this flag on recreation to tell a restored screen from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Restarting schedules MainActivity through AlarmManager 100 ms ahead and then finishAffinity
     * closes this task's activities. FLAG_CANCEL_CURRENT replaces any pending intent already held
     * under request code 123456, which the other screens in this package use too. The dialog is
     * not cancelable, so restart is the only way out.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                // Only a screen restored from saved state while MainActivity.initialized is false
                // gets the restart dialog; a fresh launch skips this check.
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
            }
        }

        Asaneh asaneh = (Asaneh) getApplication();
        asaneh.setActivity(this);
        // The jmdns context must be set before initialize runs, and initialization happens only
        // once per application.
        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }
        // The cast assumes the device stored under this MAC is an AppNPR11. Registering here lets
        // its time updates reach onDate.
        appNPR11 = (AppNPR11) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        appNPR11.setInterfaceDateTime(this);

        setContentView(R.layout.activity_npr11);

        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // Tapping either the time or the day asks the device for its time; the reply comes back
        // through onDate rather than as a return value.
        txtTime.setOnClickListener(v -> appNPR11.sendCommand("GetTime"));
        txtDay.setOnClickListener(v -> appNPR11.sendCommand("GetTime"));

        TextView textView = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        textView.setText(getString(R.string.smart_relays));

        tpTextView btnSetting = findViewById(R.id.TextViewSettings);
        btnSetting.setOnClickListener(v -> {
            Intent setting = new Intent(this, ActivityNPR11Setting.class);
            setting.putExtra("MAC", appNPR11.getMac());
            startActivity(setting);
        });

        tpTextView text1 = findViewById(R.id.TextViewMain);
        // These lambdas read pager only when clicked, after onCreate has assigned it below.
        text1.setOnClickListener(v -> pager.setCurrentItem(0));
        tpTextView text2 = findViewById(R.id.TextViewRF);
        text2.setOnClickListener(v -> pager.setCurrentItem(1));
        tpTextView text3 = findViewById(R.id.TextViewAutomation);
        text3.setOnClickListener(v -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        // This listener is added after setCurrentItem(0), so that first call does not reach it.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its active icon, and the other two get
                // light gray text and their gray icons; positions 0 to 2 match the adapter's
                // pages.
                text1.setTextColor(position == 0 ? Color.BLACK : Color.LTGRAY);
                text1.setDrawableStart(position == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                text2.setTextColor(position == 1 ? Color.BLACK : Color.LTGRAY);
                text2.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                text3.setTextColor(position == 2 ? Color.BLACK : Color.LTGRAY);
                text3.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // The handler is created on the main thread inside onCreate, so start runs on that thread
        // 1000 ms later.
        new Handler().postDelayed(appNPR11::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications are off while this screen is in the foreground and back on once it is
        // paused. onCreate may have returned early to show the restart dialog.
        if (appNPR11 != null)
            appNPR11.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appNPR11 != null)
            appNPR11.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the listener keeps later device updates from reaching this destroyed screen.
        if (appNPR11 != null)
            appNPR11.setInterfaceDateTime(null);
    }

    @Override
    public void onDate(String time, String day) {
        // Views may only be touched on the UI thread, so the new text is posted there whatever
        // thread the device calls from.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * getItem builds each page when the FragmentPagerAdapter needs it, and each of the three pages
     * gets the same device object.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return new MainFragment(appNPR11);
            else if (position == 1)
                return new RFButtonFragment(appNPR11);
            else if (position == 2)
                return new AutomationFragment(appNPR11);
            // Reached only for positions outside 0 to 2, which a count of 3 never asks for.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
