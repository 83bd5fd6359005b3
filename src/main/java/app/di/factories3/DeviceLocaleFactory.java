/*
 * Supplies a StringProvider taken from the module's getDeviceLocale(). get() delegates to the
 * static getDeviceLocale, which rejects null.
 */
package app.di.factories3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import root.config.StringProvider;

public final class DeviceLocaleFactory implements Factory<StringProvider> {
  private final AppModule activityComponent;

  public DeviceLocaleFactory(AppModule activityComponent) {
    this.activityComponent = activityComponent;
  }

  public static DeviceLocaleFactory create(AppModule activityComponent) {
    return new DeviceLocaleFactory(activityComponent);
  }

  public static StringProvider getDeviceLocale(AppModule activityComponent) {
    // Returns the StringProvider the module gives; a null result throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(activityComponent.getDeviceLocale());
  }

  @Override
  public StringProvider get() {
    return getDeviceLocale(activityComponent);
  }
}
