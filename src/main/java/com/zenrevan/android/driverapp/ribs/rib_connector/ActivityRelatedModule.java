/*
 * Provides the hosting Activity to dependency injection from an AppCompatActivity. The static
 * providesActivity forwards to one shared ActivityProviders instance. That instance checks the
 * argument for null and returns the same object upcast to Activity, so nothing new is created.
 */
package com.zenrevan.android.driverapp.ribs.rib_connector;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ActivityRelatedModule {

  /**
   * Shared holder that the static method delegates to. It has no fields, so sharing it carries no
   * state.
   */
  @NotNull
  public static final ActivityRelatedModule.ActivityProviders providers = new ActivityRelatedModule.ActivityProviders(null);

  @NotNull
  public static Activity providesActivity(@NotNull AppCompatActivity activity) {
    return ActivityRelatedModule.providers.providesActivity(activity);
  }


  public static final class ActivityProviders {
    public ActivityProviders() {
    }

    public ActivityProviders(DefaultConstructorMarker marker) {
      this();
    }

    @NotNull
    public final Activity providesActivity(@NotNull AppCompatActivity appCompatActivity) {
      Intrinsics.checkNotNullParameter(appCompatActivity, "appCompatActivity");
      // This is only a widening cast, because AppCompatActivity is already an Activity.
      return (Activity) appCompatActivity;
    }

  }
}
