/*
 * Presenter contract started with a BrandingApprovedView; it adds nothing beyond that start-up.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

internal interface BrandingApprovedContract : PresenterStartable<BrandingApprovedView>
