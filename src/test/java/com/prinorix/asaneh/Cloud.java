package com.prinorix.asaneh;

import android.content.Context;

import com.prinorix.asaneh.stubs.Broker;
import com.prinorix.asaneh.stubs.ServerStandIn;

import org.robolectric.RuntimeEnvironment;

/** Test helper: the broker and the account-server stand-ins, with the app's server setting pointed at them. */
public final class Cloud implements AutoCloseable {
    public final Broker broker;
    public final ServerStandIn server;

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

    @Override
    public void close() {
        server.stop();
        broker.stop();
    }
}
