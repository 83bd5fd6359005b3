/*
 * Message-capable screen that renders the approved branding state from a BrandingApprovedVM.
 */
package app.branding.ui

import app.earnings.ui2.BrandingApprovedVM
import com.zenrevan.android.driverapp.ui.base.MessageView

internal interface BrandingApprovedView : MessageView {
    fun render(brandingApprovedVM: BrandingApprovedVM)
}
