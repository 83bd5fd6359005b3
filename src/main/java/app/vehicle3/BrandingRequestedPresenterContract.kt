/*
 * Ties the presenter's start call to the branding-requested view type.
 */
package app.vehicle3

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface BrandingRequestedPresenterContract : PresenterStartable<BrandingRequestedView>
