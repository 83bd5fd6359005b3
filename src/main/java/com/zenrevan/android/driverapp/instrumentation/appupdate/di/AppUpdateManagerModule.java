package com.zenrevan.android.driverapp.instrumentation.appupdate.di;

import appupdate2.AppUpdateManager;
import appupdate2.AppUpdateManagerImpl;

import appupdateinfo.AppUpdateInfoService;

import appupdateinfoimpl.AppUpdateInfoServiceImpl;

import jsonconfig.JsonConfig;

import io.ktor.client.HttpClient;

import org.jetbrains.annotations.NotNull;

/**
 * Provides AppUpdateManager and all of its dependent sub-dependencies
 */
public final class AppUpdateManagerModule {

  @NotNull
  public final AppUpdateInfoService appUpdateInfoService(@NotNull HttpClient httpClient) {
    // The service is given the shared JSON configuration from JsonConfig, so parsing follows
    // whatever settings that object holds.
    return new AppUpdateInfoServiceImpl(httpClient, JsonConfig.getJson());
  }

  @NotNull
  public final AppUpdateManager AppUpdateManager(@NotNull AppUpdateManagerImpl appUpdateManagerImpl) {
    return appUpdateManagerImpl;
  }
}
