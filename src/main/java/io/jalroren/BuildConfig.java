package io.jalroren;

public final class BuildConfig {

    public static final Boolean devOptionsEnabled = Boolean.FALSE;
    public static final Boolean developerMenuEnabled = BuildConfig.devOptionsEnabled;
    public static final Boolean experementalFeaturesEnabled = BuildConfig.developerMenuEnabled;
    public static final Boolean useChatApi = true;
}
