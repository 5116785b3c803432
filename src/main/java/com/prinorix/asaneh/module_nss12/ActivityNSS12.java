/*
 * Shows one NSS12 device, looked up by the "MAC" intent extra, in four swipeable tabs whose
 * fragments all share the same NSS12 instance. The activity registers itself with the device so
 * the device's time replies reach onGetTime, which fills the day and time in the custom action
 * bar. It unregisters in onDestroy. Resuming turns the device's mobile notifications off and
 * pausing turns them back on. If Android recreates the activity after the app lost its
 * initialization, it shows a restart dialog instead of building the screen.
 */
package com.prinorix.asaneh.module_nss12;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ActivityNSS12 extends AppCompatActivity implements NSS12.InterfaceSystem {

    private NSS12 nss12;
    private CustomViewPager pager;
    private TextView txtDay, txtTime;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        // The flag is kept in the saved bundle so onCreate can tell a recreation by the system
        // from a fresh launch.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    // Schedules a restart through MainActivity and closes all activities of the task
    private void finishApp()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog can't be dismissed, so the restart button is the user's only way out.
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // The alarm starts MainActivity 100 ms from now; FLAG_CANCEL_CURRENT replaces any
            // earlier pending intent with the same request code, and finishAffinity then closes
            // this task's activities.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // A restored bundle with StateSaved set while MainActivity.initialized is false leaves the
        // screen unbuilt and nss12 null, which onResume, onPause and onDestroy check for.
        if(savedInstanceState != null)
            if(savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized)
            {
                finishApp();
                return;
            }

        Asaneh asaneh = (Asaneh) getApplication();
        asaneh.setActivity(this);

        // Only an uninitialized application object is initialized here, and its jmdns field gets
        // the application context before initialize is called.
        if(!asaneh.isInitialized()) {
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }

        setContentView(R.layout.activity_nss12);
        Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_security);

        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);

        // The MAC extra picks the device, which is cast to NSS12; registering this activity routes
        // the device's time reply to onGetTime.
        nss12 = (NSS12) asaneh.getDevice(getIntent().getStringExtra("MAC"));
        nss12.setInterfaceDateTime(this);

        tpTextView text1 = findViewById(R.id.TextViewMain);
        // Each label only moves the pager; colors and icons change in onPageSelected, which
        // handles both taps and swipes.
        text1.setOnClickListener(view -> pager.setCurrentItem(0));
        tpTextView text2 = findViewById(R.id.TextViewZones);
        text2.setOnClickListener(view -> pager.setCurrentItem(1));
        tpTextView text3 = findViewById(R.id.TextViewRelays);
        text3.setOnClickListener(view -> pager.setCurrentItem(2));
        tpTextView text4 = findViewById(R.id.TextViewAutomation);
        text4.setOnClickListener(view -> pager.setCurrentItem(3));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int i) {

                // The selected tab gets black text and its active icon, the others gray 0xFFAAAAAA
                // and their inactive icons; for example i = 2 highlights only text3.
                text1.setTextColor(i == 0 ? Color.BLACK : 0xFFAAAAAA);
                text1.setDrawableStart(i == 0 ? R.drawable.security_icon : R.drawable.security_disable);

                text2.setTextColor(i == 1 ? Color.BLACK : 0xFFAAAAAA);
                text2.setDrawableStart(i == 1 ? R.drawable.remote_black : R.drawable.remote_gray);

                text3.setTextColor(i == 2 ? Color.BLACK : 0xFFAAAAAA);
                text3.setDrawableStart(i == 2 ? R.drawable.normally_icon : R.drawable.normally_disable);

                text4.setTextColor(i == 3 ? Color.BLACK : 0xFFAAAAAA);
                text4.setDrawableStart(i == 3 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int i) { }
        });

        // GetTime is sent at once, while start is posted to run one second later on the thread
        // that created the Handler.
        new Handler().postDelayed(() -> nss12.start(), 1000);
        nss12.sendCommand("GetTime");
    }

    @Override
    public void onStart()
    {
        super.onStart();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Notifications stay off while this screen is in front and are switched back on in
        // onPause.
        if (nss12 != null) // null behind the restart dialog
            nss12.setMobileNotification(false);
    }

    @Override
    public void onPause()
    {
        super.onPause();
        if (nss12 != null)
            nss12.setMobileNotification(true);
    }

    @Override
    protected void onDestroy()
    {
        // Clearing the registration stops the device from calling onGetTime on a destroyed
        // activity.
        if (nss12 != null)
            nss12.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.asapack_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        if (id == R.id.action_settings) {
            Intent intent = new Intent(ActivityNSS12.this, ActivityNSS12Settings.class);
            // The settings screen gets the same MAC so it can look up this device.
            intent.putExtra("MAC", nss12.getMac());
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * FragmentPagerAdapter keeps created fragments in the FragmentManager, so getItem is only
     * asked for a position that has none yet; each new fragment is handed the same nss12.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public Fragment getItem(int position)
        {
            if(position == 0)
                return new MainFragment(nss12);
            if(position == 1)
                return new ZonesFragment(nss12);
            if(position == 2)
                return new RelaysFragment(nss12);
            if(position == 3)
                return new AutomationFragment(nss12);

            return null;
        }

        @Override
        public int getCount() {
            // Four pages, matching positions 0 to 3 in getItem and the four tab labels.
            return 4;
        }
    }

    @Override
    public void onGetTime(NSS12.DateTime date)
    {
        // The index is dayOfWeek - 1, so 1 gives sun and 7 gives sat; at 8 or above the day text
        // is left as it was.
        final List<String> days = new ArrayList<>();
        days.add(getString(R.string.sun));
        days.add(getString(R.string.mon));
        days.add(getString(R.string.tue));
        days.add(getString(R.string.wdn));
        days.add(getString(R.string.thr));
        days.add(getString(R.string.fri));
        days.add(getString(R.string.sat));

        // runOnUiThread lets this callback arrive on any thread; the time is not zero-padded, so
        // hour 9 and minute 5 show as "9:5".
        runOnUiThread(() -> {
            txtTime.setText(date.hour + ":" + date.minute);
            if(date.dayOfWeek < 8)
                txtDay.setText(days.get(date.dayOfWeek - 1));
        });
    }

    @Override
    public void onMemory(String memory)
    {

    }
}
