/*
 * Shows the control screen for one NPS4X device, which it looks up by the "MAC" intent extra.
 * Three swipeable tabs are built by the inner adapter: main, RF buttons and automation, and each
 * receives the same device object. The activity registers itself as the device's date/time
 * listener, so onDate fills the day and time labels in the action bar, and tapping either label
 * sends "GetTime" to the device. Device notifications are switched off while the screen is in
 * front and back on when it pauses. If the process was re-created after state was saved and
 * MainActivity is not initialized, it offers a restart instead of building the screen.
 */
package com.prinorix.asaneh.module_nps4x;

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

public class ActivityNPS4X extends AppCompatActivity implements NPS4X.InterfaceDateTime {

    private NPS4X nps4x;
    private CustomViewPager pager;
    private TextView txtDay;
    private TextView txtTime;

    /**
     * Marks the bundle so that onCreate can tell a re-creation from saved state apart from a fresh
     * launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    // Schedules a restart of the app and closes all of its activities.
    private void finishApp()
    {
        // The dialog cannot be cancelled, so its restart button is the only way to dismiss it.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT cancels any earlier PendingIntent with the same request code and
            // intent before this one is created.
            int flag = PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE;
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, flag);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // The RTC alarm fires about 100 ms later in wall-clock time and launches MainActivity
            // after finishAffinity has closed the activities in this task.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // Restart is offered only when the restored bundle carries the marker and the static
        // MainActivity.initialized is false. The early return leaves nps4x null, which is why the
        // lifecycle methods below check it.
        if(savedInstanceState != null)
            if(savedInstanceState.getBoolean("StateSaved", false))
                if(!MainActivity.initialized)
                {
                    finishApp();
                    return;
                }

        Asaneh application = (Asaneh) getApplication();
        // The isInitialized guard means the application-wide setup runs once, even if several
        // screens reach this point.
        if(!application.isInitialized()) {
            application.jmdns.setContext(getApplicationContext());
            application.initialize(this);
        }

        // The cast assumes the device registered under this MAC is an NPS4X. Every listener below
        // uses this reference.
        nps4x = (NPS4X) application.getDevice(getIntent().getStringExtra("MAC"));

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_4gang);

        // Both labels belong to the custom action bar view, so they can be found only after
        // setCustomView.
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtDay.setOnClickListener(view -> nps4x.sendCommand("GetTime"));

        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(view -> nps4x.sendCommand("GetTime"));

        setContentView(R.layout.activity_4gang_main);

        ImageView imgSettings = findViewById(R.id.TextViewSettings);
        imgSettings.setOnClickListener(v -> {
            Intent intent = new Intent(ActivityNPS4X.this, ActivityNPS4XSetting.class);
            intent.putExtra("MAC", nps4x.getMac());
            startActivity(intent);
        });

        // The tab labels are final so that the page listener can restyle them. The lambdas read
        // the pager field only when clicked, which happens after it is assigned below.
        final tpTextView text1 = findViewById(R.id.TextViewMain);
        text1.setOnClickListener(v -> pager.setCurrentItem(0));

        final tpTextView text2 = findViewById(R.id.TextViewRF);
        text2.setOnClickListener(v -> pager.setCurrentItem(1));

        final tpTextView text3 = findViewById(R.id.TextViewAutomation);
        text3.setOnClickListener(v -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so it does not style the first tab. For
        // example, selecting position 1 makes text2 black with remote_black, and text1 and text3
        // gray (0xFFAAAAAA) with their disabled icons.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                text1.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                text1.setDrawableStart(position == 0 ? R.drawable.light_icon : R.drawable.light_disable);

                text2.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                text2.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);

                text3.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                text3.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The listener is set before start runs. start is deferred by 1000 ms through a Handler on
        // this main thread.
        nps4x.setInterfaceDateTime(this);
        new Handler().postDelayed(nps4x::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications stay off while this screen is visible and are switched back on in onPause.
        if (nps4x != null)
            nps4x.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nps4x != null)
            nps4x.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Detaching the listener keeps the device from calling onDate on a destroyed activity.
        if (nps4x != null)
            nps4x.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, String day) {
        // The device may call this off the main thread, so the label updates are posted to the UI
        // thread.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * FragmentPagerAdapter calls getItem only when no fragment exists yet for a position.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            if (position == 0)
                return new MainFragment(nps4x);

            else if (position == 1)
                return new RFButtonFragment(nps4x);

            else if (position == 2)
                return new AutomationFragment(nps4x);
            else
                return null;
        }

        @Override
        public int getCount() {
            // Three pages, matching the three tab labels and the three getItem branches.
            return 3;
        }
    }
}
