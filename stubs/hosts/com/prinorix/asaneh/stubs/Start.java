/*
 * The start: runs the app in Robolectric, its host. It starts the stand-ins that the first screen
 * talks to (the account-server stand-in and the broker, with one seeded account whose credentials it
 * prints), points the app's "ServerAddress" setting at the server, starts the activity that the
 * manifest names for MAIN/LAUNCHER and shows its first screen: it prints the texts that are shown
 * (the activity's window and any dialog over it) and writes a PNG of it to <build dir>/start.png.
 * It logs in to nothing and stops what it started.
 *
 * Run: mvn -B -q test -Dtest=Start -Dsurefire.failIfNoSpecifiedTests=false
 * (its name is left out of surefire's default includes, so the plain `mvn test` does not run it).
 */
package com.prinorix.asaneh.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    private static final String USER = "user@example.com", PASSWORD = "secret";

    @Test
    public void start() throws Exception {
        Broker broker = new Broker().start();
        ServerStandIn server = null;
        try {
            broker.trust();
            server = new ServerStandIn(0, broker).start();
            server.addAccount(USER, PASSWORD);
            System.out.println("[start] account " + USER + " password " + PASSWORD + " at " + server.getBaseUrl());
            Application app = RuntimeEnvironment.getApplication();
            app.getSharedPreferences(app.getPackageName(), Context.MODE_PRIVATE).edit()
                    .putString("ServerAddress", server.getBaseUrl()).commit();

            Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
            ActivityInfo info = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
            launch.setClassName(info.packageName, info.name);
            System.out.println("[start] launcher activity " + info.name);
            Activity activity = Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), launch).setup().get();
            shadowOf(Looper.getMainLooper()).idle();

            View screen = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            print(screen);
            screen.draw(canvas);
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog.isShowing()) {
                    View window = dialog.getWindow().getDecorView();
                    print(window);
                    if (window.getWidth() == 0) { // a wrap_content window that the host left unsized
                        window.measure(View.MeasureSpec.makeMeasureSpec(bitmap.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(bitmap.getHeight(), View.MeasureSpec.AT_MOST));
                        window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
                    }
                    WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
                    if ((attributes.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0)
                        canvas.drawColor(Color.argb((int) (attributes.dimAmount * 255), 0, 0, 0));
                    canvas.save();
                    canvas.translate((bitmap.getWidth() - window.getWidth()) / 2f, (bitmap.getHeight() - window.getHeight()) / 2f);
                    window.draw(canvas);
                    canvas.restore();
                }
            File png = new File(System.getProperty("build.dir", "target"), "start.png");
            try (OutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("[start] screen " + bitmap.getWidth() + "x" + bitmap.getHeight() + " written to " + png.getAbsolutePath());
        } finally {
            if (server != null) server.stop();
            broker.stop();
        }
    }

    /** Prints the text of each TextView that is shown, in the order of the view tree. */
    private static void print(View view) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println("[screen] " + ((TextView) view).getText());
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                print(((ViewGroup) view).getChildAt(i));
    }
}
