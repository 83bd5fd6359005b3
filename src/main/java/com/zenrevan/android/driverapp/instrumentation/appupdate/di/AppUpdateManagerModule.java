package com.zenrevan.android.driverapp.instrumentation.appupdate.di;

import appupdate2.AppUpdateManager;
import appupdate2.AppUpdateManagerImpl;

import appupdate2.AppUpdateInfo;

import appupdate3.AppUpdateClient;

import encounter.JsonHolder;

import io.ktor.client.HttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Provides AppUpdateManager and all of its dependent sub-dependencies
 */
public final class AppUpdateManagerModule {

  @NotNull
  public final AppUpdateInfo appUpdateInfoService(@NotNull HttpClient httpClient) {
    // The service is given the shared JSON configuration from JsonHolder, so parsing follows
    // whatever settings that object holds.
    return new AppUpdateClient(httpClient, JsonHolder.getJson());
  }

  @NotNull
  public final AppUpdateManager AppUpdateManager(@NotNull AppUpdateManagerImpl appUpdateManagerImpl) {
    return appUpdateManagerImpl;
  }
}
