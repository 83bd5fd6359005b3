/*
 * Declares what the branding activity's injection graph hands out: the activity itself, the parent
 * application component, and builders for several branding subcomponents. It also injects the
 * activity's fields.
 */
package app.ui.injection

import app.branding.component.BrandingComponent
import app.vehicle5.BrandingFailedComponent
import docupload.BrandingDocUploadComponent
import branding.TalbeRaComponent as BrandingBlacklistingComponent
import com.zenrevan.android.driverapp.ui.main_application.MainApplicationComponent
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import approved.BrandingApprovedComponent
import vehicle.branding.component.NeverAuditedComponent

internal interface TalbeRaComponent {
  fun talbeRaActivity(): TalbeRaActivity
  fun brandingFailedComponent(): BrandingFailedComponent.Builder
  fun brandingApplicableComponentBuilder(): BrandingComponent.BrandingComponentBuilder
  fun brandingDocUploadComponent(): BrandingDocUploadComponent.Builder
  /**
   * The import alias renames branding.TalbeRaComponent, so this builder belongs to that type and
   * not to this interface.
   */
  fun brandingBlacklistingComponent(): BrandingBlacklistingComponent.Builder
  /**
   * The full name tells dalmevan.TalbeRaComponent apart from this interface, which has the same
   * simple name.
   */
  fun brandingInProgressComponent(): dalmevan.TalbeRaComponent.Builder
  fun brandingNeverAuditedComponent(): NeverAuditedComponent.Builder
  fun appComponent(): MainApplicationComponent
  fun brandingApprovedComponent(): BrandingApprovedComponent.Builder
  fun inject(activity: TalbeRaActivity)
}
