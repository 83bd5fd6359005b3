/*
 * Startable presenter contract typed to BrandingApplicableScreen, with no members of its own.
 */
package talbera.applicable

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

interface BrandingApplicableView : PresenterStartable<BrandingApplicableScreen>
