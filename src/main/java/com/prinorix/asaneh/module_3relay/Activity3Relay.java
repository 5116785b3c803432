/*
 * Hosts the three-tab screen for one relay device, looked up by the "MAC" intent extra. It
 * initializes the application object if needed and registers itself to receive the device's date
 * and time. A ViewPager holds main, automatic and settings fragments built around the same device
 * object. A saved-state flag lets a re-created activity spot a process that lost MainActivity's
 * initialization and offer only a restart. Mobile notifications are off while the screen is
 * visible.
 */
package com.prinorix.asaneh.module_3relay;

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

public class Activity3Relay extends AppCompatActivity implements App3Relay.InterfaceDateTime{
    private App3Relay app3Relay;

    private TextView    txtDay;
    private TextView    txtTime;
    private CustomViewPager pager;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag reaches onCreate only in a restored bundle, so finding it there means the
        // activity is being re-created rather than launched fresh.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * The dialog cannot be cancelled and offers only Restart, which schedules MainActivity about
     * 100 ms ahead through AlarmManager and then finishes this activity and the ones below it in
     * the task with the same affinity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent launch = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, launch, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        // Returning here leaves app3Relay null, which is why onResume, onPause and onDestroy check
        // it before use.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized){
            finishApp();
            return;
        }

        Asaneh application = (Asaneh) getApplication();
        application.setActivity(this);

        if (!application.isInitialized()) {
            application.jmdns.setContext(getApplicationContext());
            application.initialize(this);
        }
        // looked up once initialize has registered the device (a shortcut or notification start)
        app3Relay = (App3Relay) application.getDevice(getIntent().getStringExtra("MAC"));

        // This activity becomes the receiver of onDate, and onDestroy sets the receiver back to
        // null.
        app3Relay.setInterfaceDateTime(this);

        setContentView(R.layout.activity_3relay);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_cooler_main);
        txtDay  = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(v -> app3Relay.sendCommand("GetTime"));
        txtDay.setOnClickListener(v -> app3Relay.sendCommand("GetTime"));
        TextView txtTitle = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        txtTitle.setText(getString(R.string.smart_relays));

        tpTextView text1 = findViewById(R.id.TextViewMain);
        // The lambda reads the pager field only when tapped, so assigning pager a few lines below
        // works as long as it happens before the first tap.
        text1.setOnClickListener(v -> pager.setCurrentItem(0));

        tpTextView text2 = findViewById(R.id.TextViewAutomatic);
        text2.setOnClickListener(v -> pager.setCurrentItem(1));

        tpTextView text3 = findViewById(R.id.TextViewSetting);
        text3.setOnClickListener(v -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int arg0) {
                // The selected tab's label turns black with its coloured icon and the other two
                // turn gray (0xFFAAAAAA) with gray icons; selecting page 1 blackens only text2.
                text1.setTextColor(arg0 == 0 ?  Color.BLACK : 0xFFAAAAAA);
                text1.setDrawableStart(arg0 == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);

                text2.setTextColor(arg0 == 1 ?  Color.BLACK : 0xFFAAAAAA);
                text2.setDrawableStart(arg0 == 1 ? R.drawable.clock : R.drawable.clock_gray);

                text3.setTextColor(arg0 == 2 ?  Color.BLACK : 0xFFAAAAAA);
                text3.setDrawableStart(arg0 == 2 ? R.drawable.settings_black : R.drawable.settings_gray);
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

        // Starts the device one second after onCreate, on the thread that ran onCreate.
        new Handler().postDelayed(app3Relay::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications stay off while this screen is in the foreground and are turned back on in
        // onPause.
        if (app3Relay != null)
            app3Relay.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (app3Relay != null)
            app3Relay.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (app3Relay != null)
            app3Relay.setInterfaceDateTime(null);
    }

    @Override
    public void onDate(String time, String day) {
        // Posts the change to the main thread, so onDate can be called from any thread.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // Each position builds a new fragment around the same app3Relay, and getCount limits
            // the pager to positions 0 to 2, so it never asks for the null branch.
            if (pos == 0) return new MainFragment(app3Relay);
            else if (pos == 1) return new AutomaticFragment(app3Relay);
            else if (pos == 2) return new SettingFragment(app3Relay);
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

    }

}
