/*
 * Exposes the module's PermissionEvents as a Factory; get() forwards to the static
 * permissionStreams, so both paths share one null check.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import app.permission2.PermissionEvents;

public final class PermissionStreamsFactory implements Factory<PermissionEvents> {
  private final AppModule activityComponent;

  public PermissionStreamsFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static PermissionStreamsFactory create(AppModule activityComponent) {
    return new PermissionStreamsFactory(activityComponent);
  }

  public static PermissionEvents permissionStreams(AppModule activityComponent) {
    // A null from activityComponent.permissionStreams() raises a NullPointerException here instead
    // of reaching the caller.
    return Preconditions.checkNotNullFromProvides(activityComponent.permissionStreams());
  }

  @Override
  public PermissionEvents get() {
    return permissionStreams(activityComponent);
  }
}
