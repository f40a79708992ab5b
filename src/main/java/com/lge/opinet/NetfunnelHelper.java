package com.lge.opinet;

import android.content.Context;

import java.util.UUID;

/**
 * The key the older version's screens pass to the traffic gate (com.netfunnel.api.g_2.a): one key
 * per pass through the gate, the app's package and a random id, kept until the gate has answered
 * and the screen releases it. The screens name the two steps differently; those names are the
 * one-line aliases beside them.
 */
public class NetfunnelHelper {
    /**
     * One key for the whole process, so two screens passing the gate at once share it.
     */
    private static String sessionKey;

    /** The key of the current pass, made anew after a release. */
    public static synchronized String getSessionKey(Context context) {
        // The key is the package name, a colon and a random UUID. Every call returns this same key
        // until release.
        if (sessionKey == null) sessionKey = context.getPackageName() + ":" + UUID.randomUUID();
        return sessionKey;
    }
    /**
     * Each of these aliases returns the same key as getSessionKey.
     */
    public static String getClientId(Context context) { return getSessionKey(context); }
    public static String getActionKey(Context context) { return getSessionKey(context); }
    public static String getServiceParam(Context context) { return getSessionKey(context); }
    public static String loadConfig(Context context) { return getSessionKey(context); }
    public static String resolve(Context context) { return getSessionKey(context); }
    public static String getContext(Context context) { return getSessionKey(context); }
    public static String getTarget(Context context) { return getSessionKey(context); }
    public static String getUserKey(Context context) { return getSessionKey(context); }

    /** Ends the pass once the gate has answered (passed, blocked or failed). */
    public static synchronized void release() {
        // The next getSessionKey call makes a new key.
        sessionKey = null;
    }
    public static void markPassed() { release(); }
    public static void handleFailure() { release(); }
    public static void clear() { release(); }
    public static void complete() { release(); }
    public static void reset() { release(); }
    public static void handleError() { release(); }
}
