/*
 * Shows the control screen for one device, found in the application object by the "MAC" extra, as
 * four swipeable tabs with matching tab labels and a clock in the action bar. The activity
 * registers itself as the device's date/time listener, and onDate writes the device's time and day
 * into the action bar. Mobile notifications for the device are turned off while the screen is in
 * front and back on when it leaves. The device is started one second after creation. When Android
 * recreates the activity from saved state but MainActivity.initialized is false, a restart dialog
 * replaces the whole screen.
 */
package com.prinorix.asaneh.module_ntr41;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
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

public class ActivityNTR41 extends AppCompatActivity implements AppNTR41.InterfaceDateTime {

    /**
     * The flag lets onCreate tell a recreation from saved state apart from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }
    /**
     * The dialog can't be cancelled, so the restart button is the only way out. Its handler sets
     * an RTC alarm 100 ms ahead to open MainActivity, then finishAffinity closes this activity and
     * those below it in the task.
     */
    private void finishApp(){
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(getString(R.string.restart), (dialog, whichButton) -> {
            // schedule MainActivity to start shortly after the app is closed
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code, so
            // only this one fires. Newer Android versions require a mutability flag.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId,    mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        // A saved bundle with the flag, while the app-wide state is not initialized, means the
        // process was rebuilt without its devices, so only the restart dialog is shown.
        if(savedInstanceState!=null)
            if(savedInstanceState.getBoolean("StateSaved",false)&&!MainActivity.initialized){
                finishApp();
                return;
            }
        Asaneh Asaneh = (Asaneh)getApplication();
        Asaneh.setActivity(this);
        // The jmdns context is set before initialize, which receives this activity.
        if(!Asaneh.isInitialized()){
            Asaneh.jmdns.setContext(getApplicationContext());
            Asaneh.initialize(this);
        }
        // The cast assumes the device stored under this MAC is an AppNTR41.
        appNTR41 = (AppNTR41)Asaneh.getDevice(getIntent().getStringExtra("MAC"));
        appNTR41.setInterfaceDateTime(this);
        setContentView(R.layout.activity_main_ntr41);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // Tapping either the time or the day sends "TempTime" to the device.
        txtTime.setOnClickListener(view -> appNTR41.sendCommand("TempTime"));
        txtDay.setOnClickListener(view -> appNTR41.sendCommand("TempTime"));
        TextView TextView1 = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        TextView1.setText("NT-R41");
        tpTextView TextViewSettings = findViewById(R.id.TextViewSettings);
        TextViewSettings.setOnClickListener(view -> {
            Intent Intent1 = new Intent(ActivityNTR41.this, ActivityNTR41Setting.class);
            Intent1.putExtra("MAC", appNTR41.getMac());
            startActivity(Intent1);
        });
        // Label indices 0 to 3 must match the page order in PageAdapter.getItem. The lambdas read
        // pager1 only when tapped, so assigning it afterwards is fine.
        final tpTextView text1 = findViewById(R.id.TextViewRelay);
        text1.setOnClickListener(view ->pager1.setCurrentItem(0));
        final tpTextView text2 = findViewById(R.id.TextViewMain);
        text2.setOnClickListener(view ->pager1.setCurrentItem(1));
        final tpTextView text3 = findViewById(R.id.TextViewRF);
        text3.setOnClickListener(view ->pager1.setCurrentItem(2));
        final tpTextView text4 = findViewById(R.id.TextViewAutomation);
        text4.setOnClickListener(view ->pager1.setCurrentItem(3));
        pager1 = (CustomViewPager)findViewById(R.id.Pager1);
        boolean pagingEnabled = true;
        pager1.setPagingEnabled(pagingEnabled);
        pager1.setAdapter(new PageAdapter(getSupportFragmentManager()));
        // This runs before the listener is added, so onPageSelected is not called for the first
        // page and its tab keeps the look set in the layout.
        pager1.setCurrentItem(0);
        pager1.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int state) {
            }
            @Override
            public void onPageSelected(int position) {
                text1.setTextColor(position==0?0xff000000:0xffaaaaaa);
                text1.setDrawableStart(position==0?R.drawable.device_black:R.drawable.device_gray);
                text2.setTextColor(position==1?0xff000000:0xffaaaaaa);
                text2.setDrawableStart(position==1?R.drawable.normally_icon:R.drawable.normally_disable);
                text3.setTextColor(position==2?0xff000000:0xffaaaaaa);
                text3.setDrawableStart(position==2?R.drawable.remote_black:R.drawable.remote_gray);
                text4.setTextColor(position==3?0xff000000:0xffaaaaaa);
                text4.setDrawableStart(position==3?R.drawable.scenario_black:R.drawable.scenario_gray);
            }
        });
        // The no-argument Handler posts to this thread's looper, so start runs on the UI thread
        // 1000 ms later.
        new Handler().postDelayed(appNTR41::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // No mobile notifications for this device while the screen is visible. onPause turns them
        // back on. onCreate may have returned early to show the restart dialog.
        if (appNTR41 != null) {
            appNTR41.setMobileNotification(false);
            appNTR41.setInterfaceDateTime(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appNTR41 != null)
            appNTR41.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        if (appNTR41 != null)
            appNTR41.releaseInterfaceDateTime(this);
        super.onDestroy();
    }

    /**
     * Each page's fragment gets the same device object. FragmentPagerAdapter calls getItem only
     * when a page's fragment does not exist yet.
     */
    private class PageAdapter extends FragmentPagerAdapter {

        PageAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            if(pos==0)
                return new RelayFragment(appNTR41);
            if(pos==1)
                return new MainFragment(appNTR41);
            if(pos==2)
                return new RFButtonFragment(appNTR41);
            if(pos==3)
                return new AutomationFragment(appNTR41);
            return null;
        }

        @Override
        public int getCount() {
            // This must stay equal to the number of branches in getItem and to the four tab
            // labels.
            return 4;
        }

    }
    private TextView txtDay;
    private TextView txtTime;
    private CustomViewPager pager1;
    /**
     * Stays null when onCreate returns early for the restart dialog, which is why the lifecycle
     * methods check it.
     */
    private AppNTR41 appNTR41;
    @Override
    public void onDate(String time, String day) {
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }
}
