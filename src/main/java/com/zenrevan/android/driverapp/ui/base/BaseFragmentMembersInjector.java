package com.zenrevan.android.driverapp.ui.base;

import dagger.MembersInjector;

import analytics5.AnalyticsTracker;
import analytics5.ResourceProvider;
import app.errors.CoroutineExceptionHandlerProvider;

/**
 * The name says Fragment, but it injects into BaseBottomSheetPopup. Its fields are set directly,
 * without providers.
 */
public final class BaseFragmentMembersInjector implements MembersInjector<BaseBottomSheetPopup> {
  public static void injectAnalyticsManager(BaseBottomSheetPopup instance,
      AnalyticsTracker analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectCoroutineExceptionHandlerProvider(
      BaseBottomSheetPopup instance,
      CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider) {
    // Each setter overwrites the field. Nothing here checks for null.
    instance.coroutineExceptionHandlerProvider = coroutineExceptionHandlerProvider;
  }

  public static void injectResourceProvider(BaseBottomSheetPopup instance,
      ResourceProvider resourceProvider) {
    instance.resourceProvider = resourceProvider;
  }
}
