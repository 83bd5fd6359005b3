/*
 * Produces the AcknowledgementInteractor by taking one value from each of seven providers and
 * passing them to AcknowledgementBuilder.AcknowledgementModule.interactorMP. create() only stores
 * the providers and nothing is fetched until get(). The static interactorMP lets callers pass the
 * values directly. A null from the module method becomes a NullPointerException.
 */
package acknowledgement4;

import com.zenrevan.android.driverapp.ribs.root.loggedin.orderflow.acknowledgement.AcknowledgementView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import in.porter.driverapp.shared.root.loggedin.orderflow.acknowledgement.AcknowledgementInteractor;

import acknowledgement.AcknowledgementParams;

import acknowledgement.AcknowledgementListener;

import imagecapture.CapturedImageHandler;

import app.ui2.UiActions;

import app.remoteconfig.GetThrottleConfig;

public final class AcknowledgementInteractor_Factory implements Factory<AcknowledgementInteractor> {
  /**
   * Supplies the parent component, not a presenter. Likewise, orderProvider supplies the
   * CapturedImageHandler and routerDependencyProvider supplies the GetThrottleConfig.
   */
  private final Provider<AcknowledgementBuilder.AcknowledgementParentComponent> presenterProvider;

  private final Provider<AcknowledgementView> viewProvider;

  private final Provider<AcknowledgementParams> paramsProvider;

  private final Provider<AcknowledgementListener> listenerProvider;

  private final Provider<CapturedImageHandler> orderProvider;

  private final Provider<UiActions> uiUtilityProvider;

  private final Provider<GetThrottleConfig> routerDependencyProvider;

  public AcknowledgementInteractor_Factory(
      Provider<AcknowledgementBuilder.AcknowledgementParentComponent> presenterProvider,
      Provider<AcknowledgementView> viewProvider, Provider<AcknowledgementParams> paramsProvider,
      Provider<AcknowledgementListener> listenerProvider,
      Provider<CapturedImageHandler> orderProvider, Provider<UiActions> uiUtilityProvider,
      Provider<GetThrottleConfig> routerDependencyProvider) {
    this.presenterProvider = presenterProvider;
    this.viewProvider = viewProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
    this.orderProvider = orderProvider;
    this.uiUtilityProvider = uiUtilityProvider;
    this.routerDependencyProvider = routerDependencyProvider;
  }

  @Override
  public AcknowledgementInteractor get() {
    // Arguments are evaluated left to right, so the parent is fetched first and GetThrottleConfig
    // last. Each get() calls the module again; a single shared instance comes only from a
    // DoubleCheck wrapper around this factory.
    return interactorMP(presenterProvider.get(), viewProvider.get(), paramsProvider.get(), listenerProvider.get(), orderProvider.get(), uiUtilityProvider.get(), routerDependencyProvider.get());
  }

  public static AcknowledgementInteractor_Factory create(
      Provider<AcknowledgementBuilder.AcknowledgementParentComponent> presenterProvider,
      Provider<AcknowledgementView> viewProvider, Provider<AcknowledgementParams> paramsProvider,
      Provider<AcknowledgementListener> listenerProvider,
      Provider<CapturedImageHandler> orderProvider, Provider<UiActions> uiUtilityProvider,
      Provider<GetThrottleConfig> routerDependencyProvider) {
    return new AcknowledgementInteractor_Factory(presenterProvider, viewProvider, paramsProvider, listenerProvider, orderProvider, uiUtilityProvider, routerDependencyProvider);
  }

  public static AcknowledgementInteractor interactorMP(
      AcknowledgementBuilder.AcknowledgementParentComponent presenter,
      AcknowledgementView view, AcknowledgementParams params,
      AcknowledgementListener listener, CapturedImageHandler order, UiActions uiUtility,
      GetThrottleConfig routerDependency) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive a null interactor.
    return Preconditions.checkNotNullFromProvides(AcknowledgementBuilder.AcknowledgementModule.interactorMP(presenter, view, params, listener, order, uiUtility, routerDependency));
  }
}
