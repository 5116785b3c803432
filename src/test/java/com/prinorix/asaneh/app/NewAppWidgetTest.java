/*
 * Checks that the home-screen widget mirrors a relay's state. The manifest must link the
 * NewAppWidget receiver to its provider XML. A widget instance is then created through the shadow
 * AppWidgetManager, and a simulated NT-R21 is started on a local address. Pressing the first key
 * on the device screen leads to a status broadcast, and the test waits until the widget shows the
 * NT-R2x title and the normally-open image.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.prinorix.asaneh.Hosts;
import com.prinorix.asaneh.R;
import com.prinorix.asaneh.module_ntr21.ActivityNTR21;
import com.prinorix.asaneh.stubs.DeviceStandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class NewAppWidgetTest {
    private static final String MAC = "D5D5D5000039", IP = "127.0.0.57";
    private DeviceStandIn standIn;

    @After
    public void tearDown() {
        standIn.stop();
    }

    @Test
    public void registeredWidgetShowsTheNameAndRelaysThatTheNtr21Broadcasts() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName provider = new ComponentName(context, NewAppWidget.class);
        // Reading the receiver's meta-data proves the manifest declares NewAppWidget as an
        // appwidget provider whose info resource is new_app_widget_info.
        assertEquals(R.xml.new_app_widget_info, context.getPackageManager()
                .getReceiverInfo(provider, PackageManager.GET_META_DATA).metaData.getInt(AppWidgetManager.META_DATA_APPWIDGET_PROVIDER));
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        // createWidget inflates the layout and returns an id; getViewFor(id) later returns the
        // view as the provider last updated it.
        int id = widgets.createWidget(NewAppWidget.class, R.layout.new_app_widget);

        standIn = Hosts.playLocal("NT-R21", MAC, IP);
        ActivityNTR21 screen = Robolectric.buildActivity(ActivityNTR21.class, Hosts.shortcut(ActivityNTR21.class, "NT-R21", MAC, IP)).setup().get();
        // Advances the main looper's clock by 1.1 s so tasks the screen posted for that span run
        // before the key is pressed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        // The relay switched on: the device's Status reply makes the module broadcast to the widget.
        screen.findViewById(R.id.ImageViewKey1).performClick();
        View widget = widgets.getViewFor(id);
        TextView name = widget.findViewById(R.id.TextView1);
        // The title appears only after the device's reply comes back, so the test waits for it
        // instead of asserting at once.
        Hosts.waitUntil(() -> name.getText().toString().equals(context.getString(R.string.title_ntr2x)));
        // getCreatedFromResId gives the drawable resource the widget image was set from, here the
        // image for the relay after it switched on.
        assertEquals(R.drawable.normally_open, shadowOf(((ImageView) widget.findViewById(R.id.ImageView1)).getDrawable()).getCreatedFromResId());
    }
}
