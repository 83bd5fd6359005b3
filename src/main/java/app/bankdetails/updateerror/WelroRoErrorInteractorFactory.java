/*
 * Supplies the shared interactor. It gathers the parent component, presenter, params and listener
 * from their providers and passes them to the module method, whose result must be non-null.
 */
package app.bankdetails.updateerror;

import bank.updateerror.WelroRoErrorView2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import in.porter.driverapp.shared.root.loggedin.profile.bankdetails.updateerror.WelroRoErrorInteractor;
import elnerio.builders.WelroRoErrorListener;
import elnerio.builders.WelroRoErrorParams;

/**
 * Delegates to WelroRoErrorModule for the shared interactor. The component caches the
 * result, so get() normally runs at most once per component.
 */
public final class WelroRoErrorInteractorFactory implements Factory<WelroRoErrorInteractor> {
  private final Provider<WelroRoErrorBuilder.ParentComponent> parentComponentProvider;

  private final Provider<WelroRoErrorView2> presenterProvider;
  private final Provider<WelroRoErrorParams> paramsProvider;

  private final Provider<WelroRoErrorListener> listenerProvider;

  public WelroRoErrorInteractorFactory(Provider<WelroRoErrorBuilder.ParentComponent> parentComponentProvider, Provider<WelroRoErrorView2> presenterProvider, Provider<WelroRoErrorParams> paramsProvider, Provider<WelroRoErrorListener> listenerProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.presenterProvider = presenterProvider;
    this.paramsProvider = paramsProvider;
    this.listenerProvider = listenerProvider;
  }

  public static WelroRoErrorInteractorFactory create(Provider<WelroRoErrorBuilder.ParentComponent> parentComponentProvider, Provider<WelroRoErrorView2> presenterProvider, Provider<WelroRoErrorParams> paramsProvider, Provider<WelroRoErrorListener> listenerProvider) {
    return new WelroRoErrorInteractorFactory(parentComponentProvider, presenterProvider, paramsProvider, listenerProvider);
  }

  /**
   * Static, so the module call can be made without a factory instance. A null from the module
   * becomes a NullPointerException here instead of surfacing later in a consumer.
   */
  public static WelroRoErrorInteractor provideWelroRoErrorInteractorMP(WelroRoErrorBuilder.ParentComponent parentComponent, WelroRoErrorView2 welroRoErrorView2, WelroRoErrorParams welroRoErrorParams, WelroRoErrorListener welroRoErrorListener) {
    return Preconditions.checkNotNullFromProvides(WelroRoErrorModule.provideWelroRoErrorInteractorMP(parentComponent, welroRoErrorView2, welroRoErrorParams, welroRoErrorListener));
  }

  @Override
  public WelroRoErrorInteractor get() {
    // Arguments are fetched in the order parent, presenter, params, listener. With the component's
    // wiring, the presenter fetch is where the view is cast to WelroRoErrorView2, so a view of the
    // wrong type fails at this call.
    return provideWelroRoErrorInteractorMP(this.parentComponentProvider.get(), this.presenterProvider.get(), this.paramsProvider.get(), this.listenerProvider.get());
  }
}
