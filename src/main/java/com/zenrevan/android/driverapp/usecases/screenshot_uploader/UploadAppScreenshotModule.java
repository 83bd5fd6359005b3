/*
 * Supplies the snapshot upload API by pairing the given Ktor HTTP client with the shared JSON
 * configuration from JsonProvider, building a new instance on each call.
 */
package com.zenrevan.android.driverapp.usecases.screenshot_uploader;

import org.jetbrains.annotations.NotNull;

import screenshotupload.AppSnapshotUploadApi;
import screenshotupload.AppSnapshotUploadApiImpl;

import serialization.JsonProvider;

public final class UploadAppScreenshotModule {

  @NotNull
  public final AppSnapshotUploadApi provideAppSnapshotUploadApi(@NotNull io.ktor.client.HttpClient httpClient) {
    return new AppSnapshotUploadApiImpl(httpClient, JsonProvider.getJson());
  }
}
