/*
 * Fills three fields of an existing TalbeRaActivity: brandingFlowView, analytics and
 * brandingCoordinator. injectMembers reads each of the three providers once per call and assigns
 * the results through the static inject methods, which can also be called one at a time. Nothing
 * here constructs the activity, so it must already exist, and each call overwrites all three
 * fields.
 */
package app.ui.injection;

import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity;
import dagger.MembersInjector;
import dagger.internal.Provider;
import analytics14.AnalyticsTracker;
import app.branding.ui.BrandingCoordinator;
import app.branding.ui.BrandingFlowView;

public final class TalbeRaMembersInjector implements MembersInjector<TalbeRaActivity> {
  private final Provider<BrandingFlowView> brandingFlowViewProvider;
  private final Provider<AnalyticsTracker> analyticsTrackerProvider;
  private final Provider<BrandingCoordinator> brandingCoordinatorProvider;

  public TalbeRaMembersInjector(Provider<BrandingFlowView> brandingFlowViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BrandingCoordinator> brandingCoordinatorProvider) {
    this.brandingFlowViewProvider = brandingFlowViewProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.brandingCoordinatorProvider = brandingCoordinatorProvider;
  }

  public static MembersInjector<TalbeRaActivity> create(Provider<BrandingFlowView> brandingFlowViewProvider,
      Provider<AnalyticsTracker> analyticsTrackerProvider,
      Provider<BrandingCoordinator> brandingCoordinatorProvider) {
    return new TalbeRaMembersInjector(brandingFlowViewProvider, analyticsTrackerProvider, brandingCoordinatorProvider);
  }

  @Override
  public void injectMembers(TalbeRaActivity instance) {
    // The order is router, analytics, then coordinator. If a provider throws, the fields set
    // before it stay assigned and the later ones keep their previous values.
    injectRouter(instance, brandingFlowViewProvider.get());
    injectAnalytics(instance, analyticsTrackerProvider.get());
    injectBrandingActivityPresenter(instance, brandingCoordinatorProvider.get());
  }


  /**
   * Assigns the activity's brandingFlowView field directly, so that field has to be accessible
   * from this package.
   */
  public static void injectRouter(TalbeRaActivity instance,
      BrandingFlowView brandingFlowView) {
    instance.brandingFlowView = brandingFlowView;
  }

  public static void injectAnalytics(TalbeRaActivity instance,
      AnalyticsTracker analyticsTracker) {
    instance.analytics = analyticsTracker;
  }

  public static void injectBrandingActivityPresenter(TalbeRaActivity instance,
      BrandingCoordinator brandingCoordinator) {
    instance.brandingCoordinator = brandingCoordinator;
  }
}
