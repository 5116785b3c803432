/*
 * Browses the local network over mDNS/DNS-SD for services of type "_asaneh_offline._tcp.local"
 * while the activity is visible, and logs each one found. onStart works out the device's Wi-Fi
 * IPv4 address, takes a multicast lock so the Wi-Fi stack passes multicast packets up to the app,
 * then creates a JmDNS instance bound to that address and attaches serviceListener. onStop calls
 * stopScan, which closes JmDNS and releases the lock, so every start/stop cycle builds and tears
 * down its own instance. The listeners only write events to MyLOG.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.prinorix.asaneh.MyLOG;
import com.prinorix.asaneh.R;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;

import javax.jmdns.JmDNS;
import javax.jmdns.ServiceEvent;
import javax.jmdns.ServiceListener;
import javax.jmdns.ServiceTypeListener;

public class Activity_SmartConfig extends AppCompatActivity {

    private static final String TAG = "Asaneh";
    /**
     * Stored without the trailing dot; onStart appends "." to form the fully qualified type name
     * handed to JmDNS.addServiceListener.
     */
    private final String type = "_asaneh_offline._tcp.local";
    /**
     * Passed to JmDNS.create as the name of the local JmDNS instance.
     */
    private String HOSTNAME = "Ubuntu";
    private JmDNS jmDNS;
    WifiManager.MulticastLock multicastLock;

    private final ServiceTypeListener serviceTypeListener = new ServiceTypeListener() {

        @Override
        public void serviceTypeAdded(ServiceEvent serviceEvent) {
            MyLOG.LOG(serviceEvent.getName()+" ("+serviceEvent.getType()+") is added");
        }

        @Override
        public void subTypeForServiceTypeAdded(ServiceEvent serviceEvent) {
            MyLOG.LOG(serviceEvent.getName()+" ("+serviceEvent.getType()+") sub type is added");
        }
    };

    private final ServiceListener serviceListener = new ServiceListener() {

        @Override
        public void serviceAdded(ServiceEvent serviceEvent) {
            MyLOG.LOG(serviceEvent.getName()+" is Added");
        }

        @Override
        public void serviceRemoved(ServiceEvent serviceEvent) {
            MyLOG.LOG(serviceEvent.getName()+" is Removed");
        }

        @Override
        public void serviceResolved(ServiceEvent serviceEvent) {
            // Logs the service name, the first resolved address and the TXT property "type" when
            // the record carries data, otherwise the word "Nothing".
            MyLOG.LOG(serviceEvent.getName()+" - "+serviceEvent.getInfo().getInetAddresses()[0].toString()+" - "+
                    (serviceEvent.getInfo().hasData() ? serviceEvent.getInfo().getPropertyString("type") : "Nothing")+
                    " is Resolved");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_smart_config);

    }

    /**
     * Returns the device's current Wi-Fi IPv4 address built from WifiInfo. The fallback is
     * assigned first, so the method still returns an address if a later step throws
     * UnknownHostException.
     */
    private InetAddress getDeviceIpAddress(WifiManager wifi) {
        InetAddress result = null;
        try {
            // fallback address
            result = InetAddress.getByName("10.0.0.2");

            // figure out our wifi address
            WifiInfo wifiinfo = wifi.getConnectionInfo();
            int intaddr = wifiinfo.getIpAddress();
            byte[] byteaddr = new byte[] { (byte) (intaddr & 0xff), (byte) (intaddr >> 8 & 0xff),
                    (byte) (intaddr >> 16 & 0xff), (byte) (intaddr >> 24 & 0xff) };
            result = InetAddress.getByAddress(byteaddr);
        } catch (UnknownHostException ex) {
            Log.w(TAG, String.format("getDeviceIpAddress Error: %s", ex.getMessage()));
        }

        return result;
    }

    @Override
    protected void onStart() {
        Log.i(TAG, "Starting ServiceActivity...");
        super.onStart();

        try {

            Log.i(TAG, "Starting Multicast Lock...");
            Context context = getApplicationContext();
            WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            InetAddress deviceIpAddress = getDeviceIpAddress(wifi);

            // The lock is acquired before JmDNS.create so that multicast replies are received from
            // the first probe. Because it is reference counted, each acquire needs one release,
            // which stopScan performs once and then nulls the field.
            multicastLock = wifi.createMulticastLock(getClass().getName());
            multicastLock.setReferenceCounted(true);
            multicastLock.acquire();

            Log.i(TAG, "Starting ZeroConf probe....");
            // Can throw IOException. If it does, the catch below logs it, jmDNS may stay null and
            // the lock may still be held; stopScan null-checks both fields.
            jmDNS = JmDNS.create(deviceIpAddress, HOSTNAME);
            jmDNS.addServiceListener(type+".", serviceListener);

        } catch (IOException ex) {
            Log.e(TAG, ex.getMessage(), ex);
        }

        Log.i(TAG, "Started ZeroConf probe....");

    }

    @Override
    protected void onStop() {
        Log.i(TAG, "Stopping ServiceActivity...");
        super.onStop();

        // Pairs with onStart, so discovery and the multicast lock last only while the activity is
        // started.
        stopScan();

    }

    private void stopScan()
    {
        try {

            if (jmDNS != null) {

                Log.i(TAG, "Stopping ZeroConf probe....");

                jmDNS.unregisterAllServices();

                // Closing stops JmDNS's listeners and network activity. Nulling the field makes a
                // second stopScan a no-op and lets onStart create a fresh instance.
                jmDNS.close();
                jmDNS = null;
            }

            if (multicastLock != null) {

                Log.i(TAG, "Releasing Multicast Lock...");
                multicastLock.release();
                multicastLock = null;
            }
        }catch (Exception e){
            Log.e(TAG, e.getMessage(), e);
        }

    }

}
