/*
 * Shows the control screen for the relay device picked by the "MAC" intent extra. It sets the
 * application up if needed, fetches the App4Relay for that MAC, registers for time replies, and
 * pages through three fragments (relays, RF buttons, automation) that share that device, with a
 * tab strip that restyles itself for the selected page. Tapping the day or time sends "GetTime",
 * and the reply comes back through onGetTime. Resume and pause switch mobile notifications off and
 * on, destroy detaches the time listener, and the device is started one second after creation.
 */
package com.prinorix.asaneh.module_4relay;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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

import java.util.Locale;

public class Activity4Relay extends AppCompatActivity implements App4Relay.InterfaceDateTime {

    /**
     * Set in onCreate and handed to every fragment and to the settings screen; it stays null when
     * onCreate leaves early through finishApp, which is why the lifecycle callbacks check it.
     */
    private App4Relay app4Relay;
    /**
     * Assigned later in onCreate than the tab click listeners that use it, which is fine because
     * those listeners only read it when clicked.
     */
    private CustomViewPager pager;
    private TextView txtTime;
    private TextView txtDay;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // onCreate reads this flag back to tell a restore of saved state from a fresh start.
        outState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Shows a dialog that can't be dismissed; its only button sets an RTC alarm to launch
     * MainActivity 100 ms later, then finishAffinity closes this task's activities, so the app
     * comes back up from MainActivity.
     */
    private void finishApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle(getString(R.string.application_should_be_restarted));
        builder.setPositiveButton(getString(R.string.restart), (dialogInterface, i) -> {
            Intent mStartActivity = new Intent(getApplicationContext(), MainActivity.class);
            int mPendingIntentId = 123456;
            // FLAG_CANCEL_CURRENT drops any earlier pending intent with the same request code
            // before this one is made.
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

        // restored without an initialized app: ask for a restart
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            // The return skips all setup below, so the device, pager and action bar texts are left
            // unset.
            finishApp();
            return;
        }

        Asaneh application = (Asaneh) getApplication();
        application.setActivity(this);
        if (!application.isInitialized()) {
            application.jmdns.setContext(getApplicationContext());
            application.initialize(this);
        }

        // The cast requires the device stored under this MAC to be an App4Relay; any other type
        // throws ClassCastException.
        app4Relay = (App4Relay) application.getDevice(this.getIntent().getStringExtra("MAC"));
        // Lets the device call onGetTime on this activity; onDestroy clears it again.
        app4Relay.setInterfaceDateTime(this);

        // setup toolbar
        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_smartrelay_main);

        // These views live in the custom action bar layout set just above, so the lookups must
        // come after setCustomView.
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);

        // get date time
        txtDay.setOnClickListener(v -> getTime());
        txtTime.setOnClickListener(v -> getTime());

        setContentView(R.layout.activity_smartrelay_main);

        // setup settings button
        tpTextView txtSetting = findViewById(R.id.TextViewSettings);
        txtSetting.setOnClickListener(view -> {
            Intent intent = new Intent(Activity4Relay.this, SettingActivity.class);
            intent.putExtra("MAC", app4Relay.getMac());
            startActivity(intent);
        });

        tpTextView txtRelay = findViewById(R.id.TextViewMain);
        // Tab indexes 0, 1 and 2 match the positions PagerAdapter.getItem builds.
        txtRelay.setOnClickListener(view -> pager.setCurrentItem(0));
        tpTextView txtButton = findViewById(R.id.TextViewRF);
        txtButton.setOnClickListener(view -> pager.setCurrentItem(1));
        tpTextView txtAutomation = findViewById(R.id.TextViewAutomation);
        txtAutomation.setOnClickListener(view -> pager.setCurrentItem(2));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);

        // set adapter to viewPager
        PagerAdapter mPagerAdapter = new PagerAdapter(getSupportFragmentManager());
        pager.setAdapter(mPagerAdapter);
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so it doesn't run for the first page; the
        // tabs' starting look comes from the layout.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Each tab turns black with its active icon only when its index is selected; for
                // example, selecting page 1 makes the RF tab black with remote_black and leaves
                // the other two grey with their disabled icons.
                txtRelay.setTextColor(i == 0 ? Color.BLACK : Color.parseColor("#AAAAAA"));
                txtRelay.setDrawableStart(i == 0 ? R.drawable.normally_icon : R.drawable.normally_disable);
                txtButton.setTextColor(i == 1 ? Color.BLACK : Color.parseColor("#AAAAAA"));
                txtButton.setDrawableStart(i == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                txtAutomation.setTextColor(i == 2 ? Color.BLACK : Color.parseColor("#AAAAAA"));
                txtAutomation.setDrawableStart(i == 2 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // start the device after a short delay
        new Handler().postDelayed(app4Relay::start, 1000);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (app4Relay != null)
            app4Relay.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (app4Relay != null)
            app4Relay.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the device no longer delivers time replies to this
        // activity once it is gone.
        if (app4Relay != null)
            app4Relay.setInterfaceDateTime(null);
        super.onDestroy();
    }

    /**
     * Returns nothing; the device's answer arrives later through onGetTime.
     */
    private void getTime() {
        app4Relay.sendCommand("GetTime");
    }

    @Override
    public void onGetTime(App4Relay.DateTime dateTime) {
        runOnUiThread(() -> {
            String time = String.format(Locale.ROOT, "%1$02d", dateTime.hour) + ":" + String.format(Locale.ROOT, "%1$02d", dateTime.minute);
            txtTime.setText(time);

            String day = "";
            switch (dateTime.dayOfWeek) {
                case 1:
                    day += getString(R.string.sun);
                    break;
                case 2:
                    day += getString(R.string.mon);
                    break;
                case 3:
                    day += getString(R.string.tue);
                    break;
                case 4:
                    day += getString(R.string.wdn);
                    break;
                case 5:
                    day += getString(R.string.thr);
                    break;
                case 6:
                    day += getString(R.string.fri);
                    break;
                case 7:
                    day += getString(R.string.sat);
                    break;
                default:
                    day += getString(R.string.unknown);
                    break;
            }
            txtDay.setText(day);
        });
    }

    /**
     * FragmentPagerAdapter only calls getItem when the fragment manager doesn't already hold the
     * page, and each new fragment gets the same device object.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if (position == 0) {
                return new RelayFragment(app4Relay);
            } else if (position == 1) {
                return new RFButtonFragment(app4Relay);
            } else if (position == 2) {
                return new AutomationFragment(app4Relay);
            }
            // Not reached in practice, since getCount limits positions to 0 through 2.
            return null;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
