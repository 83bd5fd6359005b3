package com.alvotia.core;

/**
 * The SDK's identity in this process: the app id read from the options at initialization, and the
 * installation id that the vendor's server issues (nothing in the tree issues one, so it stays null
 * and the facade's id getters answer null after their wait).
 */
public class SdkIdentity {
    private static final SdkIdentity instance = new SdkIdentity();

    private volatile String appId;
    private volatile String installationId;

    public static SdkIdentity getInstance() {
        return instance;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getInstallationId() {
        return installationId;
    }

    public String getId() {
        return installationId;
    }
}
