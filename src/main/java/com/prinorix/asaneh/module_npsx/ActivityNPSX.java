/*
 * Shows one device's control screen as three swipeable tabs (main, RF and automation) and shows
 * the device's day and time in a custom action bar. The device is looked up in the application
 * object by the "MAC" intent extra, and the same instance is handed to every tab fragment and to
 * the settings screen. The activity registers itself as the device's date-time listener, starts
 * the device a second after creation and unregisters in onDestroy. If the screen is rebuilt from
 * saved state while MainActivity.initialized is false, it only offers an app restart.
 */
package com.prinorix.asaneh.module_npsx;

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

public class ActivityNPSX extends AppCompatActivity implements NPSX.InterfaceDateTime {

    /**
     * Assigned late in onCreate, after the tab label listeners that use it; those listeners only
     * read it on a click, so the order is harmless.
     */
    private CustomViewPager pager;
    /**
     * Stays null when onCreate returns early for the restart dialog.
     */
    private NPSX npsx;
    private TextView txtDay, txtTime;

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // The flag lets onCreate tell a re-creation from saved state apart from a fresh launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }

    /**
     * Shows a dialog that cannot be dismissed. Its restart button schedules MainActivity through
     * AlarmManager 100 ms ahead, then finishAffinity closes this task's activities, so the app
     * comes back only through MainActivity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT replaces any pending intent already registered with the same
            // request code, so repeated restarts schedule a single launch.
            PendingIntent mPendingIntent = PendingIntent.getActivity(getApplicationContext(), mPendingIntentId, mStartActivity,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, mPendingIntent);
            finishAffinity();
        });
        builder.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        // All three conditions must hold: there is saved state, it carries the flag, and
        // MainActivity.initialized is false. Returning here leaves every field null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }

        Asaneh aquila = (Asaneh) getApplication();
        // The application object must be initialized before getDevice is called below. jmdns is
        // given the application context rather than this activity.
        if (!aquila.isInitialized()) {
            aquila.jmdns.setContext(getApplicationContext());
            aquila.initialize(this);
        }
        npsx = (NPSX) aquila.getDevice(getIntent().getStringExtra("MAC"));

        getSupportActionBar().setDisplayShowHomeEnabled(false); //show or hide the default home button
        getSupportActionBar().setDisplayShowTitleEnabled(false); //disable the default title element
        getSupportActionBar().setDisplayShowCustomEnabled(true); //enable
        getSupportActionBar().setCustomView(R.layout.action_bar_4gang);

        // Tapping the day or the time only requests the time; the reply comes back through onDate.
        txtDay = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtDay.setOnClickListener(view -> {
            npsx.sendCommand("GetTime");
        });
        txtTime = (TextView) getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(view -> {
            npsx.sendCommand("GetTime");
        });

        setContentView(R.layout.activity_4gang_main);

        ImageView settings = (ImageView) findViewById(R.id.TextViewSettings);
        settings.setOnClickListener(view -> {
            Intent intent = new Intent(this, ActivityNPSXSetting.class);
            intent.putExtra("MAC", npsx.getMac());
            startActivity(intent);
        });

        tpTextView main = (tpTextView) findViewById(R.id.TextViewMain);
        // The three labels select pages 0, 1 and 2, which match the order in PagerAdapter.getItem.
        main.setOnClickListener(view -> pager.setCurrentItem(0));

        tpTextView rf = (tpTextView) findViewById(R.id.TextViewRF);
        rf.setOnClickListener(view -> pager.setCurrentItem(1));

        tpTextView automation = (tpTextView) findViewById(R.id.TextViewAutomation);
        automation.setOnClickListener(view -> pager.setCurrentItem(2));

        pager = (CustomViewPager) findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // The listener is added after this call, so it never sees this initial selection.
        pager.setCurrentItem(0);

        //When state of the pager changed
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {  //When new page had been shown
                // The selected tab gets black text and its active icon; the others get gray
                // 0xFFAAAAAA and their disabled icon. For example, at position 1 only rf turns
                // black and shows remote_black.
                main.setTextColor(position == 0 ? Color.BLACK : 0xFFAAAAAA);
                main.setDrawableStart(position == 0 ? R.drawable.light_icon : R.drawable.light_disable);

                rf.setTextColor(position == 1 ? Color.BLACK : 0xFFAAAAAA);
                rf.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);

                automation.setTextColor(position == 2 ? Color.BLACK : 0xFFAAAAAA);
                automation.setDrawableStart(position == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {    //When pager is scrolling
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {    //When state of pager changed (Start and Stop)
            }
        });

        // The listener is registered before start runs. The Handler is created on the UI thread,
        // so start runs there 1000 ms later.
        npsx.setInterfaceDateTime(this);
        (new Handler()).postDelayed(npsx::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        // npsx stays null when onCreate returned early for the restart dialog
        if (npsx != null)
            npsx.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // true is passed while the screen is in the background; onResume passes false again.
        if (npsx != null)
            npsx.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Clearing the listener stops the device from calling onDate on a destroyed activity's
        // views.
        if (npsx != null)
            npsx.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onDate(String time, String day) {
        // Updates may arrive off the UI thread, so the text changes are posted to it. time goes to
        // txtTime and day goes to txtDay.
        runOnUiThread(() -> {
            txtTime.setText(time);
            txtDay.setText(day);
        });
    }

    /**
     * Each fragment is given the shared npsx through its constructor.
     */
    private class PagerAdapter extends FragmentPagerAdapter {

        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int pos) {
            // getCount returns 3, so only positions 0 to 2 are requested and the null branch is
            // not reached.
            if (pos == 0)
                return new MainFragment(npsx);
            else if (pos == 1)
                return new RFButtonFragment(npsx);
            else if (pos == 2)
                return new AutomationFragment(npsx);
            else
                return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
