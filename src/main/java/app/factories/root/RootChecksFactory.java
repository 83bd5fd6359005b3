/*
 * Supplies IntegrityChecks from a RootUseCases through RootModule.provideRootChecks, throwing
 * NullPointerException if the module returns null. RootRouterFactory produces the RootUseCases,
 * and RootInteractorFactory consumes the resulting IntegrityChecks.
 */
package app.factories.root;

import com.zenrevan.android.driverapp.ribs.root.RootModule;

import integrity.IntegrityChecks;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RootChecksFactory implements Factory<IntegrityChecks> {
  private final Provider<RootUseCases> routerProvider;

  public RootChecksFactory(Provider<RootUseCases> routerProvider) {
    this.routerProvider = routerProvider;
  }

  @Override
  public IntegrityChecks get() {
    // The RootUseCases is read from the provider only when get runs.
    return provideRootChecks(routerProvider.get());
  }

  public static RootChecksFactory create(Provider<RootUseCases> routerProvider) {
    return new RootChecksFactory(routerProvider);
  }

  public static IntegrityChecks provideRootChecks(RootUseCases router) {
    return Preconditions.checkNotNullFromProvides(RootModule.provideRootChecks(router));
  }
}
