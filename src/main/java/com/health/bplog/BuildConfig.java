package com.health.bplog;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.health.bplog";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String UPDATE_URL = "https://updates.example/update.json";
    public static final int VERSION_CODE = 4;
    public static final String VERSION_NAME = "1.3";
}
