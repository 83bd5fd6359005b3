package com.zenrevan.android.driverapp.util.context;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import dagger.Module;
import dagger.Provides;

/**
 * An older screen's activity as the Context and AppCompatActivity that its component hands to the
 * views and services it builds.
 */
@Module
public final class ActivityContextModule {
  private final AppCompatActivity activity;

  public ActivityContextModule(AppCompatActivity activity) {
    this.activity = activity;
  }

  @Provides
  public Context context() {
    return activity;
  }

  @Provides
  public AppCompatActivity activity() {
    return activity;
  }
}
