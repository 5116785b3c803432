/*
 * Checks the tab bar of the main screen opened with the Offline button, once left to right and
 * once in a right-to-left Farsi locale. The four arrays share one index per tab: Home, Automation,
 * Home management, Profile. positions maps each tab to its pager page. For each tap, the test
 * checks the pager position, the fragment at that position, and that only the tapped tab shows the
 * selected text color and the first drawable of its pair.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorix.asaneh.R;
import com.prinorix.asaneh.server.AutomationFragment;
import com.prinorix.asaneh.stubs.ServerStandIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The Offline button opens the main screen; its four tabs switch pages, titles and icons. */
@RunWith(RobolectricTestRunner.class)
public class LocalNetworkTest {
    private static final int[] TABS = {R.id.TextViewHome, R.id.TextViewSmart, R.id.TextViewHomeManagement, R.id.TextViewProfile};
    private static final int[] ICONS = {R.id.ImageViewHome, R.id.ImageViewSetting, R.id.ImageViewHomeManagement, R.id.ImageViewProfile};
    /**
     * Each pair holds the selected drawable first and the unselected one second.
     */
    private static final int[][] DRAWABLES = {{R.drawable.home, R.drawable.home_gray}, {R.drawable.settings, R.drawable.settings_disable},
            {R.drawable.home_management, R.drawable.home_management_disable}, {R.drawable.profile, R.drawable.profile_disable}};
    private static final Class<?>[] PAGES = {FragmentHome.class, AutomationFragment.class, FragmentHomeManagement.class, FragmentMe.class};

    private ServerStandIn server;

    /** The pages still ask the account server (places, scenarios): a stand-in on this machine answers. */
    @Before
    public void setUp() throws Exception {
        server = new ServerStandIn(0, null).start();
        Context context = RuntimeEnvironment.getApplication();
        // The address is stored before any activity is built, so the pages ask this server.
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("ServerAddress", server.getBaseUrl()).commit();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tabsLeftToRight() {
        tabs(0, 1, 2, 3);
    }

    @Test
    @Config(qualifiers = "fa-ldrtl")
    public void tabsRightToLeft() {
        // Right to left mirrors the order: Home is the last pager page, so tapping Home must show
        // position 3.
        tabs(3, 2, 1, 0);
    }

    /** positions: the pager position of Home, Automation, Home management and Profile. */
    private void tabs(int... positions) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.ButtonOffline).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        CustomViewPager pager = activity.findViewById(R.id.Pager1);
        // The screen opens on Home, at whatever position the layout direction gives it.
        assertEquals(positions[0], pager.getCurrentItem());
        // Tabs are tapped from Profile back to Home, so each tab is tapped once and Home is
        // reached from another page.
        for (int tab : new int[]{3, 2, 1, 0}) {
            bar(activity.getWindow().getDecorView(), TABS[tab]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(positions[tab], pager.getCurrentItem());
            // FragmentPagerAdapter tags each page "android:switcher:" plus the pager id and the
            // item id, which here is the position.
            assertTrue(PAGES[tab].isInstance(activity.getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.Pager1 + ":" + positions[tab])));
            for (int i = 0; i < 4; i++) {
                // Only the tapped tab has the selected color; the other three have the other one.
                assertEquals(i == tab ? 0xFF2C3468 : 0xFFC3C3C3, ((TextView) bar(activity.getWindow().getDecorView(), TABS[i])).getCurrentTextColor());
                ImageView icon = bar(activity.getWindow().getDecorView(), ICONS[i]);
                assertEquals(DRAWABLES[i][i == tab ? 0 : 1], shadowOf(icon.getDrawable()).getCreatedFromResId());
            }
        }
    }

    /** The view with this id outside the pager: the pages hold views under the same ids. */
    @SuppressWarnings("unchecked")
    private static <T extends View> T bar(View view, int id) {
        if (view.getId() == id) return (T) view;
        // The search is depth-first in child order and never enters the pager, so the first match
        // is a bar view. null comes back if no view outside the pager has the id.
        if (view instanceof ViewGroup && !(view instanceof CustomViewPager))
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = bar(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        return null;
    }
}
