/*
 * Dagger factory with one static INSTANCE; each get() builds a new SymmetricEncryptor, so no two
 * callers share the same key.
 */
package in.porter.kmputils.logger.util;

import dagger.internal.Factory;

public final class SymmetricEncryptor_Factory implements Factory<SymmetricEncryptor> {
  public static final SymmetricEncryptor_Factory INSTANCE = new SymmetricEncryptor_Factory();

  @Override
  public SymmetricEncryptor get() {
    return new SymmetricEncryptor();
  }

  public static Factory<SymmetricEncryptor> create() {
    return INSTANCE;
  }
}
