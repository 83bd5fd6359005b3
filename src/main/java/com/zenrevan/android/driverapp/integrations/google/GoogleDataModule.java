package com.zenrevan.android.driverapp.integrations.google;

import com.google.android.gms.common.api.GoogleApi;

import org.jetbrains.annotations.NotNull;

import retrofit2.Retrofit;

/**
 This Module provides the binding for the Google API, created through Retrofit.
 */
public final class GoogleDataModule {

  /**
   * Retrofit builds the GoogleApi implementation from its annotated interface, so the base URL and
   * converters come from whichever Retrofit instance is injected.
   */
  @NotNull
  public final GoogleApi provideGoogleApi(@NotNull Retrofit retrofit) {
    return retrofit.create(GoogleApi.class);
  }
}
