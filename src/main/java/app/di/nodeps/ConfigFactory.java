/*
 * Builds a fresh UpdateBrandingDocumentUseCase on each get() call, with no dependencies; the
 * factory itself is one shared instance.
 */
package app.di.nodeps;

import dagger.internal.Factory;

public final class ConfigFactory implements Factory<UpdateBrandingDocumentUseCase> {
  @Override
  public UpdateBrandingDocumentUseCase get() {
    return newInstance();
  }

  public static ConfigFactory create() {
    return Holder.INSTANCE;
  }

  public static UpdateBrandingDocumentUseCase newInstance() {
    return new UpdateBrandingDocumentUseCase();
  }

  /**
   * Initialized by JVM class loading on the first create() call.
   */
  private static final class Holder {
    static final ConfigFactory INSTANCE = new ConfigFactory();
  }
}
