/*
 * Discovers DNS-SD services of one type with NsdManager and resolves them one at a time, passing
 * each resolved host address and service name to the InterfaceServerFound callback. Found services
 * are appended to services; the first one starts a resolve and sets isBusy. MyResolveListener
 * removes the head after each result, resolves the next one 500 ms later and clears isBusy once
 * the list is empty.
 */
package com.prinorix.asaneh.app;

import android.content.Context;
import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;

import com.prinorix.asaneh.MyLOG;

import java.util.ArrayList;

class mDNSFinder {
    /**
     * Package-visible so MyResolveListener can start the next resolve.
     */
    final NsdManager mNsdManager;
    private final NsdManager.DiscoveryListener mDiscoveryListener;
    private final String service;
    /**
     * True from start until stop or a failed start, so stop calls NsdManager only while discovery
     * is marked active.
     */
    private boolean isActive = false;
    /**
     * Shared with MyResolveListener; true while a resolve is in flight, so new finds only queue
     * up.
     */
    boolean isBusy = false;
    /**
     * Resolve queue whose head is the service being resolved; a service found twice is queued
     * twice.
     */
    final ArrayList<NsdServiceInfo> services = new ArrayList<>();

    mDNSFinder(Context context, String service, InterfaceServerFound interfaceServerFound) {
        this.service = service;
        this.mNsdManager = (NsdManager) context.getSystemService(Context.NSD_SERVICE);
        this.mDiscoveryListener = new NsdManager.DiscoveryListener() {
            @Override
            public void onStartDiscoveryFailed(String serviceType, int errorCode) {
                isActive = false;

            }

            @Override
            public void onStopDiscoveryFailed(String serviceType, int errorCode) {
                // Retries the stop from inside its own failure callback.
                mNsdManager.stopServiceDiscovery(this);
            }

            @Override
            public void onDiscoveryStarted(String serviceType) {

            }

            @Override
            public void onDiscoveryStopped(String serviceType) {

            }

            @Override
            public void onServiceFound(NsdServiceInfo serviceInfo) {
                services.add(serviceInfo);
                // resolve one service at a time; the rest are queued in services
                if (!isBusy) {
                    isBusy = true;
                    mNsdManager.resolveService(serviceInfo, new MyResolveListener(mDNSFinder.this, interfaceServerFound));
                }
            }

            @Override
            public void onServiceLost(NsdServiceInfo serviceInfo) {
                MyLOG.LOG("Lost " + serviceInfo.getServiceName());
            }
        };
    }

    void start() {
        isActive = true;
        this.mNsdManager.discoverServices(service, NsdManager.PROTOCOL_DNS_SD, mDiscoveryListener);
    }

    void stop() {
        if (isActive)
            this.mNsdManager.stopServiceDiscovery(mDiscoveryListener);
        isActive = false;
    }

    public interface InterfaceServerFound {
        void onFound(String ipAddress, String serviceName);
    }
}
