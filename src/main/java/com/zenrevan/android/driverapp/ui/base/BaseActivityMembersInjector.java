/*
 * Dagger members injector that fills eight fields of a BaseActivity from providers given once to
 * the constructor or to create. injectMembers sends each provider through a public static helper
 * that writes one field, so each helper can also be called on its own. AttachHeapBannerUseCase is
 * resolved during injection. The other seven fields receive the provider objects, so building
 * those dependencies, and any failure in doing so, happens later, when the activity calls get().
 */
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

public final class BaseActivityMembersInjector implements MembersInjector<BaseActivity> {
  /**
   * These are final and set once, so one injector can fill any number of activities with the same
   * providers.
   */
  private final Provider<AnalyticsTracker> analyticsManagerProvider;
  private final Provider<AttachHeapBannerUseCase> attachHeapBannerUseCaseProvider;
  private final Provider<BuildConfigUtil> buildConfigUtilProvider;
  private final Provider<PermissionRequestCallback> consumeRequestPermissionsResultProvider;
  private final Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider;
  private final Provider<LanguageRepository> languageRepositoryProvider;
  private final Provider<RemoteConfigRepo> remoteConfigRepoProvider;
  private final Provider<UserResultTracker> userResultTrackerProvider;

  /**
   * Only stores references; no provider is asked for a value at construction.
   */
  public BaseActivityMembersInjector(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AttachHeapBannerUseCase> attachHeapBannerUseCaseProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider,
      Provider<PermissionRequestCallback> consumeRequestPermissionsResultProvider,
      Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<UserResultTracker> userResultTrackerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.attachHeapBannerUseCaseProvider = attachHeapBannerUseCaseProvider;
    this.buildConfigUtilProvider = buildConfigUtilProvider;
    this.consumeRequestPermissionsResultProvider = consumeRequestPermissionsResultProvider;
    this.coroutineErrorProcessorProvider = coroutineErrorProcessorProvider;
    this.languageRepositoryProvider = languageRepositoryProvider;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.userResultTrackerProvider = userResultTrackerProvider;
  }

  /**
   * Each parameter has a distinct type, so passing them in the wrong order fails to compile
   * instead of mixing up fields.
   */
  public static MembersInjector<BaseActivity> create(Provider<AnalyticsTracker> analyticsManagerProvider,
      Provider<AttachHeapBannerUseCase> attachHeapBannerUseCaseProvider,
      Provider<BuildConfigUtil> buildConfigUtilProvider,
      Provider<PermissionRequestCallback> consumeRequestPermissionsResultProvider,
      Provider<CoroutineErrorProcessor> coroutineErrorProcessorProvider,
      Provider<LanguageRepository> languageRepositoryProvider,
      Provider<RemoteConfigRepo> remoteConfigRepoProvider,
      Provider<UserResultTracker> userResultTrackerProvider) {
    return new BaseActivityMembersInjector(analyticsManagerProvider, attachHeapBannerUseCaseProvider, buildConfigUtilProvider, consumeRequestPermissionsResultProvider, coroutineErrorProcessorProvider, languageRepositoryProvider, remoteConfigRepoProvider, userResultTrackerProvider);
  }

  /**
   * No assignment depends on another. Apart from the field writes, the only call with effects is
   * the get() for the banner use case.
   */
  @Override
  public void injectMembers(BaseActivity instance) {
    injectAnalyticsManager(instance, analyticsManagerProvider);
    // Called once per injectMembers call, so each activity instance asks the provider again.
    // Whether it gets a shared or a new object depends on the provider's scope.
    injectAttachHeapBannerUseCase(instance, attachHeapBannerUseCaseProvider.get());
    injectBuildConfigUtil(instance, buildConfigUtilProvider);
    injectConsumeRequestPermissionsResult(instance, consumeRequestPermissionsResultProvider);
    injectCoroutineErrorProcessor(instance, coroutineErrorProcessorProvider);
    injectLanguageRepository(instance, languageRepositoryProvider);
    injectRemoteConfigRepo(instance, remoteConfigRepoProvider);
    injectUserResultTracker(instance, userResultTrackerProvider);
  }

  /**
   * Writes the field directly, so the field must not be private in BaseActivity. The same holds
   * for every helper below.
   */
  public static void injectAnalyticsManager(BaseActivity instance,
      Provider<AnalyticsTracker> analyticsManager) {
    // Every dependency except AttachHeapBannerUseCase is stored as a Provider, not as the
    // instance itself. The activity gets a value only when it asks the provider.
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Takes a resolved value, not a provider, so a caller of this helper must obtain the instance
   * itself.
   */
  public static void injectAttachHeapBannerUseCase(BaseActivity instance,
      AttachHeapBannerUseCase attachHeapBannerUseCase) {
    instance.attachHeapBannerUseCase = attachHeapBannerUseCase;
  }

  /**
   * Like the helpers after it, this is a plain assignment with no null check, so passing null
   * leaves the field null.
   */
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
