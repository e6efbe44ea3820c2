package com.solbelix.mehndidesign;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
