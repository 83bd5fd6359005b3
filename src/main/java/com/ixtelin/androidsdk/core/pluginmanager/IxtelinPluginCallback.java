package com.ixtelin.androidsdk.core.pluginmanager;

/**
 * Registered for a plugin component through SDKController.registerToPluginComponent.
 */
public interface IxtelinPluginCallback {
}
