package com.zenrevan.android.driverapp.usecases.screenshot_uploader;

import org.jetbrains.annotations.NotNull;

import screenshotupload.AppSnapshotUploadApi;
import screenshotupload.AppSnapshotUploadApiImpl;

import serialization.JsonProvider;

public final class UploadAppScreenshotModule {

  @NotNull
  public final AppSnapshotUploadApi provideAppSnapshotUploadApi(@NotNull qu1.a_2 httpClient) {
    return new AppSnapshotUploadApiImpl(httpClient, JsonProvider.getJson());
  }
}
