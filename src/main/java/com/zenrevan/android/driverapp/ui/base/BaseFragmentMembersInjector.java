/*
 * Injects three dependencies into a BaseBottomSheetPopup. Unlike the activity injector, this one
 * resolves every provider with get() inside injectMembers. The popup therefore holds concrete
 * instances fixed at injection time, and later results from the providers never reach it.
 */
package com.zenrevan.android.driverapp.ui.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics5.AnalyticsTracker;
import analytics5.ResourceProvider;
import app.errors.CoroutineExceptionHandlerProvider;

public final class BaseFragmentMembersInjector implements MembersInjector<BaseBottomSheetPopup> {
  /**
   * Kept for the injector's lifetime; get() is called on each one once per injectMembers call.
   */
  private final Provider<AnalyticsTracker> analyticsManagerProvider;
  private final Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProviderProvider;
  private final Provider<ResourceProvider> resourceProviderProvider;

  public BaseFragmentMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.coroutineExceptionHandlerProviderProvider = coroutineExceptionHandlerProviderProvider;
    this.resourceProviderProvider = resourceProviderProvider;
  }

  public static MembersInjector<BaseBottomSheetPopup> create(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<CoroutineExceptionHandlerProvider> coroutineExceptionHandlerProviderProvider,
      Provider<ResourceProvider> resourceProviderProvider) {
    return new BaseFragmentMembersInjector(analyticsManagerProvider, coroutineExceptionHandlerProviderProvider, resourceProviderProvider);
  }

  /**
   * Resolves and assigns in field order. If a get() throws, the fields after it stay unset and the
   * exception reaches the caller.
   */
  @Override
  public void injectMembers(BaseBottomSheetPopup instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    injectCoroutineExceptionHandlerProvider(instance, coroutineExceptionHandlerProviderProvider.get());
    injectResourceProvider(instance, resourceProviderProvider.get());
  }

  public static void injectAnalyticsManager(BaseBottomSheetPopup instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * The argument is the CoroutineExceptionHandlerProvider itself, already taken from the Dagger
   * provider, which is why the field above has the doubled Provider in its name.
   */
  public static void injectCoroutineExceptionHandlerProvider(
      BaseBottomSheetPopup instance,
      CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider) {
    instance.coroutineExceptionHandlerProvider = coroutineExceptionHandlerProvider;
  }

  public static void injectResourceProvider(BaseBottomSheetPopup instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
