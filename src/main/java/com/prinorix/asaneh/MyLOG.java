/*
 * Logging calls that discard their input; the one-argument form adds a default tag.
 */
package com.prinorix.asaneh;

public class MyLOG {
	public static void LOG (String Tag, String data) {
		// Logging is disabled
	}
	
	public static void LOG (String data) {
		LOG("Asaneh", data);
	}
}
