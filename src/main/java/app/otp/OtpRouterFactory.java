/*
 * Dagger Factory that builds an OtpRouter from the view, the OtpRibInteractor and the OTP
 * component, resolving all three providers on each get. OtpComponent caches the result with
 * DoubleCheck.
 */
package app.otp;

import com.zenrevan.android.driverapp.ribs.root.loggedout.otp.OtpView;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class OtpRouterFactory implements Factory<OtpRouter> {
  private final Provider<OtpView> viewProvider;

  private final Provider<OtpRibInteractor> interactorProvider;

  /**
   * Supplies the component itself, so the router holds a reference back to the graph that built
   * it.
   */
  private final Provider<OtpBuilder.OtpComponent> componentProvider;

  public OtpRouterFactory(Provider<OtpView> viewProvider,
      Provider<OtpRibInteractor> interactorProvider,
      Provider<OtpBuilder.OtpComponent> componentProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
    this.componentProvider = componentProvider;
  }

  @Override
  public OtpRouter get() {
    return newInstance(viewProvider.get(), interactorProvider.get(), componentProvider.get());
  }

  public static OtpRouterFactory create(Provider<OtpView> viewProvider,
      Provider<OtpRibInteractor> interactorProvider,
      Provider<OtpBuilder.OtpComponent> componentProvider) {
    return new OtpRouterFactory(viewProvider, interactorProvider, componentProvider);
  }

  /**
   * A plain constructor call, with no null checks and no member injection.
   */
  public static OtpRouter newInstance(OtpView view, OtpRibInteractor interactor,
      OtpBuilder.OtpComponent component) {
    return new OtpRouter(view, interactor, component);
  }
}
