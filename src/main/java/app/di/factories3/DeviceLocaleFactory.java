package app.di.factories3;

import Gt.c_2;
import Gt.e_2;

import root.config.StringProvider;

/**
 * Supplies the StringProvider from activityComponent.getDeviceLocale(). Nothing is kept here, so
 * each get() asks the module again.
 */
public final class DeviceLocaleFactory implements c_2<StringProvider> {
  private final AppModule activityComponent;

  public DeviceLocaleFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static DeviceLocaleFactory create(AppModule activityComponent) {
    return new DeviceLocaleFactory(activityComponent);
  }

  public static StringProvider getDeviceLocale(AppModule activityComponent) {
    return e_2.checkNotNullFromProvides(activityComponent.getDeviceLocale());
  }

  @Override
  public StringProvider get() {
    return getDeviceLocale(activityComponent);
  }
}
