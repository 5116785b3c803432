/*
 * Keeps a broker connection alive as an Android service and relays broker messages to a bound
 * listener. When started with a null intent, it also hands those messages to the application
 * object. onStartCommand takes the broker address, port and credentials from intent extras and
 * stores them in shared preferences, or reads them back from there when the intent is null. It
 * then calls Connect, which replaces any earlier client and subscribes to the user's topics. Bound
 * clients reach the instance through MyBinder, then call setListener and publish.
 */
package com.prinorix.asaneh.app;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ServiceInfo;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

public class MQTTService extends Service {
    private MQTT mqtt;
    private InterfaceMQTTService listener;
    private String user, password, server;
    private int port;
    private String receiveTopic;
    private Asaneh asaneh;
    private final IBinder mBinder = new MyBinder();
    /**
     * True when the latest onStartCommand got a non-null intent. It decides whether incoming
     * messages also go to the application's process method, which needs asaneh, and asaneh is only
     * set in the null-intent branch.
     */
    private boolean activityPresent;

    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    /**
     * Lets a bound client in the same process reach the service instance directly.
     */
    class MyBinder extends Binder {
        MQTTService getService() {
            return MQTTService.this;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The preferences file named after the package holds the settings, so a restart with a
        // null intent can reconnect.
        SharedPreferences sp = getSharedPreferences(this.getPackageName(), Context.MODE_PRIVATE);
        activityPresent = intent != null;
        if(activityPresent){
            if (intent.hasExtra("user"))
                user = intent.getExtras().getString("user");

            if (intent.hasExtra("password"))
                password = intent.getExtras().getString("password");

            if (intent.hasExtra("server"))
                server = intent.getExtras().getString("server");

            if (intent.hasExtra("port"))
                port = intent.getExtras().getInt("port");

            // Fields missing from the extras keep their earlier values in this instance (null or 0
            // on a fresh one), and those values are what get stored. Each put is applied through
            // its own editor.
            sp.edit().putString("service_server", server).apply();
            sp.edit().putInt("service_port", port).apply();
            sp.edit().putString("service_user", user).apply();
            sp.edit().putString("service_password", password).apply();

        } else {
            server = sp.getString("service_server", "mqtt-broker.example");
            port = sp.getInt("service_port", 8883);
            user = sp.getString("service_user", "");
            password = sp.getString("service_password", "");
            // asaneh is assigned only here, which matches the !activityPresent check that guards
            // its use in the message callback.
            asaneh = (Asaneh) getApplication();
            asaneh.initializeSavedDevices(true);
        }

        // "+" matches exactly one topic level, so user "bob" receives "Asaneh/bob/x" but not
        // deeper topics. Connect adds the deeper App pattern.
        receiveTopic = "Asaneh/" + user + "/+";
        Connect();

        // START_STICKY asks the system to recreate the service after it is killed and to call
        // onStartCommand with a null intent, which takes the preferences branch above.
        return START_STICKY;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {

    }

    @Override
    public void onDestroy() {
        if (mqtt != null)
            mqtt.free();
        super.onDestroy();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Before Android O no notification or foreground call is made. From O on, the service goes
        // foreground with notification id 1 on a default-importance channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelId = "my_channel_01";
            NotificationChannel channel = new NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager service
                    = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            service.createNotificationChannel(channel);
            Notification notification = new NotificationCompat.Builder(this, channelId)
                    .setContentTitle("")
                    .setContentText("")
                    .setSmallIcon(android.R.drawable.stat_notify_sync)
                    .build();

            // From API 34 the foreground call also names the remote-messaging service type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                startForeground(1, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_REMOTE_MESSAGING);
            } else {
                startForeground(1, notification);
            }
        }
    }

    private void Connect() {
        // Freeing the old client first keeps repeated start commands from leaving earlier
        // connections open.
        if (mqtt != null)
            mqtt.free();

        mqtt = new MQTT(server, port, user, password, this);

        mqtt.setOnConnected(c -> {
            if (listener != null)
                listener.onConnection(c);
        });

        mqtt.setOnNewMessage((topic, message) -> {
            if (listener != null) {
                listener.onMessage(topic, message);
            }
            if (!activityPresent) {
                // name is the last topic level. For "Asaneh/bob/A/B/App/x" the steps below first
                // take "A" after the user prefix, then take the level after "Asaneh/bob/A/",
                // giving mac "B" and name "x". Topics without "/App/" pass an empty mac.
                String mac = "", name = topic.substring(topic.lastIndexOf("/") + 1);
                if (topic.contains("/App/")) {
                    mac = topic.substring(("Asaneh/" + user + "/").length());
                    mac = mac.substring(0, mac.indexOf('/'));
                    mac = topic.substring(("Asaneh/" + user + "/" + mac + "/").length());
                    mac = mac.substring(0, mac.indexOf("/"));
                }
                asaneh.process(mac, "", name, message);
            }
        });
        // Subscribes to the single-level user topics and to any topic with two levels after the
        // user followed by App.
        mqtt.subscribe(new String[]{receiveTopic, "Asaneh/" + user + "/+/+/App/#"});
    }

    /**
     * Does nothing until Connect has created a client.
     */
    public void publish(String part, String value) {
        if (mqtt != null)
            mqtt.publish(part, value);
    }

    public void setListener(InterfaceMQTTService listener) {
        this.listener = listener;
        // A listener set after connecting gets the current state at once instead of waiting for
        // the next change.
        if (mqtt != null)
            listener.onConnection(mqtt.isConnected());
    }

    public interface InterfaceMQTTService {
        void onMessage(String topic, String message);

        void onConnection(boolean state);
    }
}
