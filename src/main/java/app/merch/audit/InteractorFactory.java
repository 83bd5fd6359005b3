/*
 * Supplies the audit home interactor from five inputs. get() resolves the parent dependency, the
 * presenter, the shared dependency, the driver UUID source and the audit token provider, then
 * hands them to the static provideRenlaTecInteractorMP. That static method can also be called
 * directly with values instead of providers.
 */
package app.merch.audit;

import audit2.AuditTokenProvider;
import app.empty.feature.EmptyFeature;
import renlatec.DriverUuidSource;
import renlatec.RenlaTecDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.merch_audit_2wheeler.audit_home.RenlaTecInteractor;

/**
 * Delegates construction to RenlaTecModule. Every get() calls the module again, so
 * reuse depends on the caller caching the result.
 */
public final class InteractorFactory implements Factory<RenlaTecInteractor> {
  private final Provider<RenlaTecBuilder.TwoWAuditHomeDependency> parentComponentProvider;

  private final Provider<EmptyFeature> presenterProvider;

  private final Provider<RenlaTecDependency> sharedDependencyProvider;

  /**
   * Despite its name, this field carries the DriverUuidSource. In the audit home component it
   * yields the cached TwoWDriverUuidProvider.
   */
  private final Provider<DriverUuidSource> interactorDependencyProvider;

  private final Provider<AuditTokenProvider> driverUuidProvider;

  public InteractorFactory(
      Provider<RenlaTecBuilder.TwoWAuditHomeDependency> parentComponentProvider,
      Provider<EmptyFeature> presenterProvider,
      Provider<RenlaTecDependency> sharedDependencyProvider,
      Provider<DriverUuidSource> interactorDependencyProvider,
      Provider<AuditTokenProvider> driverUuidProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.interactorDependencyProvider = interactorDependencyProvider;
    this.driverUuidProvider = driverUuidProvider;
  }

  public static InteractorFactory create(
      Provider<RenlaTecBuilder.TwoWAuditHomeDependency> parentComponentProvider,
      Provider<EmptyFeature> presenterProvider,
      Provider<RenlaTecDependency> sharedDependencyProvider,
      Provider<DriverUuidSource> interactorDependencyProvider,
      Provider<AuditTokenProvider> driverUuidProvider) {
    return new InteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider, interactorDependencyProvider, driverUuidProvider);
  }

  public static RenlaTecInteractor provideRenlaTecInteractorMP(
      RenlaTecBuilder.TwoWAuditHomeDependency parentComponent,
      EmptyFeature presenter, RenlaTecDependency sharedDependency,
      DriverUuidSource interactorDependency, AuditTokenProvider driverUuid) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(RenlaTecModule.provideRenlaTecInteractorMP(parentComponent, presenter, sharedDependency, interactorDependency, driverUuid));
  }

  @Override
  public RenlaTecInteractor get() {
    // Providers are resolved left to right. In the audit home component the presenter and the
    // driver UUID source are cached, so repeated gets pass the same inputs even though the module
    // still builds a new interactor each time.
    return provideRenlaTecInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), interactorDependencyProvider.get(), driverUuidProvider.get());
  }
}
