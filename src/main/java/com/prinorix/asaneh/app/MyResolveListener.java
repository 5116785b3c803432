package com.prinorix.asaneh.app;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.os.Handler;

import com.prinorix.asaneh.MyLOG;

/**
 * Handles one resolve from the queue. Each success reports the host, removes the queue head, and
 * starts the next resolve.
 */
class MyResolveListener implements NsdManager.ResolveListener {
    final mDNSFinder finder;

    final mDNSFinder.InterfaceServerFound listener;

    MyResolveListener(mDNSFinder finder, mDNSFinder.InterfaceServerFound interfaceServerFound) {
        this.finder = finder;
        this.listener = interfaceServerFound;
    }

    @Override
    public void onResolveFailed(NsdServiceInfo serviceInfo, int errorCode) {
        MyLOG.LOG("On Resolve Failed: " + serviceInfo.getServiceName() + '|' + serviceInfo.getHost());
        MyLOG.LOG("Error Code = " + errorCode);
        // The failed service is taken to be the queue head, the one passed to resolveService.
        resolveNext();
    }

    @Override
    public void onServiceResolved(NsdServiceInfo serviceInfo) {
        if (listener != null)
            listener.onFound(serviceInfo.getHost().getHostAddress(), serviceInfo.getServiceName());
        // The resolved service is taken to be the queue head, the one passed to resolveService.
        resolveNext();
    }

    /** Removes the queue head and resolves the next queued service after a short delay. */
    private void resolveNext() {
        finder.services.remove(0);
        new Handler().postDelayed(() -> {
            if (!finder.services.isEmpty()) {
                finder.mNsdManager.resolveService(finder.services.get(0), new MyResolveListener(finder, listener));
            } else {
                // With isBusy false, the next onServiceFound starts a new resolve instead of only
                // queueing.
                finder.isBusy = false;
            }
        }, 500);
    }
}
