// Stand-in for the Facebook SDK's entry point: fullyInitialize() starts the SDK, which the share
// dialog needs.
package com.facebook;

public final class FacebookSdk {
    private static boolean started;

    public static void fullyInitialize() {
        started = true;
    }

    public static boolean isFullyInitialized() {
        return started;
    }
}
