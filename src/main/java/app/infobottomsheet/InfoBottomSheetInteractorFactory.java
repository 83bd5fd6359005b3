/*
 * Dagger factory for InfoBottomSheetInteractor that hands construction to
 * InfoBottomSheetModule.provideInteractorMP, passing the parent component, the shared dependency
 * and the presenter events. get() resolves all three providers and makes a new interactor each
 * time. The component wraps this factory in DoubleCheck, so only one interactor is made per
 * component.
 */
package app.infobottomsheet;

import infobottomsheet.InfoBottomSheetDependency;

import dagger.internal.Factory;
import dagger.internal.Provider;

import infobottomsheet.InfoBottomSheetEvents;

import in.porter.driverapp.shared.root.base.infobottomsheet.InfoBottomSheetInteractor;

import static dagger.internal.Preconditions.checkNotNullFromProvides;

public final class InfoBottomSheetInteractorFactory implements Factory<InfoBottomSheetInteractor> {
  private final Provider<InfoBottomSheetBuilder.InfoBottomSheetParentComponent> parentProvider;
  private final Provider<InfoBottomSheetDependency> sharedDependencyProvider;

  private final Provider<InfoBottomSheetEvents> presenterProvider;

  public InfoBottomSheetInteractorFactory(
      Provider<InfoBottomSheetBuilder.InfoBottomSheetParentComponent> parentProvider,
      Provider<InfoBottomSheetDependency> sharedDependencyProvider,
      Provider<InfoBottomSheetEvents> presenterProvider) {
    this.parentProvider = parentProvider;
    this.sharedDependencyProvider = sharedDependencyProvider;
    this.presenterProvider = presenterProvider;
  }

  public static InfoBottomSheetInteractorFactory create(
      Provider<InfoBottomSheetBuilder.InfoBottomSheetParentComponent> parentProvider,
      Provider<InfoBottomSheetDependency> sharedDependencyProvider,
      Provider<InfoBottomSheetEvents> presenterProvider) {
    return new InfoBottomSheetInteractorFactory(parentProvider, sharedDependencyProvider, presenterProvider);
  }

  public static InfoBottomSheetInteractor provideInteractorMP(
      InfoBottomSheetBuilder.InfoBottomSheetParentComponent component,
      InfoBottomSheetDependency sharedDependency,
      InfoBottomSheetEvents presenterEvents) {
    // checkNotNullFromProvides turns a null from the module into a NullPointerException here, so
    // null never reaches the rib interactor or the component's accessor.
    return checkNotNullFromProvides(InfoBottomSheetModule.provideInteractorMP(component, sharedDependency, presenterEvents));
  }

  @Override public InfoBottomSheetInteractor get() {
    // Arguments are evaluated left to right, so a failing parent lookup surfaces before the other
    // two providers are asked.
    return provideInteractorMP(parentProvider.get(), sharedDependencyProvider.get(), presenterProvider.get());
  }
}
