/*
 * Replacement for the smart-config library's byte helper (see EsptouchTask); only what
 * app/WizardActivity calls.
 */
package com.espressif.iot.esptouch.util;

import java.nio.charset.StandardCharsets;

public class ByteUtil {
    /** The UTF-8 bytes of s, as sent for the SSID and the password. */
    public static byte[] getBytesByString(String s) {
        return s.getBytes(StandardCharsets.UTF_8);
    }
}
