package com.prinorix.asaneh;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.prinorix.asaneh.app.MQTTService;
import com.prinorix.asaneh.app.MainActivity;
import com.prinorix.asaneh.stubs.Broker;
import com.prinorix.asaneh.stubs.ServerStandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Test helper: the broker and the account-server stand-ins, with the app's server setting pointed at them. */
public final class Cloud implements AutoCloseable {
    public final Broker broker;
    public final ServerStandIn server;
    private ServiceController<MQTTService> mqtt;

    private Cloud(Broker broker, ServerStandIn server) {
        this.broker = broker;
        this.server = server;
    }

    /** Starts both stand-ins with one account and points the app's "ServerAddress" setting at the server. */
    public static Cloud start(String user, String password) throws Exception {
        Broker broker = new Broker().start();
        broker.trust();
        ServerStandIn server = new ServerStandIn(0, broker).start();
        server.addAccount(user, password);
        Context context = RuntimeEnvironment.getApplication();
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit()
                .putString("ServerAddress", server.getBaseUrl()).commit();
        return new Cloud(broker, server);
    }

    /**
     * Plays the system's part for the app's MQTTService: builds one with Robolectric and hands its
     * binder to Asaneh's bindService calls. Call it before the app logs in (login does).
     */
    public MQTTService bindMqtt() {
        if (mqtt == null) {
            Application app = RuntimeEnvironment.getApplication();
            mqtt = Robolectric.buildService(MQTTService.class).create();
            shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, MQTTService.class), mqtt.get().onBind(null));
        }
        return mqtt.get();
    }

    /**
     * After a successful Login reply (typed or auto-login): hands the intent of Asaneh's
     * startMQTTService to the service's onStartCommand, so that it connects to the broker, and
     * waits for the main screen, which opens once the connection is up.
     */
    public void awaitMain(Activity activity) {
        Application app = RuntimeEnvironment.getApplication();
        bindMqtt();
        Intent[] start = new Intent[1];
        Hosts.waitUntil(() -> {
            Intent intent = shadowOf(app).getNextStartedService();
            if (intent != null && intent.hasExtra("user")) start[0] = intent;
            return start[0] != null;
        });
        mqtt.withIntent(start[0]).startCommand(0, 1);
        Hosts.waitUntil(() -> activity.findViewById(R.id.Pager1) != null);
    }

    /** Types the account into the login screen, taps Login and waits for the main screen. */
    public void login(MainActivity activity, String user, String password) {
        bindMqtt();
        ((EditText) activity.findViewById(R.id.EditTextEmail)).setText(user);
        ((EditText) activity.findViewById(R.id.EditTextPassword)).setText(password);
        activity.findViewById(R.id.ButtonLogin).performClick();
        awaitMain(activity);
    }

    /** Starts the app's MainActivity and logs in as login(activity, user, password) does. */
    public MainActivity login(String user, String password) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        login(activity, user, password);
        return activity;
    }

    @Override
    public void close() {
        if (mqtt != null) mqtt.destroy();
        server.stop();
        broker.stop();
    }
}
