package com.lanleno.startoyota;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
