/*
 * Builds a BrandingRequestedPresenter in two phases. First the constructor receives the params,
 * router and view-model mapper. Then two inherited fields, the coroutine exception handler
 * provider and the lifecycle provider, are set through the base presenter injectors. Every get
 * creates a new presenter and pulls a fresh value from each provider.
 */
package app.vehicle3;

import com.zenrevan.android.driverapp.ui.base.LifecycleProvider;
import com.zenrevan.android.driverapp.ui.base.PresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenterMembersInjector;
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.branding_requested.BrandingRequestedRouter;

import app.errors.CoroutineExceptionHandlerProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class BrandingViewModelFactory implements Factory<BrandingRequestedPresenter> {
  /**
   * Supplies the BrandingRequestedParams constructor argument.
   */
  private final Provider<BrandingRequestedParams> presenterProvider;

  private final Provider<BrandingRequestedRouter> brandingRequestedProvider;

  /**
   * Supplies the BrandingRequestedVMMapper passed to the constructor as vmMapper.
   */
  private final Provider<BrandingRequestedVMMapper> repositoryProvider;

  private final Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider;

  private final Provider<LifecycleProvider> lifecycleEventsProvider;

  public BrandingViewModelFactory(Provider<BrandingRequestedParams> presenterProvider,
      Provider<BrandingRequestedRouter> brandingRequestedProvider,
      Provider<BrandingRequestedVMMapper> repositoryProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<LifecycleProvider> lifecycleEventsProvider) {
    this.presenterProvider = presenterProvider;
    this.brandingRequestedProvider = brandingRequestedProvider;
    this.repositoryProvider = repositoryProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.lifecycleEventsProvider = lifecycleEventsProvider;
  }

  public static BrandingViewModelFactory create(Provider<BrandingRequestedParams> presenterProvider,
      Provider<BrandingRequestedRouter> brandingRequestedProvider,
      Provider<BrandingRequestedVMMapper> repositoryProvider,
      Provider<CoroutineExceptionHandlerProvider> exceptionHandlerProvider,
      Provider<LifecycleProvider> lifecycleEventsProvider) {
    return new BrandingViewModelFactory(presenterProvider, brandingRequestedProvider, repositoryProvider, exceptionHandlerProvider, lifecycleEventsProvider);
  }

  public static BrandingRequestedPresenter newInstance(BrandingRequestedParams params,
      BrandingRequestedRouter router, BrandingRequestedVMMapper vmMapper) {
    return new BrandingRequestedPresenter(params, router, vmMapper);
  }

  @Override
  public BrandingRequestedPresenter get() {
    BrandingRequestedPresenter instance = newInstance(presenterProvider.get(), brandingRequestedProvider.get(), repositoryProvider.get());
    // Runs after the constructor returns, so the presenter's constructor cannot use either
    // injected field.
    PresenterMembersInjector.injectCoroutineExceptionHandlerProvider(instance, exceptionHandlerProvider.get());
    // Set through the lifecycle presenter injector rather than the presenter injector that set the
    // field above.
    LifecyclePresenterMembersInjector.injectLifecycleEventsProvider(instance, lifecycleEventsProvider.get());
    return instance;
  }
}
