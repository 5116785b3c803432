/*
 * Keeps one TLS MQTT connection open, remembers up to two subscribed topics, and forwards incoming
 * messages and connection changes to two listeners. The constructor starts an asynchronous
 * connect, and the stored topics are subscribed again on each successful connect or automatic
 * reconnect. publish and subscribe start a fresh connect when the client is down, and
 * isInConnecting keeps those calls from starting another connect while one is pending. free() ends
 * the client for good.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.os.Handler;

import com.prinorix.asaneh.MyLOG;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MQTT {

    /**
     * Holds one QoS value per entry of currentTopic; the array form of subscribe needs both arrays
     * to be the same length.
     */
    private final int[] QOSs = new int[]{0, 0};

    private MqttAsyncClient sampleClient;
    private final MqttConnectOptions connOpts;
    private InterfaceNew interfaceNew = null;
    private InterfaceConnection listener;
    /**
     * Topics to keep subscribed, reapplied after each connect and reconnect; a null or empty first
     * entry means nothing is subscribed.
     */
    private String[] currentTopic = new String[2];
    private boolean isInConnecting = false;

    /**
     * Created with the constructing thread's looper, so the class must be built on a thread that
     * has one, such as the main thread.
     */
    Handler handler = new Handler();

    MQTT(String host, int port, String name, String password, Context context) {
        connOpts = new MqttConnectOptions();
        try {
            String broker = "ssl://" + host + ":"+port;
            MemoryPersistence persistence = new MemoryPersistence();
            sampleClient = new MqttAsyncClient(broker, MqttAsyncClient.generateClientId(), persistence);
            connOpts.setUserName(name);
            connOpts.setPassword(password.toCharArray());
            connOpts.setCleanSession(true);
            connOpts.setConnectionTimeout(15);

            sampleClient.setCallback(new MqttCallback() {
                @Override
                public void connectionLost(Throwable cause) {
                    MyLOG.LOG("Paho","Connection Lost = " + cause.getMessage() + " - " + cause.toString());
                    // Ten milliseconds after a loss the runnable checks the client. While it is
                    // still disconnected, the runnable schedules itself again in ten seconds and
                    // calls reconnect; once connected, it reports true and resubscribes. The loop
                    // stops when free() has set the client to null.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if(sampleClient == null) return;
                            try {
                                if(!sampleClient.isConnected()) {
                                    MyLOG.LOG("Paho", "Reconnecting...");
                                    new Handler().postDelayed(this,10000);
                                    sampleClient.reconnect();
                                }
                                else {
                                    MyLOG.LOG("Paho", "Connected again!");
                                    if(listener!=null) listener.connectionMessage(true);
                                    sampleClient.subscribe(currentTopic, QOSs);
                                }
                            } catch (MqttException e) {
                                e.printStackTrace();
                            }
                        }
                    },10);
                    // Listeners hear false right away, before any reconnect attempt runs.
                    if(listener!=null) listener.connectionMessage(false);
                }

                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    // Payload bytes are decoded with the platform default charset.
                    if(interfaceNew!=null) interfaceNew.NewMessage(topic,new String(message.getPayload()));
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });

            Connect();

        } catch (MqttException me) {
            MyLOG.LOG("Paho","Exception at Subscriber = " + me.getMessage());
            me.printStackTrace();
            if(listener!=null) listener.connectionMessage(false);
        }
    }

    /**
     * isInConnecting is set before the call and cleared on success, on failure and on a thrown
     * exception, so publish and subscribe don't start another connect while one is pending.
     */
    void Connect() {
        try {
            isInConnecting = true;
            sampleClient.connect(connOpts,null,new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    MyLOG.LOG("Paho", "Connected!");
                    isInConnecting = false;
                    if(currentTopic[0] != null && !currentTopic[0].isEmpty())
                        try {
                            sampleClient.subscribe(currentTopic, QOSs);
                        } catch (MqttException e) {
                            e.printStackTrace();
                        }
                    if (listener != null) listener.connectionMessage(true);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable throwable) {
                    MyLOG.LOG("Paho","Failed : " + (throwable.getCause()!=null ? throwable.getCause().toString():""));
                    isInConnecting = false;
                    if (listener != null) listener.connectionMessage(false);
                }
            });
        } catch (MqttException me) {
            isInConnecting = false;
            me.printStackTrace();
        }
    }

    /**
     * The new listener is told the current state at once, so it need not wait for the next change.
     */
    void setOnConnected(InterfaceConnection listener) {
        this.listener = listener;
        listener.connectionMessage(sampleClient.isConnected());
    }

    boolean isConnected() {
        return sampleClient.isConnected();
    }

    /**
     * Sends at QoS 0 with no queue: a message sent while disconnected is logged and dropped, and a
     * new connect attempt is started.
     */
    void publish(String topic, String msg) {
        MqttMessage message = new MqttMessage(msg.getBytes());
        message.setQos(0);
        try {
            if(sampleClient.isConnected())
                sampleClient.publish(topic, message);
            else {
                MyLOG.LOG("Paho","Can't publish \n" + topic + "\n" + msg+"\n" +"because mqtt is not connected");
                if(!isConnected() && !isInConnecting) Connect();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    /**
     * At most two topics fit, because they are copied into the two-entry array. When connected,
     * the previous set is unsubscribed and the new one subscribed. Otherwise the array is replaced
     * and subscribed by the next successful connect.
     */
    public void subscribe(String[] topic) {
        try {
            String[] oldTopic = currentTopic.clone();
            System.arraycopy(topic,0,currentTopic,0,topic.length);
            if(sampleClient.isConnected()) {
                if (oldTopic[0] != null && !oldTopic[0].isEmpty())
                    sampleClient.unsubscribe(oldTopic);
                sampleClient.subscribe(currentTopic, QOSs);
            }
            else {
                currentTopic = topic;
                if(!isConnected() && !isInConnecting) Connect();
            }
        } catch (MqttException e) {
            e.printStackTrace();
        }
    }

    void setOnNewMessage(InterfaceNew listener) {
        interfaceNew = listener;
    }

    private void hostAvailable(final String theAddress,InterfaceHostAvailable callback) {
        if (callback!=null) callback.onReady();
    }

    /**
     * Disconnects and closes the client. The client is set to null even when either step fails,
     * which stops the reconnect loop, and the instance cannot be used afterwards.
     */
    public void free() {
        try {
            isInConnecting = false;
            try {
                sampleClient.disconnect();
            } catch (MqttException me) {
                me.printStackTrace();
            }
            sampleClient.close();
        } catch (MqttException me) {
            me.printStackTrace();
        } finally {
            sampleClient = null;
        }
    }

    public interface InterfaceNew {
        public void NewMessage(String topic,String payload);
    }

    public interface InterfaceConnection {
        public void connectionMessage(Boolean connected);
    }

    private interface InterfaceHostAvailable {
        void onReady();
    }
}
