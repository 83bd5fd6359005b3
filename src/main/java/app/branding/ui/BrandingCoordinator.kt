/*
 * Coordinator for the branding flow, started like a presenter with a BrandingHost view.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

internal interface BrandingCoordinator : PresenterStartable<BrandingHost>
