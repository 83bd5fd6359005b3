/*
 * Produces a BrandingBlacklistingPresenter in two stages. First it constructs the presenter from
 * the state mapper, the params and EventRecorder2; then it injects a coroutine exception handler
 * provider and a lifecycle provider. Every get() resolves all five providers and returns a new
 * presenter. Go by the provider types: storeProvider supplies the mapper, stateProvider the params
 * and navigatorProvider the EventRecorder2, and newInstance takes them in that order.
 */
package app.screenstate2;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.base.PresenterMembersInjector;

import app.errors.CoroutineExceptionHandlerProvider;

import analytics7.EventRecorder2;

public final class ScreenViewModelFactory implements Factory<BrandingBlacklistingPresenter> {
  private final Provider<BrandingBlacklistingStateMapper> storeProvider;

  private final Provider<BrandingBlacklistingParams> stateProvider;

  private final Provider<EventRecorder2> navigatorProvider;

  private final Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider;

  private final Provider<LifecycleProvider> lifecycleEventsProvider;

  public ScreenViewModelFactory(Provider<BrandingBlacklistingStateMapper> storeProvider,
      Provider<BrandingBlacklistingParams> stateProvider,
      Provider<EventRecorder2> navigatorProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<LifecycleProvider> lifecycleEventsProvider) {
    this.storeProvider = storeProvider;
    this.stateProvider = stateProvider;
    this.navigatorProvider = navigatorProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.lifecycleEventsProvider = lifecycleEventsProvider;
  }

  @Override
  public BrandingBlacklistingPresenter get() {
    // Constructor arguments are resolved first. If any of these providers throws, no presenter is
    // created and the injections below never run.
    BrandingBlacklistingPresenter instance = newInstance(storeProvider.get(), stateProvider.get(), navigatorProvider.get());
    // These setters run on the finished object, so the presenter's constructor cannot rely on the
    // exception handler provider or the lifecycle provider being set yet.
    PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, exceptionHandlerProvider.get());
    LifecyclePresenterMembersInjector.injectLifecycleEventsProvider(instance, lifecycleEventsProvider.get());
    return instance;
  }

  public static ScreenViewModelFactory create(Provider<BrandingBlacklistingStateMapper> storeProvider,
      Provider<BrandingBlacklistingParams> stateProvider,
      Provider<EventRecorder2> navigatorProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<LifecycleProvider> lifecycleEventsProvider) {
    return new ScreenViewModelFactory(storeProvider, stateProvider, navigatorProvider, exceptionHandlerProvider, lifecycleEventsProvider);
  }

  /**
   * This method only constructs; direct callers get a presenter without the two injected members.
   */
  public static BrandingBlacklistingPresenter newInstance(
      BrandingBlacklistingStateMapper store, BrandingBlacklistingParams state,
      EventRecorder2 navigator) {
    return new BrandingBlacklistingPresenter(store, state, navigator);
  }
}
