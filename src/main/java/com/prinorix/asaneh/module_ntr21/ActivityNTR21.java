/*
 * Shows one relay device, looked up by the "MAC" intent extra, as a ViewPager of fragments that
 * all share the same AppNTR21 object. Devices of type "NT-R22" get three pages (main, RF buttons,
 * automation), and other types get two with the RF tab label hidden. The action bar shows the
 * device clock, which the device object pushes through onDate while this activity is its
 * registered listener, from onCreate until onDestroy. If a saved bundle returns while
 * MainActivity.initialized is false, only a restart dialog is shown and every field stays null,
 * which is why the lifecycle methods check appNTR21.
 */
package com.prinorix.asaneh.module_ntr21;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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

public class ActivityNTR21 extends AppCompatActivity implements AppNTR21.InterfaceDateTime {
    private AppNTR21 appNTR21;
    private CustomViewPager pager;
    private TextView txtTime;
    private TextView txtDay;

    /**
     * Marks every saved bundle so that onCreate can tell a recreation from a fresh launch.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * The only button schedules MainActivity through an RTC alarm about 100 ms ahead, then closes
     * every activity of this task affinity. FLAG_CANCEL_CURRENT replaces any pending intent
     * already held under the same request code.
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
        // Returning before setContentView leaves appNTR21 and all view fields null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        setContentView(R.layout.activity_ntr21);
        Asaneh asaneh = (Asaneh) getApplication();
        asaneh.setActivity(this);
        if (!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }
        // The cast assumes the device registered under this MAC is an AppNTR21.
        appNTR21 = (AppNTR21) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        appNTR21.setInterfaceDateTime(this);
        //Set Custom Actionbar
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        //Action bar time
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // Tapping either the time label or the day label asks the device for its time again.
        txtTime.setOnClickListener(v -> appNTR21.sendCommand("GetTime"));
        txtDay.setOnClickListener(v -> appNTR21.sendCommand("GetTime"));
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextView1)).setText(getString(R.string.smart_relays));

        //Settings onClick Listener
        tpTextView textView = findViewById(R.id.TextViewSettings);
        textView.setOnClickListener(v -> {
            Intent intent = new Intent(this, ActivityNTR21Setting.class);
            intent.putExtra("MAC", appNTR21.getMac());
            startActivity(intent);
        });

        final tpTextView text1 = findViewById(R.id.TextViewMain);
        text1.setOnClickListener(v -> pager.setCurrentItem(0));

        final tpTextView text2 = findViewById(R.id.TextViewRF);
        // The RF tab is shown only for "NT-R22", matching getCount and getItem below.
        text2.setVisibility(appNTR21.getType().equals("NT-R22") ? View.VISIBLE : View.GONE);
        text2.setOnClickListener(v -> pager.setCurrentItem(1));

        final tpTextView text3 = findViewById(R.id.TextViewAutomation);
        // On a two-page device, index 2 is past the end, and ViewPager clamps it to the last page,
        // which there is automation.
        text3.setOnClickListener(v -> pager.setCurrentItem(2));

        // The tab lambdas above read pager only when tapped, so assigning it after them is enough.
        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected page's tab gets dark text and its active icon, and the other tabs
                // get gray. The automation tab's page is 2 on an NT-R22 and 1 otherwise.
                text1.setTextColor(position == 0 ? 0xFF000000 : 0xFFAAAAAA);
                text1.setDrawableStart(position == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                text2.setTextColor(position == 1 ? 0xFF000000 : 0xFFAAAAAA);
                text2.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                text3.setTextColor(position == (appNTR21.getType().equals("NT-R22") ? 2 : 1) ? 0xFF000000 : 0xFFAAAAAA);
                text3.setDrawableStart(position == (appNTR21.getType().equals("NT-R22") ? 2 : 1) ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        new Handler().postDelayed(appNTR21::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Phone notifications for this device are off while the screen is visible and back on when
        // it is paused. onCreate may have returned early to show the restart dialog.
        if (appNTR21 != null)
            appNTR21.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appNTR21 != null)
            appNTR21.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Unregisters the listener so the device object, kept by the application, stops calling
        // onDate on a destroyed activity.
        if (appNTR21 != null)
            appNTR21.setInterfaceDateTime(null);
        super.onDestroy();
    }

    /**
     * runOnUiThread lets the device object call this from any thread while the labels are still
     * changed on the main thread.
     */
    @Override
    public void onDate(String time, String day) {
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager mgr) {
            super(mgr);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Page 1 is RF on an NT-R22 and automation otherwise. Null is reached only for indexes
            // at or beyond getCount.
            if (position == 0)
                return new MainFragment(appNTR21);
            if (position == 1)
                return appNTR21.getType().equals("NT-R22") ? new RFButtonFragment(appNTR21) : new AutomationFragment(appNTR21);
            if (position == 2)
                return new AutomationFragment(appNTR21);

            return null;
        }

        @Override
        public int getCount() {
            return appNTR21.getType().equals("NT-R22") ? 3 : 2;
        }
    }
}
