package app.di.factories3;

import Gt.c_2;
import Gt.e_2;

import app.lifecycle4.EventStreamReader;

/**
 * Keeps no instance. Every get() calls activityComponent.activityLifeCycleStreams() again and
 * passes the result through e_2.checkNotNullFromProvides.
 */
public final class ActivityLifeCycleStreamsFactory implements c_2<EventStreamReader> {
  private final AppModule activityComponent;

  public ActivityLifeCycleStreamsFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  /**
   * Static form, usable without building the factory.
   */
  public static EventStreamReader activityLifeCycleStreams(AppModule activityComponent) {
    return e_2.checkNotNullFromProvides(activityComponent.activityLifeCycleStreams());
  }

  public static ActivityLifeCycleStreamsFactory create(AppModule activityComponent) {
    return new ActivityLifeCycleStreamsFactory(activityComponent);
  }

  @Override
  public EventStreamReader get() {
    return activityLifeCycleStreams(activityComponent);
  }
}
