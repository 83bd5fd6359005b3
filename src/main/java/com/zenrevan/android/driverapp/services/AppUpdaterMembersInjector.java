package com.zenrevan.android.driverapp.services;

import dagger.MembersInjector;
import dagger.internal.Provider;

import app.prefs4.AppState;

import com.zenrevan.android.driverapp.http.S3Transfer;
import com.zenrevan.android.driverapp.util.JsonMapper;

/**
 * Injects AppUpdater. Its DbHelper field is left unset: the graph hands DbHelper out deferred only
 * (deferredDbHelper()), and AppUpdater reads the field nowhere.
 */
public final class AppUpdaterMembersInjector implements MembersInjector<AppUpdater> {
  private final Provider<S3Transfer> s3ClientProvider;
  private final Provider<AppState> appStateProvider;
  private final Provider<JsonMapper> jsonMapperProvider;

  public AppUpdaterMembersInjector(Provider<S3Transfer> s3ClientProvider, Provider<AppState> appStateProvider,
      Provider<JsonMapper> jsonMapperProvider) {
    this.s3ClientProvider = s3ClientProvider;
    this.appStateProvider = appStateProvider;
    this.jsonMapperProvider = jsonMapperProvider;
  }

  public static MembersInjector<AppUpdater> create(Provider<S3Transfer> s3ClientProvider,
      Provider<AppState> appStateProvider, Provider<JsonMapper> jsonMapperProvider) {
    return new AppUpdaterMembersInjector(s3ClientProvider, appStateProvider, jsonMapperProvider);
  }

  @Override
  public void injectMembers(AppUpdater instance) {
    instance.s3Client = s3ClientProvider.get();
    instance.appState = appStateProvider.get();
    instance.jsonMapper = jsonMapperProvider.get();
  }
}
