/*
 * Screen contract for the branding-applicable flow, adding nothing to MessageView.
 */
package talbera.applicable

import com.zenrevan.android.driverapp.ui.base.MessageView

interface BrandingApplicableScreen : MessageView
