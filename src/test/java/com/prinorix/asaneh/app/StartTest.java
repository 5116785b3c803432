package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.prinorix.asaneh.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstStartShowsWhatsNewOverTheLoginScreenAndTheNextStartNone() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof DialogVersion);
        assertTrue(dialog.isShowing());
        assertTrue(activity.findViewById(R.id.ButtonLogin).isShown());
        assertEquals("1403.07.23 (91)", ((TextView) activity.findViewById(R.id.TextViewVersion)).getText().toString());

        dialog.dismiss();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, next.findViewById(R.id.ButtonLogin).getVisibility());
    }
}
