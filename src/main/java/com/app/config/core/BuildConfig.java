package com.app.config.core;

/** The build's constants for this module, as a release build sets them. */
public final class BuildConfig {
    public static final boolean DEBUG = false;
}
