/*
 * Shows one NPC21 device, found in the application by the MAC extra, as a three-page pager of
 * main, RF-button and automation fragments, and each page gets the same device object. onCreate
 * builds a custom action bar. Its day and time labels send GetTime when tapped, and they are
 * filled through onDate, the date-time callback this activity registers on the device before
 * starting the device a second later. onResume and onPause switch the device's mobile notification
 * off and on around the time the screen is visible, and onDestroy removes the callback. If the
 * activity is recreated from saved state while MainActivity.initialized is false, it only shows a
 * restart dialog.
 */
package com.prinorix.asaneh.module_npc21;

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

public class ActivityNPC21 extends AppCompatActivity implements NPC21.InterfaceDateTime {

    /**
     * Device used by every page and callback here. It stays null when onCreate returns early for a
     * restart, which is why the lifecycle methods check it.
     */
    private NPC21 npc21;

    private TextView txtTime, txtDay;
    private CustomViewPager pager;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Marks the bundle so onCreate can tell a recreation from saved state apart from a fresh
        // start.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    // Schedules MainActivity to start shortly and closes all activities of the task
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // Request code for the PendingIntent; with FLAG_CANCEL_CURRENT, an earlier pending
            // intent made with this code for the same intent is cancelled and replaced.
            int mPendingIntentId = 123456;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The RTC alarm fires by wall clock time 100 ms ahead, after finishAffinity below has
            // closed the activities, and launches MainActivity; RTC does not wake a sleeping
            // device.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // Both must hold: state was saved by onSaveInstanceState and the static
        // MainActivity.initialized flag is false. In that case none of the screen below is built.
        if ((savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        Asaneh app = (Asaneh) getApplication();
        // The application is initialized before the device lookup below, and its jmdns helper is
        // given the application context first.
        if (!app.isInitialized()) {
            app.jmdns.setContext(getApplicationContext());
            app.initialize(this);
        }
        npc21 = (NPC21) app.getDevice(getIntent().getStringExtra("MAC"));

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_4gang);

        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        // Tapping does not change the labels here; they are filled only through onDate.
        txtDay.setOnClickListener(v -> npc21.sendCommand("GetTime"));

        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(v -> npc21.sendCommand("GetTime"));

        // The content view is set only after the action bar's custom view is in place.
        setContentView(R.layout.activity_npc21);

        ImageView textViewSettings = findViewById(R.id.TextViewSettings);
        textViewSettings.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityNPC21Setting.class);
            intent.putExtra("MAC", npc21.getMac());
            startActivity(intent);
        });

        tpTextView textViewMain = findViewById(R.id.TextViewMain);
        // pager is assigned further down; the lambda reads the field when tapped, by which time it
        // is set.
        textViewMain.setOnClickListener(v -> pager.setCurrentItem(0));

        tpTextView textViewRF = findViewById(R.id.TextViewRF);
        textViewRF.setOnClickListener(v -> pager.setCurrentItem(1));

        tpTextView textViewAutomation = findViewById(R.id.TextViewAutomation);
        textViewAutomation.setOnClickListener(v -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so the first page's tab look comes from
        // the layout, not from onPageSelected.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its dark icon, and the other two get gray
                // text and gray icons; for example, position 1 highlights only the RF tab.
                textViewMain.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                textViewMain.setDrawableStart(position == 0 ? R.drawable.curtain_open : R.drawable.curtain_disable);
                textViewRF.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                textViewRF.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                textViewAutomation.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                textViewAutomation.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The callback is registered before start, and start is posted on this thread's Handler to
        // run 1000 ms later.
        npc21.setInterfaceDateTime(this);
        new Handler().postDelayed(npc21::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications are off while this screen is in front and are turned back on once it
        // pauses.
        if (npc21 != null)
            npc21.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (npc21 != null)
            npc21.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Clears the callback so the device no longer calls onDate on a destroyed activity.
        if (npc21 != null)
            npc21.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String clock, String date) {
        // onDate may be called from any thread; runOnUiThread makes the view updates run on the
        // main thread.
        runOnUiThread(() -> {
            txtTime.setText(clock);
            txtDay.setText(date);
        });
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager does not already hold the
     * fragment for that position.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return new MainFragment(npc21);
            else if (position == 1)
                return new RFButtonFragment(npc21);
            else if (position == 2)
                return new AutomationFragment(npc21);
            // getCount limits positions to 0 to 2, so this null is reached only for other
            // positions.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
