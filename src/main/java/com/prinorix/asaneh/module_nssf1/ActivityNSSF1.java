/*
 * Shows one NSSF1 device, looked up in the Asaneh application by the "MAC" intent extra, as three
 * swipeable tabs (main, RF buttons, automation) under a custom action bar that shows the device
 * name, day and time. The activity registers itself as the device's date-time listener so that
 * onDate fills the action bar, and tapping the day or the time sends "GetTime" to ask for a fresh
 * value. The device is started one second after creation. Its mobile notifications are off while
 * the screen is in front and back on when it pauses, and the listener is cleared on destroy.
 */
package com.prinorix.asaneh.module_nssf1;

import android.annotation.SuppressLint;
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

public class ActivityNSSF1 extends AppCompatActivity implements NSSF1.InterfaceDateTime {
    /**
     * The same object is handed to every fragment the PagerAdapter builds, so the tabs and this
     * activity act on one shared device instance.
     */
    private NSSF1 nssf1;
    private TextView txtDay;
    private TextView txtTime;
    private CustomViewPager pager;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The flag marks a bundle written by this activity, so onCreate can tell a restore from a
        // fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        // The dialog cannot be cancelled, so its only way out is the restart button.
        final AlertDialog.Builder alert = new AlertDialog.Builder(this);
        alert.setCancelable(false);
        final String restart = getString(R.string.restart);
        alert.setTitle(getString(R.string.application_should_be_restarted));
        alert.setPositiveButton(restart, (dialog, which) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            // FLAG_CANCEL_CURRENT replaces any pending intent still registered under the same
            // request code, so only one restart is scheduled.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            // MainActivity is scheduled 100 ms ahead and every activity of the task is then
            // closed, so the app comes back through its normal start path.
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        alert.show();
    }

    @SuppressLint("RtlHardcoded")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // When restored from saved state while MainActivity.initialized is false, only the restart
        // dialog is shown and the screen is not built.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false)) {
            if (!MainActivity.initialized) {
                finishApp();
                return;
            }
        }

        Asaneh app = (Asaneh) this.getApplication();

        if (!app.isInitialized()) {
            // jmdns gets the application context before initialize runs, and only when the app is
            // not yet initialized.
            app.jmdns.setContext(this.getApplicationContext());
            app.initialize(this);
        }

        Intent intent = getIntent();
        String mac = intent.getStringExtra("MAC");
        nssf1 = (NSSF1) app.getDevice(mac);

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_4gang);

        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        // Tapping the day or the time requests the time again; the answer comes back through
        // onDate.
        txtDay.setOnClickListener(view -> nssf1.sendCommand("GetTime"));

        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(view -> nssf1.sendCommand("GetTime"));

        TextView textView = getSupportActionBar().getCustomView().findViewById(R.id.TextView1);
        textView.setText(nssf1.getName());
        setContentView(R.layout.activity_nssf1);

        ImageView settings = findViewById(R.id.TextViewSettings);
        settings.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, ActivityNSSF1Setting.class);
            intent1.putExtra("MAC", nssf1.getMac());
            startActivity(intent1);
        });

        final tpTextView text1 = findViewById(R.id.TextViewMain);
        // These lambdas read pager when clicked, so it can be assigned a few lines below.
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
        // The listener is added after setCurrentItem(0), so it does not run for the first page;
        // the labels keep their inflated look until the first page change.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its active icon; the others get the gray
                // value and the inactive icon.
                text1.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                text1.setDrawableStart((position == 0 ? R.drawable.light_icon:R.drawable.light_disable));
                text2.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                text2.setDrawableStart((position == 1 ? R.drawable.remote_black : R.drawable.remote_gray));
                text3.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                text3.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {}
        });

        Handler mHandler = new Handler();
        // The posted start runs only after onCreate returns, so the listener set on the next line
        // is already in place when the device starts.
        mHandler.postDelayed(() -> nssf1.start(), 1000);
        nssf1.setInterfaceDateTime(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // nssf1 stays null when onCreate left early to show the restart dialog
        if (nssf1 != null)
            nssf1.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (nssf1 != null)
            nssf1.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops the device from holding this activity and writing to its
        // views after it is gone.
        if (nssf1 != null)
            nssf1.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, String day) {
        // The text is set through runOnUiThread because views may only be changed on the UI
        // thread.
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
        public Fragment getItem(int position) {
            // getCount is 3, so only positions 0 to 2 are requested and the null return below is
            // not reached.
            if (position == 0)
                return new MainFragment(nssf1);
            else if (position == 1)
                return new RFButtonFragment(nssf1);
            else if (position == 2)
                return new AutomationFragment(nssf1);
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
