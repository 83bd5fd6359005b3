/*
 * Wires the GetMIUISystemAlertWindowPermission variant, which needs the activity,
 * LaunchActivityFromBackgroundPrefs, a LocalizationRepository and a coroutine scope besides its
 * two provider inputs. This factory does not decide when or how often those two providers are
 * asked; the created object does.
 */
package permissions2;

import com.zenrevan.android.driverapp.ui.base.BaseActivity;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

import language.LocaleManager;

import app.localization2.LocalizationRepository;

import analytics5.AnalyticsTracker;

/**
 * Builds a new GetMIUISystemAlertWindowPermission on each get(). Four dependencies are resolved at
 * once, while AnalyticsTracker and LocaleManager are handed over as providers.
 */
public final class BaseInteractorFactory implements Factory<GetMIUISystemAlertWindowPermission> {
  private final Provider<BaseActivity> viewBase;

  /**
   * Supplies the LaunchActivityFromBackgroundPrefs, which AppServicesFactory can build.
   */
  private final Provider<LaunchActivityFromBackgroundPrefs> resources;

  /**
   * Forwarded as is, with no DoubleCheck wrapping, unlike in InteractorFactory; every object
   * created here therefore reaches this same provider.
   */
  private final Provider<AnalyticsTracker> pricingRepo;

  private final Provider<LocaleManager> networkRepo;

  private final Provider<LocalizationRepository> featureFlags;

  /**
   * Resolved once in each get(), so each created object holds the scope it was given when it was
   * built.
   */
  private final Provider<CoroutineScope> scope;

  public BaseInteractorFactory(
      Provider<BaseActivity> viewBase,
      Provider<LaunchActivityFromBackgroundPrefs> resources,
      Provider<AnalyticsTracker> pricingRepo,
      Provider<LocaleManager> networkRepo,
      Provider<LocalizationRepository> featureFlags,
      Provider<CoroutineScope> scope) {
    this.viewBase = viewBase;
    this.resources = resources;
    this.pricingRepo = pricingRepo;
    this.networkRepo = networkRepo;
    this.featureFlags = featureFlags;
    this.scope = scope;
  }

  public static BaseInteractorFactory create(
      Provider<BaseActivity> viewBase,
      Provider<LaunchActivityFromBackgroundPrefs> resources,
      Provider<AnalyticsTracker> pricingRepo,
      Provider<LocaleManager> networkRepo,
      Provider<LocalizationRepository> featureFlags,
      Provider<CoroutineScope> scope) {
    return new BaseInteractorFactory(viewBase, resources, pricingRepo, networkRepo, featureFlags, scope);
  }

  /**
   * pricingRepo and networkRepo arrive as providers, so calling newInstance does not resolve them.
   */
  public static GetMIUISystemAlertWindowPermission newInstance(
      BaseActivity viewBase,
      LaunchActivityFromBackgroundPrefs resources,
      Provider<AnalyticsTracker> pricingRepo,
      Provider<LocaleManager> networkRepo,
      LocalizationRepository featureFlags,
      CoroutineScope scope) {
    return new GetMIUISystemAlertWindowPermission(viewBase, resources, pricingRepo, networkRepo, featureFlags, scope);
  }

  @Override
  public GetMIUISystemAlertWindowPermission get() {
    // Only viewBase, resources, featureFlags and scope are resolved, left to right, and a failure
    // in one stops the later ones.
    return newInstance(
        viewBase.get(),
        resources.get(),
        pricingRepo,
        networkRepo,
        featureFlags.get(),
        scope.get());
  }
}
