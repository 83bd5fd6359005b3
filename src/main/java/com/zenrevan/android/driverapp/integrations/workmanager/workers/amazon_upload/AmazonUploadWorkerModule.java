/*
 * Builds the AmazonAckUploadCompleteApi as a new AmazonAckUploadCompleteApiImpl on each call. Each
 * instance combines the injected Ktor HttpClient with the Json returned by JsonProvider.getJson().
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.amazon_upload;

import amazonupload.AmazonAckUploadCompleteApi;
import amazonupload.AmazonAckUploadCompleteApiImpl;

import io.ktor.client.HttpClient;

import json.JsonProvider;

import org.jetbrains.annotations.NotNull;

public final class AmazonUploadWorkerModule {
  @NotNull
  public final AmazonAckUploadCompleteApi provideAmazonAckUploadCompleteApi(@NotNull HttpClient client) {
    return new AmazonAckUploadCompleteApiImpl(client, JsonProvider.getJson());
  }
}
