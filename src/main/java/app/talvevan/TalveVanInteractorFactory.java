/*
 * Supplies TalveVanInteractor by resolving the parent component, the presenter, the shared
 * dependency, the driver UUID source and the outstation order repository, then handing them to
 * TalveVanModule.provideTalveVanInteractorMP. create() lets the component wire the factory. The
 * static provide method lets callers build an interactor from plain values without providers.
 */
package app.talvevan;

import app.solratro.TalveVanViewModel;

import settings.SharedDependency;

import audit2.AuditTokenProvider;

import config.ConfigProvider2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.talvevan.TalveVanInteractor;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

/**
 * Unscoped: every get() resolves five providers and asks TalveVanModule for a new interactor.
 * The component wraps it in DoubleCheck to share one.
 */
public final class TalveVanInteractorFactory implements Factory<TalveVanInteractor> {
  private final Provider<TalveVanBuilder.ParentComponent> parentProvider;
  /**
   * Receives the component's DoubleCheck-wrapped presenter provider, which returns one fixed view
   * instance.
   */
  private final Provider<TalveVanViewModel> presenterProvider;
  private final Provider<SharedDependency> sharedDependencyProvider;
  private final Provider<AuditTokenProvider> driverUuidProvider;
  private final Provider<ConfigProvider2> outstationOrderRepositoryProvider;

  public TalveVanInteractorFactory(
      Provider<TalveVanBuilder.ParentComponent> parentProvider,
      Provider<TalveVanViewModel> presenterProvider,
      Provider<SharedDependency> sharedDependencyProvider,
      Provider<AuditTokenProvider> driverUuidProvider,
      Provider<ConfigProvider2> outstationOrderRepositoryProvider) {
    this.parentProvider = parentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.driverUuidProvider = driverUuidProvider;
    this.outstationOrderRepositoryProvider = outstationOrderRepositoryProvider;
  }

  /**
   * The five provider types all differ, so swapping any two arguments here or at the call site
   * fails to compile rather than wiring the wrong dependency.
   */
  public static TalveVanInteractorFactory create(
      Provider<TalveVanBuilder.ParentComponent> parentProvider,
      Provider<TalveVanViewModel> presenterProvider,
      Provider<SharedDependency> sharedDependencyProvider,
      Provider<AuditTokenProvider> driverUuidProvider,
      Provider<ConfigProvider2> outstationOrderRepositoryProvider) {
    return new TalveVanInteractorFactory(parentProvider, presenterProvider, sharedDependencyProvider, driverUuidProvider, outstationOrderRepositoryProvider);
  }

  /**
   * In the component's wiring, presenterEvents is the TalveVanView bound as presenter. A null
   * return from the module throws NullPointerException here.
   */
  public static TalveVanInteractor provideTalveVanInteractorMP(
      TalveVanBuilder.ParentComponent component,
      TalveVanViewModel presenterEvents,
      SharedDependency sharedDependency, AuditTokenProvider driverUuid,
      ConfigProvider2 outstationOrderRepository) {
    return checkNotNullFromProvides(TalveVanModule.provideTalveVanInteractorMP(component, presenterEvents, sharedDependency, driverUuid, outstationOrderRepository));
  }

  @Override public TalveVanInteractor get() {
    // Every call pulls each provider again; in the component, the driver UUID and outstation order
    // repository providers each query the parent during that call.
    return provideTalveVanInteractorMP(parentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get(), driverUuidProvider.get(), outstationOrderRepositoryProvider.get());
  }
}
