/*
 * Turns the parent dependency, the ZallaTraEvents presenter and the shared dependency into a
 * ZallaTraInteractor through ZallaTraModule.provideZallaTraInteractorMP. Each get() reads the
 * three providers and calls the module anew, so one interactor per component comes only from the
 * caller's DoubleCheck wrapper.
 */
package orderflow.zallatra2;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

import dagger.internal.Factory;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.zallatra.ZallaTraInteractor;

import orderflow.zallatra.ZallaTraEvents;

import zallatra.ZallaTraDependency;

/**
 * Creates the {@link ZallaTraInteractor} through {@link ZallaTraModule}.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ZallaTraInteractorFactory implements Factory<ZallaTraInteractor> {
  private final Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider;

  private final Provider<ZallaTraEvents> presenterProvider;

  private final Provider<ZallaTraDependency> sharedDependencyProvider;

  public ZallaTraInteractorFactory(
      Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider,
      Provider<ZallaTraEvents> presenterProvider,
      Provider<ZallaTraDependency> sharedDependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
  }

  public static ZallaTraInteractorFactory create(
      Provider<ZallaTraBuilder.ParentDependency> parentComponentProvider,
      Provider<ZallaTraEvents> presenterProvider,
      Provider<ZallaTraDependency> sharedDependencyProvider) {
    return new ZallaTraInteractorFactory(parentComponentProvider, presenterProvider, sharedDependencyProvider);
  }

  // A static entry point that works without providers; a null result from the module raises
  // NullPointerException.
  public static ZallaTraInteractor provideZallaTraInteractorMP(
      ZallaTraBuilder.ParentDependency parentComponent, ZallaTraEvents presenter,
      ZallaTraDependency sharedDependency) {
    return checkNotNullFromProvides(ZallaTraModule.provideZallaTraInteractorMP(parentComponent, presenter, sharedDependency));
  }

  @Override
  public ZallaTraInteractor get() {
    // In the component, the presenter provider yields the upstream bridge, so the interactor
    // receives that object as its ZallaTraEvents.
    return provideZallaTraInteractorMP(parentComponentProvider.get(), presenterProvider.get(), sharedDependencyProvider.get());
  }
}
