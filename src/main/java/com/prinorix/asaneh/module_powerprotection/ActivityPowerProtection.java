/*
 * Shows the control screen for one power protection device, which it looks up through the
 * application by the "MAC" intent extra. The screen holds three tab fragments (plug, RF buttons,
 * automation) in a pager, and the device's day and time sit in a custom action bar. The activity
 * registers itself as the device's date-time listener: tapping the day or time sends "GetTime",
 * and the device answers through onDate. Mobile notifications are turned off while the screen is
 * in the foreground and turned back on when it leaves. When the activity is recreated from saved
 * state before MainActivity is initialized, only a restart dialog is shown.
 */
package com.prinorix.asaneh.module_powerprotection;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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

public class ActivityPowerProtection extends AppCompatActivity implements PowerProtection.InterfaceDateTime {
    private CustomViewPager pager;
    private TextView txtDay,txtTime;
    private PowerProtection powerProtection;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag lets onCreate tell a recreation from saved state apart from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that cannot be cancelled and has a single button. The button sets an RTC
     * alarm that starts MainActivity 100 ms later, then finishes every activity in this task's
     * affinity, so the app comes back through its main entry.
     */
    private void finishApp(){
        AlertDialog.Builder build = new AlertDialog.Builder(this);
        build.setCancelable(false);
        build.setTitle(getString(R.string.application_should_be_restarted));
        build.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mainStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mainStartActivity,PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        build.show();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // On the restart path, onCreate returns before any field is set, so powerProtection stays
        // null; onResume, onPause and onDestroy check for that.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if(!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        Asaneh  asaneh= (Asaneh) getApplication();
        // Initializes the application here when this screen is the first one created, and gives
        // jmdns the application context first.
        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(ActivityPowerProtection.this);
        }
        powerProtection = (PowerProtection) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        powerProtection.setInterfaceDateTime(this);
        setContentView(R.layout.activity_powerprotection_main);
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_powerprotection);
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
       txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // The reply to "GetTime" comes back through onDate, which updates both labels.
        txtDay.setOnClickListener((View v) -> getTime());
        txtTime.setOnClickListener((View v) -> getTime());
        tpTextView textViewSetting = findViewById(R.id.TextViewSettings);
        textViewSetting.setOnClickListener((View v) -> {
            Intent intent = new Intent(ActivityPowerProtection.this, SettingActivity.class);
                intent.putExtra("MAC", powerProtection.getMac());
            startActivity(intent);
        });

        tpTextView textViewMain = findViewById(R.id.TextViewMain);
        // Each label's page index matches the order in PagerAdapter.getItem.
        textViewMain.setOnClickListener((View v) -> pager.setCurrentItem(0));
        tpTextView textViewRF = findViewById(R.id.TextViewRF);
        textViewRF.setOnClickListener((View v) -> pager.setCurrentItem(1));
        tpTextView textViewAutomation = findViewById(R.id.TextViewAutomation);
        textViewAutomation.setOnClickListener((View v) -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        PagerAdapter pagerAdapter1 = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(pagerAdapter1);
        // The page-change listener is added after the initial selection, so onPageSelected does
        // not run for page 0 here, and the labels keep their layout styling until the first page
        // change.
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets opaque black text and the "black" or "outlet_icon"
                // drawable; every other tab gets gray 0xffaaaaaa. For example, position 1 makes
                // only the RF label black.
                textViewMain.setTextColor(position==0?0xff000000:0xffaaaaaa);
                textViewMain.setDrawableStart(position==0?R.drawable.outlet_icon:R.drawable.outlet_disable);
                textViewRF.setTextColor(position==1?0xff000000:0xffaaaaaa);
                textViewRF.setDrawableStart(position==1?R.drawable.remote_black:R.drawable.remote_gray);

                textViewAutomation.setTextColor(position==2?0xff000000:0xffaaaaaa);
                textViewAutomation.setDrawableStart(position==2?R.drawable.scenario_black:R.drawable.scenario_gray);


            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        Handler handler = new Handler();
        // The device is started one second after onCreate, through a Handler on the main thread's
        // looper.
        handler.postDelayed(() -> {
            powerProtection.start();
        },1000);

    }

    private void getTime(){

        powerProtection.sendCommand("GetTime");

    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fragmentManager1) {
            super(fragmentManager1);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new PlugFragment(powerProtection);
            }
            if (position == 1) {
                return new RFButtonFragment(powerProtection);
            }

            if (position == 2){
                return new AutomationFragment(powerProtection);
            }


            return null;
        }

        @Override
        public int getCount() {
            // Must stay equal to the number of positions getItem handles; a higher count would
            // return a null fragment.
            return 3;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Device notifications stay off while this screen is in the foreground. onCreate may have
        // returned early to show the restart dialog.
        if (powerProtection != null)
            powerProtection.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        // Turns device notifications back on once the screen leaves the foreground.
        super.onPause();
        if (powerProtection != null)
            powerProtection.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Clears the listener so the device stops calling onDate on a destroyed activity.
        if (powerProtection != null)
            powerProtection.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, String day) {

        // onDate may be called off the main thread; runOnUiThread posts the view update, or runs
        // it at once if already on the UI thread.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });

    }
}
