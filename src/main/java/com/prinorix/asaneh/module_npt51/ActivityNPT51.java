/*
 * Shows one NPT51 device in three tabs whose fragments all share the AppNPT51 looked up from the
 * launching intent's "MAC" extra, swapping them inside FrameLayout1 as the tab labels are tapped.
 * The activity also registers as the device's date-time listener and writes the day, time and
 * temperature it reports into a custom action bar. Mobile notifications for the device are off
 * while the screen is in the foreground and on again once it pauses. When re-created from saved
 * state while MainActivity.initialized is false, it shows only a restart dialog and builds none of
 * this.
 */
package com.prinorix.asaneh.module_npt51;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.app.Asaneh;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.tpTextView;

import java.util.Objects;

public class ActivityNPT51 extends AppCompatActivity implements AppNPT51.InterfaceDateTime
{
    private FrameLayout frameLayout1;
    private tpTextView text1;
    private tpTextView text2;
    private tpTextView text3;
    private TextView txtDay;
    private TextView txtTime;
    private TextView txtTemperature;

    private final AutomaticFragment automaticFragment = new AutomaticFragment();
    private final SettingFragment settingFragment = new SettingFragment();
    private MainFragment mainFragment;

    private AppNPT51 appNPT51;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // The flag is present only in bundles written here, so onCreate can tell a re-creation
        // from saved state apart from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * The dialog cannot be dismissed; its one button asks AlarmManager to open MainActivity about
     * 100 ms later and then finishes every activity in this task. FLAG_CANCEL_CURRENT drops any
     * earlier pending intent with the same request code, so only one restart is scheduled.
     */
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), ((dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent hIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            ((AlarmManager) getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC, System.currentTimeMillis() + 100, hIntent);
            finishAffinity();
        }));
        builder.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
        {
            finishApp();
            return;
        }

        setContentView(R.layout.activity_npt51);

        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_npt51_main);
        this.txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        this.txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        this.txtTemperature = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTemperature);

        Asaneh app = (Asaneh) getApplication();
        // The application is set up here when it has not been set up yet, for example when this
        // activity is re-created without going through MainActivity.
        if(!app.isInitialized())
        {
            app.jmdns.setContext(getApplicationContext());
            app.initialize(this);
        }

        // Every later step dereferences this device, so the lookup by the "MAC" extra must return
        // an AppNPT51 for that address.
        appNPT51 = (AppNPT51) app.getDevice(getIntent().getStringExtra("MAC"));
        mainFragment = new MainFragment(appNPT51);

        mainFragment.setAppNPT51(appNPT51);
        settingFragment.setAppNPT51(appNPT51);
        automaticFragment.setAppNPT51(appNPT51);
        // Cleared again in onDestroy, so the device stops calling onDate and onTemperature on a
        // finished activity.
        appNPT51.setInterfaceDateTime(this);

        text1 = findViewById(R.id.TextViewMain);
        // Each tab handler paints its own label and icon black, the other two gray (0xFFAAAAAA),
        // and swaps its fragment into the frame.
        text1.setOnClickListener((v)->
        {
            text1.setTextColor(Color.BLACK);
            text2.setTextColor(0xFFAAAAAA);
            text3.setTextColor(0xFFAAAAAA);
            text1.setDrawableStart(R.drawable.thermostat_black);
            text2.setDrawableStart(R.drawable.clock_gray);
            text3.setDrawableStart(R.drawable.settings_gray);
            // commitAllowingStateLoss does not throw when state is already saved, which can happen
            // when the delayed click at the end of onCreate fires after the activity has stopped;
            // the other tabs are only tapped by the user and use plain commit.
            getSupportFragmentManager().beginTransaction().replace(frameLayout1.getId(), mainFragment).commitAllowingStateLoss();
        });

        text2 = findViewById(R.id.TextViewTimer);
        text2.setOnClickListener((v)->
        {
            text1.setTextColor(0xFFAAAAAA);
            text2.setTextColor(Color.BLACK);
            text3.setTextColor(0xFFAAAAAA);
            text1.setDrawableStart(R.drawable.thermostat_gray);
            text2.setDrawableStart(R.drawable.clock);
            text3.setDrawableStart(R.drawable.settings_gray);
            getSupportFragmentManager().beginTransaction().replace(frameLayout1.getId(), automaticFragment).commit();
        });

        text3 = findViewById(R.id.TextViewSetting);
        text3.setOnClickListener((v)->
        {
            text1.setTextColor(0xFFAAAAAA);
            text2.setTextColor(0xFFAAAAAA);
            text3.setTextColor(Color.BLACK);
            text1.setDrawableStart(R.drawable.thermostat_gray);
            text2.setDrawableStart(R.drawable.clock_gray);
            text3.setDrawableStart(R.drawable.settings_black);
            getSupportFragmentManager().beginTransaction().replace(frameLayout1.getId(), settingFragment).commit();
        });

        frameLayout1 = findViewById(R.id.FrameLayout1);
        // Selects the main tab about one second after creation by clicking its label in code; the
        // Handler posts to this thread's looper, the UI thread.
        new android.os.Handler().postDelayed(()-> ActivityNPT51.this.text1.callOnClick(), 1000);
    }

    /**
     * Paired with onPause, so the device's mobile notifications are held back only while this
     * screen is in the foreground.
     */
    @Override
    public void onResume()
    {
        super.onResume();
        // appNPT51 stays null when onCreate bailed out to the restart dialog
        if (appNPT51 != null)
            appNPT51.setMobileNotification(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (appNPT51 != null)
            appNPT51.setMobileNotification(true);
    }

    @Override
    protected void onDestroy()
    {
        if (appNPT51 != null)
            appNPT51.setInterfaceDateTime(null);
        super.onDestroy();
    }

    /**
     * The device may call this off the UI thread, so the view updates are posted with
     * runOnUiThread; both strings are shown exactly as passed in.
     */
    @Override
    public void onDate(String finalTime, String finalDay)
    {
        this.runOnUiThread(()->
        {
            txtTime.setText(finalTime);
            txtDay.setText(finalDay);
        });
    }

    @Override
    public void onTemperature(int temperature)
    {
        // A reading of 23 is shown as "23 °C", with no scaling of the integer.
        this.runOnUiThread(()-> txtTemperature.setText(temperature + " °C"));
    }

}
