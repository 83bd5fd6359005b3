/*
 * Builds the AcknowledgementRouter from the component, the view and the
 * AcknowledgementRibInteractor by calling AcknowledgementBuilder.AcknowledgementModule.router.
 * create() only stores the providers. Each get() fetches all three values and calls the module
 * again.
 */
package acknowledgement4;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class AcknowledgementRouter_Factory implements Factory<AcknowledgementRouter> {
  /**
   * Supplies the component itself; in AcknowledgementBuilder2 this is the same component that owns
   * the router.
   */
  private final Provider<AcknowledgementBuilder.AcknowledgementComponent> parentProvider;

  private final Provider<AcknowledgementView> viewProvider;

  private final Provider<AcknowledgementRibInteractor> interactorProvider;

  public AcknowledgementRouter_Factory(
      Provider<AcknowledgementBuilder.AcknowledgementComponent> parentProvider,
      Provider<AcknowledgementView> viewProvider,
      Provider<AcknowledgementRibInteractor> interactorProvider) {
    this.parentProvider = parentProvider;
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AcknowledgementRouter get() {
    return router(parentProvider.get(), viewProvider.get(), interactorProvider.get());
  }

  public static AcknowledgementRouter_Factory create(
      Provider<AcknowledgementBuilder.AcknowledgementComponent> parentProvider,
      Provider<AcknowledgementView> viewProvider,
      Provider<AcknowledgementRibInteractor> interactorProvider) {
    return new AcknowledgementRouter_Factory(parentProvider, viewProvider, interactorProvider);
  }

  public static AcknowledgementRouter router(
      AcknowledgementBuilder.AcknowledgementComponent parent,
      AcknowledgementView view, AcknowledgementRibInteractor interactor) {
    // A null router from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AcknowledgementBuilder.AcknowledgementModule.router(parent, view, interactor));
  }
}
