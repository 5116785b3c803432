/*
 * A Device that always reports itself as not defined.
 */
package com.prinorix.asaneh.app;

public class Unknown extends Device {

    @Override
    public boolean isDefined() {
        return false;
    }
}
