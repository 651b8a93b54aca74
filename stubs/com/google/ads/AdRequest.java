// Stand-in for the ad SDK's AdRequest, which no registry here serves: there is no ad service, so
// a test device changes nothing.
package com.google.ads;

public class AdRequest {
	public static final String TEST_EMULATOR = "TEST_EMULATOR";

	/**
	 * This stub ignores device and returns the request unchanged. The SDK's AdRequest records it
	 * as a test device.
	 */
	public AdRequest addTestDevice(String device) {
		return this;
	}
}
