/*
 * Hosts the main screen of one AsaPack device, looked up by the "MAC" extra. Four tabs in a
 * CustomViewPager all share that one asaPack: main, devices, relays and automation. Before the
 * lookup, the application is bound to this activity and initialized once if needed, and the device
 * is started about one second after creation. Header labels switch pages and are recoloured on
 * each page change. Phone notifications follow the resume/pause cycle, and a restored instance
 * whose MainActivity.initialized is false shows the restart dialog.
 */
package com.prinorix.asaneh.module_asapack;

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

public class ActivityAsapack extends AppCompatActivity {

    private CustomViewPager pager;

    private AsaPack asaPack;

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // onCreate reads this flag to detect a recreation from saved state.
        outState.putBoolean("StateSaved",true);
        super.onSaveInstanceState(outState);
    }

    /**
     * Same restart path as the scenario editor: MainActivity is scheduled 100 ms ahead, then the
     * task's activities are finished.
     */
    private void finishApp() {
        AlertDialog.Builder b = new AlertDialog.Builder(this);
        b.setCancelable(false);
        b.setTitle(getString(R.string.application_should_be_restarted));
        b.setPositiveButton(getString(R.string.restart), (dialog, which) -> {
            Intent intent = new Intent(getApplicationContext(), MainActivity.class);
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 123456, intent, PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 100, pendingIntent);
            finishAffinity();
        });
        b.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device

        if( savedInstanceState != null) {
            boolean stateSaved = savedInstanceState.getBoolean("StateSaved",false);
            if( stateSaved && !MainActivity.initialized ) {
                finishApp();
                return;
            }
        }

        Asaneh application = (Asaneh) getApplication();
        // jmdns gets the application context before initialize runs, and both are skipped once the
        // application reports it is initialized.
        application.setActivity(this);
        if( !application.isInitialized()) {
            application.jmdns.setContext(getApplicationContext());
            application.initialize(this);
        }
        // The device lookup happens only after the initialization step above.
        asaPack = (AsaPack) application.getDevice(getIntent().getStringExtra("MAC"));

        setContentView(R.layout.activity_asapack_main);

        tpTextView textViewMain = findViewById(R.id.TextViewMain);
        // The header indices 0 to 3 match the positions handled by PagerAdapter.getItem.
        textViewMain.setOnClickListener(view -> pager.setCurrentItem(0));
        tpTextView textViewDevices = findViewById(R.id.TextViewDevices);
        textViewDevices.setOnClickListener(view -> pager.setCurrentItem(1));
        tpTextView textViewRelay = findViewById(R.id.TextViewRelays);
        textViewRelay.setOnClickListener(view -> pager.setCurrentItem(2));
        tpTextView textViewAutomation = findViewById(R.id.TextViewAutomation);
        textViewAutomation.setOnClickListener(view -> pager.setCurrentItem(3));

        pager = findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        // The listener is attached after this call, so the first page's header look comes from the
        // layout rather than from onPageSelected.
        pager.setCurrentItem(0);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only the selected tab is black with its active icon, and the others turn gray
                // (170,170,170). For example, position 2 highlights only the relays label.
                textViewMain.setTextColor(position == 0 ? Color.BLACK : Color.rgb(170, 170, 170));
                textViewMain.setDrawableStart(position == 0 ? R.drawable.security_icon : R.drawable.security_disable);
                textViewDevices.setTextColor(position == 1 ? Color.BLACK : Color.rgb(170, 170, 170));
                textViewDevices.setDrawableStart(position == 1 ? R.drawable.remote_black : R.drawable.remote_gray);
                textViewRelay.setTextColor(position == 2 ? Color.BLACK : Color.rgb(170, 170, 170));
                textViewRelay.setDrawableStart(position == 2 ? R.drawable.normally_icon : R.drawable.normally_disable);
                textViewAutomation.setTextColor(position == 3 ? Color.BLACK : Color.rgb(170, 170, 170));
                textViewAutomation.setDrawableStart(position == 3 ? R.drawable.scenario_black : R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The Handler posts to this thread's looper, so start runs on it about 1000 ms later.
        new Handler().postDelayed(() -> {
            asaPack.start();
        }, 1000);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Phone notifications for this device are off while this screen is in front and back on
        // once it is paused. onCreate may have returned early to show the restart dialog.
        if (asaPack != null)
            asaPack.setMobileNotification(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (asaPack != null)
            asaPack.setMobileNotification(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.asapack_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if( item.getItemId() == R.id.action_settings ) {
            Intent intent = new Intent(this, ActivityAsapackSettings.class);
            // The settings screen receives the MAC so that it can look up the same device.
            intent.putExtra("MAC", asaPack.getMac());
            startActivity( intent );
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * FragmentPagerAdapter calls getItem only when it has no fragment yet for a position. Each
     * fragment gets asaPack through its constructor, and the null branch is unreachable while
     * getCount stays at 4.
     */
    private class PagerAdapter extends FragmentPagerAdapter {
        PagerAdapter(FragmentManager fm){
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            if( position == 0 ) {
                return new MainFragment(asaPack);
            } else if( position == 1 ) {
                return new DevicesFragment(asaPack);
            } else if( position == 2 ) {
                return new RelaysFragment(asaPack);
            } else if( position == 3 ) {
                return new AutomationFragment(asaPack);
            }
            return null;
        }
        @Override
        public int getCount() {
            return 4;
        }
    }
}
