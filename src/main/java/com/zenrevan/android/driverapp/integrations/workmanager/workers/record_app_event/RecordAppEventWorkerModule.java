package com.zenrevan.android.driverapp.integrations.workmanager.workers.record_app_event;

import io.ktor.client.HttpClient;

import json.JsonProvider;

import org.jetbrains.annotations.NotNull;

import recordappevent.RecordAppEventApi;
import recordappevent.RecordAppEventApiImpl;

public final class RecordAppEventWorkerModule {
  @NotNull
  public final RecordAppEventApi provideRecordAppEventApi(@NotNull HttpClient client) {
    // Uses the same shared Json as the other worker APIs.
    return new RecordAppEventApiImpl(client, JsonProvider.getJson());
  }
}
