/*
 * Shows a three-tab screen for the device named by the "MAC" extra, with a main page, an RF button
 * page and an automation page switched by a pager or by three tab labels. When saved state is
 * being restored and MainActivity.initialized is false, it shows only a restart dialog and builds
 * nothing. Otherwise it makes sure the application object is initialized, looks up the device, and
 * registers itself to receive the device's date and time. It starts the device one second later.
 * Mobile notifications are off while the screen is in front, and the date listener is cleared on
 * destroy.
 */
package com.prinorix.asaneh.module_nss31;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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

@SuppressLint({"NonConstantResourceId", "InlinedApi"})
public class ActivityNSS31 extends AppCompatActivity implements AppNSS31.InterfaceDateTime {
    // Both views live in the action bar's custom view, not the content layout, and are written
    // only through onDate.
    private TextView txtDay, txtTime;
    // Stays null when onCreate returns early into the restart dialog, which is why the lifecycle
    // methods check it.
    private AppNSS31 appNSS31;
    // Assigned after the tab click listeners are set; those listeners read it only when tapped, by
    // which time it is set.
    private CustomViewPager pager;

    @Override
    public void onSaveInstanceState(@NonNull final Bundle outState) {
        // A bundle carrying this flag tells onCreate that it is a restore rather than a first
        // launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    private void finishApp() {
        // The dialog cannot be dismissed, so the only way on is Restart. Restart schedules
        // MainActivity through AlarmManager 100 ms ahead and then closes every activity in this
        // task. FLAG_CANCEL_CURRENT replaces any earlier pending intent with the same request
        // code.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            final Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            final PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            final AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        // All three conditions must hold to take the restart path, and in that case no content
        // view is set.
        if (savedInstanceState != null) {
            if (savedInstanceState.getBoolean("StateSaved", false)) {
                if (!MainActivity.initialized) {
                    finishApp();
                    //Close the app.
                    return;
                }
            }
        }
        setContentView(R.layout.activity_nss31);
        final Asaneh application = (Asaneh) getApplication();
        application.setActivity(this);
        // The application object is initialized only once, and jmdns gets the application context
        // before initialize runs.
        if (!application.isInitialized()) {
            application.jmdns.setContext(getApplicationContext());
            application.initialize(this);
        }
        // The cast expects the device registered under this MAC to be an AppNSS31.
        appNSS31 = (AppNSS31) application.getDevice(getIntent().getStringExtra("MAC"));
        appNSS31.setInterfaceDateTime(this);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_2relay_main);
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        // Tapping either the time or the day asks the device for its time, and the reply comes
        // back through onDate.
        txtTime.setOnClickListener(view -> appNSS31.sendCommand("GetTime"));
        txtDay.setOnClickListener(view -> appNSS31.sendCommand("GetTime"));
        ((TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextView1)).setText(getString(R.string.smart_security));
        final tpTextView btnSettings = findViewById(R.id.TextViewSettings);
        btnSettings.setOnClickListener(v -> {
            final Intent intent = new Intent(ActivityNSS31.this, ActivityNSS31Settings.class);
            intent.putExtra("MAC", appNSS31.getMac());
            startActivity(intent);
        });
        final tpTextView text1 = findViewById(R.id.TextViewMain);
        // Tab indices 0, 1 and 2 match the order in PagerAdapter.getItem.
        text1.setOnClickListener(view -> pager.setCurrentItem(0));
        final tpTextView text2 = findViewById(R.id.TextViewRF);
        text2.setOnClickListener(view -> pager.setCurrentItem(1));
        final tpTextView text3 = findViewById(R.id.TextViewAutomation);
        text3.setOnClickListener(view -> pager.setCurrentItem(2));
        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // The page listener is added after this call, so onPageSelected does not restyle the tabs
        // for the starting page.
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its dark icon, and the other two get
                // 0xFFAAAAAA grey with their grey icons. For example, position 1 makes text2 black
                // with remote_black, while text1 and text3 turn grey.
                text1.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                text1.setDrawableStart(position == 0 ? R.drawable.security_icon : R.drawable.security_disable);
                text2.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                text2.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                text3.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                text3.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Handler() binds to the main thread's looper here, so start runs on the UI thread about
        // 1000 ms after onCreate.
        new Handler().postDelayed(appNSS31::start, 1000);
    }

    // Notifications are turned off while this screen is showing, and onPause turns them back on.
    @Override
    public void onResume() {
        super.onResume();
        if (appNSS31 != null) // null behind the restart dialog
            appNSS31.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (appNSS31 != null)
            appNSS31.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener keeps the device from calling onDate on a destroyed activity's
        // views.
        if (appNSS31 != null)
            appNSS31.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(final String time, final String day) {
        // Views may only be changed on the UI thread, so the update is posted there whatever
        // thread the device calls from.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    // Each fragment is given the device through its constructor. getItem runs only when the
    // fragment manager has no fragment for a page yet.
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(final FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            // This must match the three tab labels and the three cases in getItem.
            return 3;

        }

        @Override
        public Fragment getItem(final int index) {
            if (index == 0) {
                return new MainFragment(appNSS31);

            } else if (index == 1) {
                return new RFButtonFragment(appNSS31);

            } else if (index == 2) {
                return new AutomationFragment(appNSS31);

            } else {
                // Not reached while getCount returns 3.
                return null;

            }
        }
    }

}
