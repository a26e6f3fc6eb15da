/*
 * init is synchronized, and loaded is set only after loadLibrary returns, so the library is loaded
 * once and a failed load is retried on the next call.
 */
package jolt;

/**
 * Loads the native library behind the jolt wrappers. Call init() before using any wrapper.
 */
public class JoltLoader {

    private static boolean loaded;

    public static synchronized void init() {
        if(loaded) {
            return;
        }
        System.loadLibrary("jolt");
        loaded = true;
    }
}
