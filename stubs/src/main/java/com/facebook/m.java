// Stand-in for the Facebook SDK's entry point (obfuscated name kept): a() starts the SDK, which the
// share dialog needs.
package com.facebook;

public final class m {
    private static boolean started;

    public static void a() {
        started = true;
    }

    public static boolean isStarted() {
        return started;
    }
}
