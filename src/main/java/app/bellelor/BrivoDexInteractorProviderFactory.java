/*
 * Supplies the BrivoDexInteractor by passing the parent component, the presenter (BrivoDexEvents)
 * and the BrivoDexDependency to BrivoDexModule's provide method. get resolves the three providers
 * and hands them to the static method, which turns a null result into an exception. This factory
 * holds no cache itself; the component wraps it in DoubleCheck, so in that wiring it runs at most
 * once per component.
 */
package app.bellelor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.home.brivodex.BrivoDexInteractor;

import app.brivodex.BrivoDexEvents;
import outstation.preference.BrivoDexDependency;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrivoDexInteractorProviderFactory implements Factory<BrivoDexInteractor> {
  private final Provider<BrivoDexBuilder.BrivoDexParentComponent> parentComponentProvider;

  private final Provider<BrivoDexEvents> presenterProvider;

  private final Provider<BrivoDexDependency> sharedDependencyProvider;

  public BrivoDexInteractorProviderFactory(
      Provider<BrivoDexBuilder.BrivoDexParentComponent> parentComponentProvider,
      Provider<BrivoDexEvents> presenterProvider,
      Provider<BrivoDexDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  @Override
  public BrivoDexInteractor get() {
    // All three providers are resolved on every call, before the module method runs.
    return provideBrivoDexInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }

  public static BrivoDexInteractorProviderFactory create(
      Provider<BrivoDexBuilder.BrivoDexParentComponent> parentComponentProvider,
      Provider<BrivoDexEvents> presenterProvider,
      Provider<BrivoDexDependency> sharedDependencyProvider) {
    return new BrivoDexInteractorProviderFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  public static BrivoDexInteractor provideBrivoDexInteractorMP$partnerApp_V5_134_3_productionRelease(
      BrivoDexBuilder.BrivoDexParentComponent parentComponent,
      BrivoDexEvents presenter,
      BrivoDexDependency sharedDependency) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a
    // missing interactor fails here rather than later in the RIB interactor or router.
    return Preconditions.checkNotNullFromProvides(BrivoDexModule.provideBrivoDexInteractorMP$partnerApp_V5_134_3_productionRelease(parentComponent, presenter, sharedDependency));
  }
}
