package com.syvivan.app;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.syvivan.app";
    public static final String BASE_URL = System.getProperty("syvivan.server.url", "https://api.fitness-app.example/");
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String FLAVOR = "prod";
    public static final String PLAY_STORE_SUBSCRIPTION_DEEPLINK_URL = "https://play.google.com/store/account/subscriptions?sku=%s&package=%s";
    public static final String PRIVACY_POLICY_URL = "https://www.fitness-app.example/privacy-policy/";
    public static final String PROGRAM_HELP = "https://support.fitness-app.example/hc/en-au/articles/4401956284687-Which-program-is-for-me-";
    public static final String SITE_URL = "https://app.fitness-app.example/";
    public static final String STORAGE_URL = System.getProperty("syvivan.server.url") == null ? "https://storage.googleapis.com/fitness-app-media/" : BASE_URL + "storage/";
    public static final String TERMS_OF_USE_URL = "https://www.fitness-app.example/terms-and-conditions/";
    public static final int VERSION_CODE = 63;
    public static final String VERSION_NAME = "1.3.3";
}
