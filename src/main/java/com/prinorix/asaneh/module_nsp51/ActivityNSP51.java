/*
 * Shows the control screen for one device, which it looks up in the application by the "MAC"
 * intent extra. The action bar shows the device's day and time. onGetTime fills those fields once
 * this activity is registered as the device's date-time listener, and tapping either field asks
 * the device again with "GetTime". Below the action bar, a three-page pager holds fragments that
 * all share the same device object, and three tab labels select and mirror the current page. When
 * the activity is recreated from saved state while MainActivity.initialized is false, it shows
 * only a restart dialog.
 */
package com.prinorix.asaneh.module_nsp51;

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
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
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

public class ActivityNSP51 extends AppCompatActivity implements NSP51.InterfaceDateTime {
    /**
     * The field has the same name as its type. In expressions such as NSP51.sendCommand, the field
     * is used. In type positions such as NSP51.DateTime, the nested type is used.
     */
    private NSP51 NSP51;
    private TextView txtDay, txtTime;
    private CustomViewPager pager;
    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // This flag is present only in bundles written here, so onCreate can tell a recreation
        // from a first launch.
        savedInstanceState.putBoolean("StateSaved", true);
        super.onSaveInstanceState(savedInstanceState);
    }
    /**
     * The dialog cannot be dismissed. Its only button schedules MainActivity to launch 100 ms
     * later and then finishes every activity in this task's affinity, so the app comes back up
     * from its entry screen.
     */
    private void finishApp(){
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setCancelable(false);
        dialog.setTitle(getString(R.string.application_should_be_restarted));
        dialog.setPositiveButton(getString(R.string.restart), (dialog1, which) -> {
            Intent in=new Intent(getApplicationContext(),MainActivity.class);
            // All three activities in this document use request code 123456 with
            // FLAG_CANCEL_CURRENT, so a newer restart intent replaces an earlier pending one.
            PendingIntent intent= PendingIntent.getActivity(getApplicationContext(),123456,in, PendingIntent.FLAG_CANCEL_CURRENT|PendingIntent.FLAG_MUTABLE);
            AlarmManager mgr = (AlarmManager)getSystemService(Context.ALARM_SERVICE);
            mgr.set(AlarmManager.RTC, System.currentTimeMillis()+100, intent);
            finishAffinity();
        });
        dialog.show();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(null); // the tabs are made anew below; restored ones would have no device
        // Returning before setContentView leaves the views and the device field unset, which is
        // why the lifecycle methods below check for null.
        if (savedInstanceState != null && savedInstanceState.getBoolean("StateSaved", false) && !MainActivity.initialized) {
            finishApp();
            return;
        }
        Asaneh asaneh=(Asaneh) getApplication();
        // The jmdns context is set before initialize runs, which covers the case where this screen
        // starts without the app having been set up.
        if(!asaneh.isInitialized()){
            asaneh.jmdns.setContext(getApplicationContext());
            asaneh.initialize(this);
        }
        setContentView(R.layout.activity_nsp51);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });

        // The cast requires that the device registered under this MAC is an NSP51.
        NSP51 = (NSP51) ((Asaneh) getApplication()).getDevice(getIntent().getStringExtra("MAC"));

        getSupportActionBar().setDisplayShowHomeEnabled(false);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setCustomView(R.layout.action_bar_4gang);

        // The day and time views live in the custom action bar layout set just above, not in the
        // content layout.
        txtDay = getSupportActionBar().getCustomView().findViewById(R.id.TextViewDay);
        txtDay.setOnClickListener(v -> NSP51.sendCommand("GetTime"));
        txtTime = getSupportActionBar().getCustomView().findViewById(R.id.TextViewTime);
        txtTime.setOnClickListener(v -> NSP51.sendCommand("GetTime"));

        // This replaces the layout set earlier, and every findViewById call after this point
        // resolves against it.
        setContentView(R.layout.activity_nsp51_main);

        ImageView settings=(ImageView)findViewById(R.id.TextViewSettings);
        settings.setOnClickListener(v -> {
            Intent in = new Intent(this, ActivityNSP51Setting.class);
            in.putExtra("MAC", NSP51.getMac());
            startActivity(in);
        });
        tpTextView text1=(tpTextView)findViewById(R.id.TextViewMain);
        // The tab listeners read the pager field when a tab is clicked, so it is fine that the
        // pager is assigned a few lines later.
        text1.setOnClickListener(v -> pager.setCurrentItem(0));
        tpTextView text2=(tpTextView)findViewById(R.id.TextViewRF);
        text2.setOnClickListener(v -> pager.setCurrentItem(1));
        tpTextView text3=(tpTextView)findViewById(R.id.TextViewAutomation);
        text3.setOnClickListener(v -> pager.setCurrentItem(2));
        pager=(CustomViewPager)findViewById(R.id.Pager1);
        pager.setPagingEnabled(true);
        pager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        pager.setCurrentItem(0);
        // The listener is added after setCurrentItem(0), so it does not run for that first page;
        // the initial tab look comes from the layout.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The selected tab gets black text and its dark icon, and the other two tabs get
                // gray 0xFFAAAAAA text and their gray icons.
                text1.setTextColor((position==0)?Color.BLACK:0xFFAAAAAA);
                text1.setDrawableStart((position==0)?R.drawable.normally_icon:R.drawable.normally_disable);
                text2.setTextColor((position==1)?Color.BLACK:0xFFAAAAAA);
                text2.setDrawableStart((position==1)?R.drawable.remote_black:R.drawable.remote_gray);
                text3.setTextColor((position==2)?Color.BLACK:0xFFAAAAAA);
                text3.setDrawableStart((position==2)?R.drawable.scenario_black:R.drawable.scenario_gray);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The listener is registered before the device starts, and start is posted 1000 ms later
        // on this thread's looper.
        NSP51.setInterfaceDateTime(this);
        new Handler().postDelayed(() -> NSP51.start(),1000);
    }
    @Override
    public void onResume(){
        super.onResume();
        if (NSP51 != null) // null behind the restart dialog
            NSP51.setMobileNotification(false);
    }
    @Override
    public void onPause() {
        super.onPause();
        if (NSP51 != null)
            NSP51.setMobileNotification(true);
    }

    @Override
    protected void onDestroy() {
        if (NSP51 != null)
            NSP51.setInterfaceDateTime(null);
        super.onDestroy();
    }

    @Override
    public void onGetTime(NSP51.DateTime dateTime) {
        // The callback may arrive on any thread, so the view updates run through runOnUiThread.
        runOnUiThread(() -> {
            // Locale.ROOT keeps the digits ASCII. For example, hour 7 and minute 5 become "07:05".
            String sTime=String.format(Locale.ROOT,"%1$02d",dateTime.hour)+":"+String.format(Locale.ROOT,"%1$02d",dateTime.minute);
            txtTime.setText(sTime);
            String day="";
            // Values 1 to 7 map to the strings from sun to sat, and any other value shows the
            // unknown string.
            switch (dateTime.dayOfWeek){
                case 1: day+=getString(R.string.sun); break;
                case 2: day+=getString(R.string.mon); break;
                case 3: day+=getString(R.string.tue); break;
                case 4: day+=getString(R.string.wdn); break;
                case 5: day+=getString(R.string.thr); break;
                case 6: day+=getString(R.string.fri); break;
                case 7: day+=getString(R.string.sat); break;
                default: day+=getString(R.string.unknown); break;
            }
            txtDay.setText(day);
        });
    }

    /**
     * FragmentPagerAdapter calls getItem only when the FragmentManager has no fragment for a
     * position yet. Because super.onCreate gets null, no restored fragments exist.
     */
    private class PagerAdapter extends FragmentPagerAdapter
    {

        public PagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0, 1 and 2 match the three tab labels. The null branch is not reached
            // while getCount returns 3.
            if (position == 0)
                return new MainFragment(NSP51);
            else if (position == 1)
                return new RFButtonFragment(NSP51);
            else if (position == 2)
                return new AutomationFragment(NSP51);
             else
                return null;
        }

        @Override
        public int getCount() {
            // This must stay equal to the number of branches in getItem and to the number of tab
            // labels.
            return 3;
        }
    }
}
