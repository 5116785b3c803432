/*
 * Shows one cooler device, chosen by the MAC extra of the starting intent, with three tabs for
 * main controls, automatic timing and settings that swap fragments into one frame. The device
 * object comes from the application's device list and is shared with all three fragments. The
 * activity also registers itself for date and time updates, which it writes into a custom action
 * bar. If the activity is recreated from saved state while the main activity reports it is not
 * initialized, the screen offers a restart instead of building its views.
 */
package com.prinorix.asaneh.module_cooler;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import java.util.Objects;

public class ActivityCooler extends AppCompatActivity implements AppCooler.InterfaceDateTime {

    private final AutomaticFragment automaticFragment = new AutomaticFragment();
    private final SettingFragment settingFragment = new SettingFragment();
    private FrameLayout frameLayout1;
    private tpTextView text1;
    private tpTextView text2;
    private tpTextView text3;
    private TextView txtTime;
    private TextView txtDay;
    private MainFragment mainFragment;
    private AppCooler appCooler;

    @Override
    public void onSaveInstanceState(@NonNull Bundle bundle) {
        // This flag lets onCreate tell a restore from saved state apart from a fresh start.
        bundle.putBoolean("StateSaved",true);
        super.onSaveInstanceState(bundle);
    }

    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // Request code 123456 with FLAG_CANCEL_CURRENT replaces any earlier pending intent
            // with the same code, so only one relaunch is queued.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(),mPendingIntentId, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(this.ALARM_SERVICE);
            // The alarm starts the main activity about 100 ms later, after finishAffinity has
            // closed this task's activities.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        if(savedInstanceState!=null) {
            if(savedInstanceState.getBoolean("StateSaved",false))
                if(!MainActivity.initialized) {
                    finishApp();
                    return;
                }
        }

        setContentView(R.layout.activity_cooler);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_cooler_main);

        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);

        Asaneh asaneh = (Asaneh) getApplication();
        // This sets up the application's shared services if no other screen has done so yet.
        if(!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }
        appCooler = (AppCooler) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        mainFragment = new MainFragment(appCooler);
        automaticFragment.setAppCooler(appCooler);
        settingFragment.setAppCooler(appCooler);
        appCooler.setInterfaceDateTime(this);

        text1 = findViewById(R.id.TextViewMain);
        // Each tab highlights itself in black, greys the other two and swaps in its fragment.
        // These listeners refer to text2, text3 and frameLayout1, which are assigned further down
        // but before any click can run.
        text1.setOnClickListener(view -> {
            text1.setTextColor(Color.BLACK);
            text2.setTextColor(0xFFAAAAAA);
            text3.setTextColor(0xFFAAAAAA);
            text1.setDrawableStart(R.drawable.fan_icon);
            text2.setDrawableStart(R.drawable.clock_gray);
            text3.setDrawableStart(R.drawable.settings_gray);
            // Only this tab uses commitAllowingStateLoss, so the delayed first click does not
            // throw if state has already been saved by then.
            getSupportFragmentManager().beginTransaction().replace(frameLayout1.getId(), mainFragment).commitAllowingStateLoss();
        });
        text2 = findViewById(R.id.TextViewTimer);
        text2.setOnClickListener(view -> {
            text1.setTextColor(0xFFAAAAAA);
            text2.setTextColor(Color.BLACK);
            text3.setTextColor(0xFFAAAAAA);
            text1.setDrawableStart(R.drawable.fan_disable);
            text2.setDrawableStart(R.drawable.clock);
            text3.setDrawableStart(R.drawable.settings_gray);
            getSupportFragmentManager().beginTransaction().replace(frameLayout1.getId(), automaticFragment).commit();
        });
        text3 = findViewById(R.id.TextViewSetting);
        text3.setOnClickListener(view -> {
            text1.setTextColor(0xFFAAAAAA);
            text2.setTextColor(0xFFAAAAAA);
            text3.setTextColor(Color.BLACK);
            text1.setDrawableStart(R.drawable.fan_disable);
            text2.setDrawableStart(R.drawable.clock_gray);
            text3.setDrawableStart(R.drawable.settings_black);
            getSupportFragmentManager().beginTransaction().replace(frameLayout1.getId(), settingFragment).commit();
        });
        frameLayout1 = findViewById(R.id.FrameLayout1);
        // This opens the main tab one second after creation by simulating its click.
        new Handler().postDelayed(() -> text1.callOnClick(), 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mobile notifications are off while this screen is in front and turned back on when it
        // pauses.
        if (appCooler != null)
            appCooler.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appCooler != null)
            appCooler.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // This clears the date listener so the device stops calling into a destroyed activity.
        if (appCooler != null)
            appCooler.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, String day) {
        // The text updates are posted to the UI thread, so onDate can be called from any thread.
        runOnUiThread(() -> {
            txtDay.setText(day);
            txtTime.setText(time);
        });
    }
}
