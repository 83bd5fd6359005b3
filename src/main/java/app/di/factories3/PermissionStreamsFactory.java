package app.di.factories3;

import Gt.c_2;
import Gt.e_2;

import app.permission2.PermissionEvents;

/**
 * Stores only the module and no PermissionEvents instance, so each get() calls
 * activityComponent.permissionStreams() afresh.
 */
public final class PermissionStreamsFactory implements c_2<PermissionEvents> {
  private final AppModule activityComponent;

  public PermissionStreamsFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static PermissionStreamsFactory create(AppModule activityComponent) {
    return new PermissionStreamsFactory(activityComponent);
  }

  public static PermissionEvents permissionStreams(AppModule activityComponent) {
    return e_2.checkNotNullFromProvides(activityComponent.permissionStreams());
  }

  @Override
  public PermissionEvents get() {
    return permissionStreams(activityComponent);
  }
}
