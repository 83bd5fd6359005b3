package com.zenrevan.android.driverapp.ui.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import analytics3.RemoteConfigRepo;
import analytics5.AnalyticsTracker;
import app.errors.CoroutineErrorProcessor;
import app.language.LanguageRepository;
import app.permission3.UserResultTracker;
import banner.AttachHeapBannerUseCase;
import di.factory.PermissionRequestCallback;
import root.config.BuildConfigUtil;

/**
 * Static setters that each write one field of a BaseActivity. Calling one again overwrites the
 * earlier value.
 */
public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  public static void injectAnalyticsManager(BaseActivity instance,
      Provider<AnalyticsTracker> analyticsManager) {
    // Every dependency except AttachHeapBannerUseCase is stored as a Provider, not as the
    // instance itself. The activity gets a value only when it asks the provider.
    instance.analyticsManager = analyticsManager;
  }

  public static void injectAttachHeapBannerUseCase(BaseActivity instance,
      AttachHeapBannerUseCase attachHeapBannerUseCase) {
    // This is the only field here that is set directly rather than through a provider.
    instance.attachHeapBannerUseCase = attachHeapBannerUseCase;
  }

  public static void injectBuildConfigUtil(BaseActivity instance,
      Provider<BuildConfigUtil> buildConfigUtil) {
    instance.buildConfigUtil = buildConfigUtil;
  }

  public static void injectConsumeRequestPermissionsResult(BaseActivity instance,
      Provider<PermissionRequestCallback> consumeRequestPermissionsResult) {
    instance.consumeRequestPermissionsResult = consumeRequestPermissionsResult;
  }

  public static void injectCoroutineErrorProcessor(BaseActivity instance,
      Provider<CoroutineErrorProcessor> coroutineErrorProcessor) {
    instance.coroutineErrorProcessor = coroutineErrorProcessor;
  }

  public static void injectLanguageRepository(BaseActivity instance,
      Provider<LanguageRepository> languageRepository) {
    instance.languageRepository = languageRepository;
  }

  public static void injectRemoteConfigRepo(BaseActivity instance,
      Provider<RemoteConfigRepo> remoteConfigRepo) {
    instance.remoteConfigRepo = remoteConfigRepo;
  }

  public static void injectUserResultTracker(BaseActivity instance,
      Provider<UserResultTracker> userResultTracker) {
    instance.userResultTracker = userResultTracker;
  }
}
