/*
 * Hands out the module's ActivityResultSource: get() delegates to the static
 * provideActivityResultStream, which calls the module and rejects null.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.activity4.ActivityResultSource;

public final class ActivityResultStreamFactory implements Factory<ActivityResultSource> {
  private final AppModule activityComponent;

  public ActivityResultStreamFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static ActivityResultStreamFactory create(AppModule activityComponent) {
    return new ActivityResultStreamFactory(activityComponent);
  }

  public static ActivityResultSource provideActivityResultStream(AppModule activityComponent) {
    // A null from activityComponent.provideActivityResultStream() makes checkNotNullFromProvides
    // throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(activityComponent.provideActivityResultStream());
  }

  @Override
  public ActivityResultSource get() {
    return provideActivityResultStream(activityComponent);
  }
}
