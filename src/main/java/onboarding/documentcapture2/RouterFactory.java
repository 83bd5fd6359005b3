/*
 * Creates the capture router from the owning component, the view and the presenter, delegating to
 * the module's router method and throwing if it returns null. Each get() asks for a new router;
 * the component's DoubleCheck keeps it to one.
 */
package onboarding.documentcapture2;

import com.zenrevan.android.driverapp.ribs.root.loggedin.onboardingv2.documentupload.EvmeLioCaptureView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import onboarding.documentcapture2.EvmeLioCaptureBuilder.EvmeLioCaptureComponent;

public final class RouterFactory implements Factory<EvmeLioCaptureRouter> {
  private final Provider<EvmeLioCaptureComponent> componentProvider;

  private final Provider<EvmeLioCaptureView> viewProvider;

  private final Provider<EvmeLioCapturePresenter> presenterProvider;

  public RouterFactory(Provider<EvmeLioCaptureComponent> componentProvider,
      Provider<EvmeLioCaptureView> viewProvider,
      Provider<EvmeLioCapturePresenter> presenterProvider) {
    this.componentProvider = componentProvider;
    this.viewProvider = viewProvider;
    this.presenterProvider = presenterProvider;
  }

  public static RouterFactory create(Provider<EvmeLioCaptureComponent> componentProvider,
      Provider<EvmeLioCaptureView> viewProvider,
      Provider<EvmeLioCapturePresenter> presenterProvider) {
    return new RouterFactory(componentProvider, viewProvider, presenterProvider);
  }

  public static EvmeLioCaptureRouter router(
      EvmeLioCaptureComponent component, EvmeLioCaptureView view,
      EvmeLioCapturePresenter presenter) {
    return Preconditions.checkNotNullFromProvides(EvmeLioCaptureModuleFactory.router(component, view, presenter));
  }

  @Override
  public EvmeLioCaptureRouter get() {
    // Fetching the presenter here is what triggers presenter and interactor construction on the
    // component's first router() call.
    return router(componentProvider.get(), viewProvider.get(), presenterProvider.get());
  }
}
