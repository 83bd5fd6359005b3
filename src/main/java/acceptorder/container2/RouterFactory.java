/*
 * Creates the container router by resolving a component, the view and the rib interactor, then
 * passing them to AcceptOrderContainerModule's router method, which must not return null. In the
 * component, the first provider supplies that component itself and the third supplies the cached
 * rib interactor.
 */
package acceptorder.container2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.ixdatiaV2.container.AcceptOrderContainerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class RouterFactory implements Factory<AcceptOrderContainerRouter> {
  /**
   * Despite its name, this supplies a component instance, not a builder.
   */
  private final Provider<AcceptOrderContainerBuilder.AcceptOrderContainerComponent> builderProvider;

  private final Provider<AcceptOrderContainerView> viewProvider;

  private final Provider<AcceptOrderContainerRibInteractor> parentProvider;

  public RouterFactory(
      Provider<AcceptOrderContainerBuilder.AcceptOrderContainerComponent> builderProvider,
      Provider<AcceptOrderContainerView> viewProvider,
      Provider<AcceptOrderContainerRibInteractor> parentProvider) {
    this.builderProvider = builderProvider;
    this.viewProvider = viewProvider;
    this.parentProvider = parentProvider;
  }

  public static RouterFactory create(
      Provider<AcceptOrderContainerBuilder.AcceptOrderContainerComponent> builderProvider,
      Provider<AcceptOrderContainerView> viewProvider,
      Provider<AcceptOrderContainerRibInteractor> parentProvider) {
    return new RouterFactory(builderProvider, viewProvider, parentProvider);
  }

  public static AcceptOrderContainerRouter router$partnerApp_V5_134_3_productionRelease(
      AcceptOrderContainerBuilder.AcceptOrderContainerComponent builder,
      AcceptOrderContainerView view, AcceptOrderContainerRibInteractor parent) {
    return Preconditions.checkNotNullFromProvides(AcceptOrderContainerModule.router$partnerApp_V5_134_3_productionRelease(builder, view, parent));
  }

  @Override
  public AcceptOrderContainerRouter get() {
    // Resolving parentProvider here builds the rib interactor, and through it the interactor, if
    // the component has not done so yet.
    return router$partnerApp_V5_134_3_productionRelease(builderProvider.get(), viewProvider.get(), parentProvider.get());
  }
}
