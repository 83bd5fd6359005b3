/*
 * Provides activity and application helpers for the RIB connector graph: coroutine exception
 * handling, activity unlocking, alert dialogs, localized strings, UI actions and wake locks. Each
 * static method forwards to the single shared RibProviders instance, which checks its arguments
 * for null and then builds or fetches the object. Several providers read the app locale from
 * LocaleManager. The alert dialog and UI actions capture that locale once, when they are built.
 * The string provider instead gets a function that reads the locale anew. The string mapper
 * depends on the dynamic string provider, so that provider must be available to the graph first.
 */
package com.zenrevan.android.driverapp.ribs.rib_connector;

import android.app.Activity;
import android.view.ViewGroup;

import com.zenrevan.android.driverapp.ui.main_application.MainApplication;

import coroutine2.InteractorCoroutineExceptionHandler;

import app.errors.CoroutineExceptionHandlerProvider;

import app.ui2.UiActions;

import app.di.factories3.AlertDialogFactory;

import activitymodule.AlertDialogProvider;

import language.LocaleManager;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unlocker.ActivityUnlocker;
import unlocker.ActivityUnlockerImpl;

import branding.BrandingUiUtilityImpl;

import app.power.WakeLockManager;
import app.power.WakeLockManagerImpl;

import analytics3.AppConfigProvider;
import analytics3.RemoteConfigRepo;

import localization.DynamicStringProvider;
import localization.LocaleHolder;
import in.porter.kmputils.commons.localization.Locale;
import localization.StringMapper;

/**
 * Dependencies provided at the RIB connector level.
 */
public abstract class BrateVikModule {

  /**
   * Shared instance that every static provider method delegates to. It is built through the marker
   * constructor, which only calls the no-argument one.
   */
  @NotNull
  public static final BrateVikModule.RibProviders providers = new BrateVikModule.RibProviders(null);

  /**
   * Builds no handler itself and returns the interactor handler that the given provider already
   * exposes.
   */
  @NotNull
  public static InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler$partnerApp_V5_98_3_productionRelease(@NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider
  ) {
    return BrateVikModule.providers.interactorCoroutineExceptionHandler$partnerApp_V5_98_3_productionRelease(
      coroutineExceptionHandlerProvider);
  }

  /**
   * Each call wraps the given activity in a new ActivityUnlockerImpl, typed as the
   * ActivityUnlocker interface.
   */
  @NotNull
  public static ActivityUnlocker provideActivityUnlocker$partnerApp_V5_98_3_productionRelease(@NotNull Activity activity) {
    return BrateVikModule.providers.provideActivityUnlocker$partnerApp_V5_98_3_productionRelease(activity);
  }


  @NotNull
  public static AlertDialogFactory provideAlertDialog$partnerApp_V5_98_3_productionRelease(@NotNull Activity activity,
    @NotNull LocaleManager appLanguageSelectionRepositoryMP,
    @NotNull RemoteConfigRepo remoteConfigRepo,
    @NotNull AppConfigProvider appConfigRepo
  ) {
    return BrateVikModule.providers.provideAlertDialog$partnerApp_V5_98_3_productionRelease(activity,
      appLanguageSelectionRepositoryMP,
      remoteConfigRepo,
      appConfigRepo);
  }

  @NotNull
  public static DynamicStringProvider provideDynamicStringProvider(
    @NotNull LocaleManager appLanguageSelectionRepositoryMP
  ) {
    return BrateVikModule.providers.provideDynamicStringProvider(appLanguageSelectionRepositoryMP);
  }

  @NotNull
  public static StringMapper provideStringMapper(@NotNull DynamicStringProvider dynamicStringProvider) {
    return BrateVikModule.providers.provideStringMapper(dynamicStringProvider);
  }

  @NotNull
  public static UiActions provideUiUtility(@NotNull Activity activity,
    @NotNull LocaleManager appLanguageSelectionRepositoryMP
  ) {
    return BrateVikModule.providers.provideUiUtility(activity, appLanguageSelectionRepositoryMP);
  }

  @NotNull
  public static WakeLockManager provideWakeLockManager$partnerApp_V5_98_3_productionRelease(@NotNull MainApplication application) {
    return BrateVikModule.providers.provideWakeLockManager$partnerApp_V5_98_3_productionRelease(application);
  }

