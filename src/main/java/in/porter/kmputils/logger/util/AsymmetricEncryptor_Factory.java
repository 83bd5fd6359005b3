/*
 * Dagger factory whose shared static INSTANCE returns a new AsymmetricEncryptor on each get()
 * call.
 */
package in.porter.kmputils.logger.util;

import dagger.internal.Factory;

public final class AsymmetricEncryptor_Factory implements Factory<AsymmetricEncryptor> {
  public static final AsymmetricEncryptor_Factory INSTANCE = new AsymmetricEncryptor_Factory();

  @Override
  public AsymmetricEncryptor get() {
    return new AsymmetricEncryptor();
  }

  public static Factory<AsymmetricEncryptor> create() {
    return INSTANCE;
  }
}
