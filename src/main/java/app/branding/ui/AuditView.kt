/*
 * Message-capable screen that renders the failed branding state from a BrandingFailedVM.
 */
package app.branding.ui

import branding4.BrandingFailedVM
import com.zenrevan.android.driverapp.ui.base.MessageView

internal interface AuditView : MessageView {
    fun render(vm: BrandingFailedVM)
}
