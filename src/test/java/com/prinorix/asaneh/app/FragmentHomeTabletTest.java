package com.prinorix.asaneh.app;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.prinorix.asaneh.Cloud;
import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_2relay.MainFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTabletTest {
    private static final String USER = "user@example.com";
    private Cloud cloud;

    @Before
    public void setUp() throws Exception {
        cloud = Cloud.start(USER, "secret");
        Context app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                .putInt("Orientation", ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE).commit();
    }

    @After
    public void tearDown() {
        cloud.close();
    }

    @Test
    public void showsTheTappedDeviceBesideTheListAndRefreshes() {
        cloud.server.addDevice(USER, "A0B1C2D3E4F5", "NM-R21", "Lamp");
        MainActivity activity = cloud.login(USER, "secret");
        FragmentHomeTablet tablet = (FragmentHomeTablet) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FragmentHomeTablet).findFirst().get();
        View home = tablet.getChildFragmentManager().getFragments().get(0).getView();
        ListView list = home.findViewById(R.id.ListView1);
        FragmentHomeTest.row(list, 0).performClick();
        Hosts.waitUntil(() -> activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof MainFragment));

        cloud.server.addDevice(USER, "B0B1C2D3E4F5", "NM-R21", "Fan");
        activity.getSupportActionBar().getCustomView().findViewById(R.id.ImageViewRefresh).performClick();
        Hosts.waitUntil(() -> list.getCount() == 2);
    }
}
