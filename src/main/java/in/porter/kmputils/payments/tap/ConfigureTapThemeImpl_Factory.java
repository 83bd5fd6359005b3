/*
 * Dagger factory for ConfigureTapThemeImpl in which each get() builds a new instance through
 * newInstance. create() returns the single factory held in InstanceHolder, and Java creates that
 * factory only when the holder class is first touched.
 */
package in.porter.kmputils.payments.tap;

import dagger.internal.Factory;

public final class ConfigureTapThemeImpl_Factory implements Factory<ConfigureTapThemeImpl> {
  @Override
  public ConfigureTapThemeImpl get() {
    return newInstance();
  }

  public static ConfigureTapThemeImpl_Factory create() {
    return InstanceHolder.instance();
  }

  public static ConfigureTapThemeImpl newInstance() {
    return new ConfigureTapThemeImpl();
  }

  public static final class InstanceHolder {
    public static final ConfigureTapThemeImpl_Factory INSTANCE = new ConfigureTapThemeImpl_Factory();

    public static ConfigureTapThemeImpl_Factory instance() {
      return INSTANCE;
    }
  }
}
