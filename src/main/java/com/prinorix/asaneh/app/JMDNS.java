/*
 * Wraps a JmDNS browser for one service type on the Wi-Fi interface and forwards add, remove and
 * resolve events to a single replaceable listener. setContext must come before start(). start()
 * takes a multicast lock, binds JmDNS to the phone's Wi-Fi address and registers the service
 * listener. stop() closes JmDNS and releases the lock.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.util.Log;

import com.prinorix.asaneh.MyLOG;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;

public class JMDNS {

    private JmDNS jmDNS;
    private WifiManager.MulticastLock multicastLock;
    private Context context;
    /**
     * Set only after start() finishes without an IOException, and cleared at the beginning of
     * stop().
     */
    private boolean started = false;
    /**
     * Read on each JmDNS event, so replacing it or setting it to null takes effect for later
     * events.
     */
    private InterfaceEvent interfaceEvent;

    public void setContext(Context context) {
        this.context = context;
    }

    public void start() {
        start("_asaneh_offline._tcp.local.");
   }

    public void start(String type) {
        try {
            WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            multicastLock = wifi.createMulticastLock(getClass().getName());
            // Acquired here and released once in stop(); without a multicast lock Android may
            // filter the multicast packets that mDNS needs.
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();
            jmDNS = JmDNS.create(getDeviceIpAddress(wifi),"Android");
            jmDNS.addServiceListener(type, new ServiceListener() {
                @Override
                public void serviceAdded(ServiceEvent event) {
                    if (interfaceEvent!=null) interfaceEvent.onAdd(event.getName());
                }
                @Override
                public void serviceRemoved(ServiceEvent event) {
                    if (interfaceEvent!=null) interfaceEvent.onRemove(event.getName());
                }
                @Override
                public void serviceResolved(ServiceEvent event) {
                    MyLOG.LOG(event.getName());
                    // The ip passed on is the first resolved address with the leading slash of
                    // InetAddress.toString removed. device is the service's type property, or
                    // empty when the service carries no text data.
                    if (interfaceEvent!=null) interfaceEvent.onResolve(event.getName(),event.getInfo().getInetAddresses()[0].toString().substring(1),event.getInfo().hasData() ? event.getInfo().getPropertyString("type") : "");
                }
            });
            MyLOG.LOG("JmDNS is searching...");
            started = true;
        } catch (IOException e) {
            Log.e("Asaneh",e.getMessage(),e);
        }
   }

    /**
     * Errors while closing are logged rather than thrown; after a stop that succeeds the fields
     * are null, so a second call only logs.
     */
    public void stop() {
        MyLOG.LOG("JmDNS is stopping...");
        started = false;
        try {
            if (jmDNS != null) {
                jmDNS.unregisterAllServices();
                jmDNS.close();
                jmDNS = null;
            }

            if (multicastLock != null) {
                multicastLock.release();
                multicastLock = null;
            }
            MyLOG.LOG("JmDNS is stopped");
        } catch (Exception e) {
            Log.e("Asaneh",e.getMessage(),e);
        }
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Turns the int from WifiInfo into an InetAddress: the mask and shift take byte 0 as the first
     * octet through byte 3 as the last. If the lookup throws, the value assigned before it failed
     * is returned.
     */
    private InetAddress getDeviceIpAddress(WifiManager wifi) {
        InetAddress result = null;
        try {
            result = InetAddress.getByName("10.0.0.2");
            int wifiIP = wifi.getConnectionInfo().getIpAddress();
            // WifiInfo gives the address in little-endian order
            result = InetAddress.getByAddress(new byte[]{(byte) (wifiIP & 0xff), (byte) (wifiIP >> 8 & 0xff),
                    (byte) (wifiIP >> 16 & 0xff), (byte) (wifiIP >> 24 & 0xff)});
        } catch (UnknownHostException ex) {
            Log.w("Asaneh", String.format("getDeviceIpAddress Error: %s", ex.getMessage()));
        }
        return result;
    }

    public void setInterfaceEvent(InterfaceEvent listener) {
        interfaceEvent = listener;
    }

    public interface InterfaceEvent {
        void onAdd(String name);
        void onRemove(String name);
        void onResolve(String name,String ip,String device);
    }
}
