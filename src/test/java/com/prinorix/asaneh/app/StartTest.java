/*
 * Tests MainActivity's first start and its AES helpers. On the first launch the what's-new dialog
 * must show over a visible login screen. On the next launch no new dialog may appear, so the app
 * has to remember that it was shown. The second test encrypts two identical 16-byte blocks and
 * checks that the cipher blocks differ and that decrypt restores the text.
 */
package com.prinorix.asaneh.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.prinorix.asaneh.R;

import org.junit.Test;

import java.util.Arrays;

import javax.crypto.spec.SecretKeySpec;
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
        // The login screen must show exactly this label in TextViewVersion.
        assertEquals("1403.07.23 (91)", ((TextView) activity.findViewById(R.id.TextViewVersion)).getText().toString());

        dialog.dismiss();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The latest dialog is still the first one, so the second launch opened none.
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, next.findViewById(R.id.ButtonLogin).getVisibility());
    }

    @Test
    public void theAesButtonsCipherChainsBlocksWithItsIvAndRoundTrips() throws Exception {
        SecretKeySpec key = new SecretKeySpec("abcdefghijklmnop".getBytes(), MainActivity.algorithm);
        // A 16-byte IV, the size of one AES block.
        byte[] iv = new byte[16];
        Arrays.fill(iv, (byte) '@');
        // The message is exactly 32 bytes: two equal 16-byte blocks.
        byte[] cipherText = MainActivity.encrypt("Sample Message..Sample Message..".getBytes(), key, iv);
        // Equal plaintext blocks that give different cipher blocks show that each block is chained
        // to the one before, not encrypted alone.
        assertFalse(Arrays.equals(Arrays.copyOfRange(cipherText, 0, 16), Arrays.copyOfRange(cipherText, 16, 32)));
        assertEquals("Sample Message..Sample Message..", MainActivity.decrypt(cipherText, key, iv));
    }
}
