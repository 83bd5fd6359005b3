/*
 * Creates BrandingApprovedPresenterImpl objects in two stages: three dependencies go through the
 * constructor, and two more, the coroutine exception handler provider and the lifecycle provider,
 * are set afterwards by member injectors from the base presenter classes. The create method stores
 * the five providers; get resolves them, constructs through newInstance, then injects the rest and
 * returns a fresh presenter per call.
 */
package app.earnings.ui2;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.base.PresenterMembersInjector;

import app.errors.CoroutineExceptionHandlerProvider;

import analytics7.EventRecorder;

public final class PresenterFactory implements Factory<BrandingApprovedPresenterImpl> {
  private final Provider<BrandingApprovedParams> viewModelProvider;

  private final Provider<BrandingApprovedMapper> interactorProvider;

  private final Provider<EventRecorder> routerProvider;

  private final Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider;

  private final Provider<LifecycleProvider> lifecycleEventsProvider;

  public PresenterFactory(
      Provider<BrandingApprovedParams> viewModelProvider,
      Provider<BrandingApprovedMapper> interactorProvider,
      Provider<EventRecorder> routerProvider,
      Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider,
      Provider<LifecycleProvider> lifecycleEventsProvider) {
    this.viewModelProvider = viewModelProvider;
    this.interactorProvider = interactorProvider;
    this.routerProvider = routerProvider;
    this.coroutineExceptionHandlerProvider = coroutineExceptionHandlerProvider;
    this.lifecycleEventsProvider = lifecycleEventsProvider;
  }

  public static PresenterFactory create(Provider<BrandingApprovedParams> viewModelProvider,
                                        Provider<BrandingApprovedMapper> interactorProvider,
                                        Provider<EventRecorder> routerProvider,
                                        Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProvider,
                                        Provider<LifecycleProvider> lifecycleEventsProvider) {
    return new PresenterFactory(viewModelProvider, interactorProvider, routerProvider, coroutineExceptionHandlerProvider, lifecycleEventsProvider);
  }

  /**
   * Only the three constructor dependencies are taken here; a presenter built through this method
   * alone lacks the two injected members until a caller sets them.
   */
  public static BrandingApprovedPresenterImpl newInstance(BrandingApprovedParams viewModel, BrandingApprovedMapper interactor, EventRecorder router) {
    return new BrandingApprovedPresenterImpl(viewModel, interactor, router);
  }

  @Override
  public BrandingApprovedPresenterImpl get() {
    BrandingApprovedPresenterImpl instance = newInstance(viewModelProvider.get(), interactorProvider.get(), routerProvider.get());
    // Injection runs after construction, so the presenter's constructor cannot use the exception
    // handler provider or the lifecycle provider; the handler is set first, then the lifecycle
    // provider.
    PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, coroutineExceptionHandlerProvider.get());
    LifecyclePresenterMembersInjector.injectLifecycleEventsProvider(instance, lifecycleEventsProvider.get());
    return instance;
  }
}
