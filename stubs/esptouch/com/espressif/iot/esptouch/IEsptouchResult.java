/*
 * Replacement for the smart-config library's result type (the library is not served by any registry
 * reachable here). Written from the callers in app/WizardActivity; see EsptouchTask for the wire format.
 */
package com.espressif.iot.esptouch;

import java.net.InetAddress;

public interface IEsptouchResult {
    /** True when a device reported back. */
    boolean isSuc();

    /** The address the device reported, or null when none did. */
    InetAddress getInetAddress();

    /** True when interrupt() ended the task before any device reported back. */
    boolean isCancelled();
}
