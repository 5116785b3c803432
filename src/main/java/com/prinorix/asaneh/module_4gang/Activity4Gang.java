/*
 * Runs the control screen for one 4-gang device, which it looks up in the application by the "MAC"
 * intent extra. A three-tab pager holds the main, RF button and automation fragments, and all
 * three share that same App4Gang instance. The action bar shows the device's date and time, which
 * arrive through the onDate callback after a GetTime command. Notifications are turned on while
 * the screen is paused and off while it is resumed. onDestroy detaches the callback.
 */
package com.prinorix.asaneh.module_4gang;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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

public class Activity4Gang extends AppCompatActivity implements App4Gang.InterfaceDateTime {
    private App4Gang app4Gang;
    private TextView txtTime, txtDay;
    private CustomViewPager pager;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // onCreate reads this flag. If it is set while MainActivity.initialized is false, the
        // activity is being restored into a process where the app was never set up.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Restart schedules MainActivity with AlarmManager
     * 100 ms ahead, then finishAffinity closes this task's activities so the app comes back up
     * through MainActivity.
     */
    private void finishApp() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setCancelable(false);
        alertDialog.setTitle(getString(R.string.application_should_be_restarted));
        alertDialog.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code
            // before this one is created.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alertDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if (savedInstanceState != null)
            if (savedInstanceState.getBoolean("StateSaved", false))
                if (!MainActivity.initialized) {
                    finishApp();
                    return;
                }
        // Setup runs here only when this screen is the first one opened in the process; otherwise
        // the existing setup is reused.
        Asaneh app = (Asaneh) getApplication();
        if (!app.isInitialized()) {
            app.jmdns.setContext(getApplicationContext());
            app.initialize(this);
        }
        // looked up once initialize has registered the device (a shortcut or notification start)
        app4Gang = (App4Gang) app.getDevice(getIntent().getStringExtra("MAC"));

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_4gang);


        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        // Tapping either the day or the time label asks the device for its time, and the reply
        // comes back through onDate.
        txtDay.setOnClickListener(v -> app4Gang.sendCommand("GetTime"));
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(v -> app4Gang.sendCommand("GetTime"));

        setContentView(R.layout.activity_4gang_main);

        ImageView imageViewSettings= findViewById(R.id.TextViewSettings);
        imageViewSettings.setOnClickListener(v-> {
            Intent intent=new Intent(Activity4Gang.this,Activity4GangSetting.class);
            intent.putExtra("MAC", app4Gang.getMac());
            startActivity(intent);
        });


        tpTextView tvMain = findViewById(R.id.TextViewMain);
        // These listeners read the pager field when clicked, so it is fine that the field is
        // assigned a few lines below.
        tvMain.setOnClickListener(v -> pager.setCurrentItem(0));
        tpTextView tvRF= findViewById(R.id.TextViewRF);
        tvRF.setOnClickListener(v -> pager.setCurrentItem(1));
        tpTextView tvAutomation= findViewById(R.id.TextViewAutomation);
        tvAutomation.setOnClickListener(v -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        PagerAdapter pagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {

                // The selected tab gets black text and a dark icon; the other two get gray
                // 0xFFAAAAAA text and gray icons.
                tvMain.setTextColor(i == 0 ? 0xFF000000 : 0xFFAAAAAA);
                tvMain.setDrawableStart(i==0?R.drawable.light_icon:R.drawable.light_disable);
                tvRF.setTextColor(i == 1 ? 0xFF000000 : 0xFFAAAAAA);
                tvRF.setDrawableStart(i==1?R.drawable.remote_black:R.drawable.remote_gray);
                tvAutomation.setTextColor(i == 2 ? 0xFF000000 : 0xFFAAAAAA);
                tvAutomation.setDrawableStart(i==2? R.drawable.scenario_black:R.drawable.scenario_gray);

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The callback is registered before start so that the first time report has a receiver.
        app4Gang.setInterfaceDateTime(this);
        // start is posted to the main looper and runs one second after onCreate.
        new Handler().postDelayed(() -> app4Gang.start(), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Notifications stay off while the screen is visible; onPause turns them back on.
        if (app4Gang != null)
            app4Gang.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (app4Gang != null)
            app4Gang.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Clearing the callback stops the device from calling onDate on a destroyed activity.
        if (app4Gang != null)
            app4Gang.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, String day) {
        // Posted to the UI thread so the device object can report from any thread.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * FragmentPagerAdapter calls getItem only for positions whose fragment is not already held by
     * the fragment manager. Each new fragment receives the shared app4Gang.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int i) {
            if (i == 0) {
                return new MainFragment(app4Gang);
            }
            if (i == 1) {
                return new RFButtonFragment(app4Gang);
            }
            if (i == 2) {
                return new AutomationFragment(app4Gang);
            }

            // getCount is 3, so the pager only asks for positions 0 to 2.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }

    }

}
