package com.zenrevan.android.driverapp.integrations.workmanager.workers.audit_submit_2wheeler;

import driveruuid.GetDriverUuid;

import io.ktor.client.HttpClient;

import json.JsonProvider;

import kotlinruntime.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

import twowaudit.TwoWZalriRoRepo;

import twowauditrepo.TwoWZalriRoRepoImpl;

import twowauditservice.TwoWZalriRoService;

/**
 * Static entry points delegate to the companion so a static-method-based injector can call them
 * without an instance.
 */
public abstract class TwoWAuditSubmitWorkerModule {
  @NotNull
  public static final Companion Companion = new Companion(null);

  @NotNull
  public static final TwoWZalriRoRepo provideTwoWZalriRoRepo(
      @NotNull TwoWZalriRoService twoWZalriRoService, @NotNull GetDriverUuid getDriverUuid) {
    return Companion.provideTwoWZalriRoRepo(twoWZalriRoService, getDriverUuid);
  }

  @NotNull
  public static final TwoWZalriRoService provideTwoWZalriRoService(@NotNull HttpClient httpClient) {
    return Companion.provideTwoWZalriRoService(httpClient);
  }

  public static final class Companion {
    public Companion() {
    }

    public Companion(DefaultConstructorMarker defaultConstructorMarker) {
      this();
    }

    /**
     * Builds a new service each time, using the shared Json configuration.
     */
    @NotNull
    public final TwoWZalriRoService provideTwoWZalriRoService(@NotNull HttpClient client) {
      return new TwoWZalriRoService(client, JsonProvider.getJson());
    }

    /**
     * The repo needs the driver UUID source together with the service to submit audits for the
     * current driver.
     */
    @NotNull
    public final TwoWZalriRoRepo provideTwoWZalriRoRepo(
        @NotNull TwoWZalriRoService twoWZalriRoService, @NotNull GetDriverUuid getDriverUUid) {
      return new TwoWZalriRoRepoImpl(twoWZalriRoService, getDriverUUid);
    }
  }
}
