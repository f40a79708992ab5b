package com.lge.opinet;

/** What the Android build generates for a release build of this app. */
public final class BuildConfig {
  public static final boolean DEBUG = false;
}
