/*
 * Every get() makes a new RejectBrandingUseCase, while create() always returns the one factory
 * held by the nested Holder class.
 */
package app.di.nodeps;

import dagger.internal.Factory;

public final class TargetFactory implements Factory<RejectBrandingUseCase> {
  @Override
  public RejectBrandingUseCase get() {
    return newInstance();
  }

  public static TargetFactory create() {
    return Holder.INSTANCE;
  }

  public static RejectBrandingUseCase newInstance() {
    return new RejectBrandingUseCase();
  }

  private static final class Holder {
    static final TargetFactory INSTANCE = new TargetFactory();
  }
}
