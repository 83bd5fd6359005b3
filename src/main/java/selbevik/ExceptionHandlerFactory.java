/*
 * Dagger factory that builds DorleLixPresenter with constructor and member injection. get resolves
 * the ticket provider, the async load view and the analytics tracker, and constructs the presenter
 * through newInstance. It then injects a CoroutineExceptionHandlerProvider through
 * PresenterMembersInjector before returning the presenter. The field names do not match their
 * types: viewModelProvider supplies the ticket provider, contextProvider the view, and
 * stateProvider the tracker.
 */
package selbevik;

import com.zenrevan.android.driverapp.ui.base.AsyncLoadView;
import com.zenrevan.android.driverapp.ui.base.PresenterMembersInjector;
import analytics14.AnalyticsTracker;
import app.errors.CoroutineExceptionHandlerProvider;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dorlelix.DorleLixTicketProvider;

public final class ExceptionHandlerFactory implements Factory<DorleLixPresenter> {
  private final Provider<DorleLixTicketProvider> viewModelProvider;

  private final Provider<AsyncLoadView> contextProvider;

  private final Provider<AnalyticsTracker> stateProvider;

  private final Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider;

  public ExceptionHandlerFactory(
      Provider<DorleLixTicketProvider> viewModelProvider,
      Provider<AsyncLoadView> contextProvider,
      Provider<AnalyticsTracker> stateProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider) {
    this.viewModelProvider = viewModelProvider;
    this.contextProvider = contextProvider;
    this.stateProvider = stateProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
  }

  @Override
  public DorleLixPresenter get() {
    DorleLixPresenter instance = newInstance(viewModelProvider.get(), contextProvider.get(), stateProvider.get());
    // Member injection happens on the finished instance, so a presenter built by calling
    // newInstance alone never receives the exception handler provider.
    PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, exceptionHandlerProvider.get());
    return instance;
  }

  public static ExceptionHandlerFactory create(
      Provider<DorleLixTicketProvider> viewModelProvider,
      Provider<AsyncLoadView> contextProvider,
      Provider<AnalyticsTracker> stateProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider) {
    return new ExceptionHandlerFactory(viewModelProvider, contextProvider, stateProvider, exceptionHandlerProvider);
  }

  public static DorleLixPresenter newInstance(DorleLixTicketProvider viewModel,
      AsyncLoadView context, AnalyticsTracker state) {
    return new DorleLixPresenter(viewModel, context, state);
  }
}
