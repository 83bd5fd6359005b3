package com.alvotia.core;

/**
 * The SDK's remote-config state that Tracker (RemoteConfigManager) hands out; its fields come with
 * the files that read them (RemoteConfigManager, BatchSender, RequestFactory2 are out of the build).
 */
public class SdkConfig {
}
