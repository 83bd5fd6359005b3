/*
 * Exposes the module's EventStreamReader as a Factory. The factory takes no other inputs, so the
 * module alone decides which reader comes back.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.lifecycle4.EventStreamReader;

/**
 * Keeps no instance. Every get() calls activityComponent.activityLifeCycleStreams() again and
 * passes the result through Preconditions.checkNotNullFromProvides.
 */
public final class ActivityLifeCycleStreamsFactory implements Factory<EventStreamReader> {
  private final AppModule activityComponent;

  public ActivityLifeCycleStreamsFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Static entry point that works without a factory instance; a null from the module raises a
   * NullPointerException instead of being returned.
   */
  public static EventStreamReader activityLifeCycleStreams(AppModule activityComponent) {
    return Preconditions.checkNotNullFromProvides(activityComponent.activityLifeCycleStreams());
  }

  public static ActivityLifeCycleStreamsFactory create(AppModule activityComponent) {
    return new ActivityLifeCycleStreamsFactory(activityComponent);
  }

  @Override
  public EventStreamReader get() {
    return activityLifeCycleStreams(activityComponent);
  }
}