  /**
   * Holds the actual provider bodies. It has no fields, so the one shared instance carries no
   * state between calls.
   */
  public static final class RibProviders {
    public RibProviders() {
    }

    @NotNull
    public final InteractorCoroutineExceptionHandler interactorCoroutineExceptionHandler$partnerApp_V5_98_3_productionRelease(@NotNull CoroutineExceptionHandlerProvider coroutineExceptionHandlerProvider) {
      Intrinsics.checkNotNullParameter(coroutineExceptionHandlerProvider, "coroutineExceptionHandlerProvider");
      return coroutineExceptionHandlerProvider.getInteractorCoroutineExceptionHandler();
    }

    @NotNull
    public final ActivityUnlocker provideActivityUnlocker$partnerApp_V5_98_3_productionRelease(@NotNull Activity activity) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      return (ActivityUnlocker) (new ActivityUnlockerImpl(activity));
    }

    @NotNull
    public final AlertDialogFactory provideAlertDialog$partnerApp_V5_98_3_productionRelease(@NotNull Activity activity,
      @NotNull LocaleManager appLanguageSelectionRepositoryMP,
      @NotNull RemoteConfigRepo remoteConfigRepo,
      @NotNull AppConfigProvider appConfigRepo
    ) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(appLanguageSelectionRepositoryMP, "appLanguageSelectionRepositoryMP");
      Intrinsics.checkNotNullParameter(remoteConfigRepo, "remoteConfigRepo");
      Intrinsics.checkNotNullParameter(appConfigRepo, "appConfigRepo");
      // Reads the locale once here and freezes it in a LocaleHolder, so the returned factory keeps
      // the language in effect at this call. The AlertDialogProvider serves only to build the
      // factory and is not kept here.
      return (new AlertDialogProvider(activity,
        new LocaleHolder(appLanguageSelectionRepositoryMP.getAppLocale()),
        appConfigRepo,
        remoteConfigRepo)).provideAlertDialog();
    }

    @NotNull
    public final DynamicStringProvider provideDynamicStringProvider(
    @NotNull LocaleManager appLanguageSelectionRepositoryMP) {
      Intrinsics.checkNotNullParameter(appLanguageSelectionRepositoryMP, "appLanguageSelectionRepositoryMP");
      // Passes an AppLocaleProvider, which queries LocaleManager on every invoke, instead of the
      // fixed locale that the alert dialog and UI actions receive.
      return new DynamicStringProvider(new AppLocaleProvider(
        appLanguageSelectionRepositoryMP));
    }

    @NotNull
    public final StringMapper provideStringMapper(@NotNull DynamicStringProvider dynamicStringProvider) {
      Intrinsics.checkNotNullParameter(dynamicStringProvider, "dynamicStringProvider");
      // The mapper exposes this same provider object as its StringProvider, and no copy is made.
      return (StringMapper) (new DynamicStringMapper(dynamicStringProvider));
    }

    @NotNull
    public final UiActions provideUiUtility(@NotNull Activity activity,
      @NotNull LocaleManager appLanguageSelectionRepositoryMP
    ) {
      Intrinsics.checkNotNullParameter(activity, "activity");
      Intrinsics.checkNotNullParameter(appLanguageSelectionRepositoryMP, "appLanguageSelectionRepositoryMP");
      // Uses the activity's content frame as the root view. The null check below throws if this
      // lookup returns null, so this must run when that view can be found.
      ViewGroup rootView = (ViewGroup) activity.findViewById(android.R.id.content);
      Intrinsics.checkNotNullExpressionValue(rootView, "rootView");
      // Captures the locale once, when this UiActions is created.
      Locale appOpenLocale = appLanguageSelectionRepositoryMP.getAppLocale();
      return (UiActions) (new BrandingUiUtilityImpl(rootView, activity, appOpenLocale));
    }

    @NotNull
    public final WakeLockManager provideWakeLockManager$partnerApp_V5_98_3_productionRelease(@NotNull MainApplication application) {
      Intrinsics.checkNotNullParameter(application, "application");
      // Takes the MainApplication rather than the Activity that the other providers use.
      return (WakeLockManager) (new WakeLockManagerImpl(application));
    }

    /**
     * Marker constructor used by the static field; it only delegates to the no-argument
     * constructor.
     */
    public RibProviders(DefaultConstructorMarker marker) {
      this();
    }

  }
}
