/*
 * Creates a new HeartbeatApiImpl on each call from the given Ktor HttpClient and
 * JsonProvider.getJson(), and returns it as the HeartbeatApi interface.
 */
package com.zenrevan.android.driverapp.integrations.workmanager.workers.heartbeat;

import heartbeat.HeartbeatApi;
import heartbeat.HeartbeatApiImpl;

import io.ktor.client.HttpClient;

import json.JsonProvider;

import org.jetbrains.annotations.NotNull;

public final class HeartbeatWorkerModule {

  @NotNull
  public final HeartbeatApi provideHeartbeatApi(@NotNull HttpClient httpClient) {
    return new HeartbeatApiImpl(httpClient, JsonProvider.getJson());
  }
}
