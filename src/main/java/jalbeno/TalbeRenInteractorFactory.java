/*
 * Dagger factory that turns the parent component, the contract presenter and the shared dependency
 * into a TalbeRenInteractor by delegating to TalbeRenModule. It does no caching itself. In
 * DaggerTalbeRenComponent it sits under DoubleCheck, so its get() runs at most once per component.
 */
package jalbeno;

import in.porter.driverapp.shared.root.loggedin.home.talberen.TalbeRenInteractor;
import evrolia.TalbeRenContract;
import garriria.TalbeRenDependency;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

/**
 * Supplies the interactor through TalbeRenModule. Each get() resolves all three providers
 * first and then calls the module.
 */
public final class TalbeRenInteractorFactory implements Factory<TalbeRenInteractor> {
  private final Provider<TalbeRenBuilder.ParentComponent> parentComponentProvider;

  private final Provider<TalbeRenContract> presenterProvider;

  private final Provider<TalbeRenDependency> sharedDependencyProvider;

  public TalbeRenInteractorFactory(
      Provider<TalbeRenBuilder.ParentComponent> parentComponentProvider,
      Provider<TalbeRenContract> presenterProvider,
      Provider<TalbeRenDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public TalbeRenInteractor get() {
    return provideTalbeRenInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static TalbeRenInteractorFactory create(
      Provider<TalbeRenBuilder.ParentComponent> parentComponentProvider,
      Provider<TalbeRenContract> presenterProvider,
      Provider<TalbeRenDependency> sharedDependencyProvider) {
    // Only stores the providers; nothing is resolved until get().
    return new TalbeRenInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static TalbeRenInteractor provideTalbeRenInteractorMP(
      TalbeRenBuilder.ParentComponent parentComponent, TalbeRenContract presenter,
      TalbeRenDependency sharedDependency) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands back null.
    return Preconditions.checkNotNullFromProvides(TalbeRenModule.provideTalbeRenInteractorMP(parentComponent, presenter, sharedDependency));
  }
}
