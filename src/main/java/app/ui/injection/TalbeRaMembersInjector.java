package app.ui.injection;

import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity;
import dagger.MembersInjector;
import analytics14.AnalyticsTracker;
import app.branding.ui.BrandingCoordinator;
import app.branding.ui.BrandingFlowView;

/**
 * Writes straight into the activity's fields. Those fields must therefore stay non-private and
 * visible from this package.
 */
public final class TalbeRaMembersInjector implements MembersInjector<TalbeRaActivity> {

  /**
   * Despite its name, this method sets the brandingFlowView field. No field called router is
   * involved.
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
