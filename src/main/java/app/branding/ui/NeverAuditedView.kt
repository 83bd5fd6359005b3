/*
 * Message-capable screen that renders the never-audited state from a BrandingNeverAuditedVM.
 */
package app.branding.ui

import app.branding5.BrandingNeverAuditedVM
import com.zenrevan.android.driverapp.ui.base.MessageView

internal interface NeverAuditedView : MessageView {
    fun render(vm: BrandingNeverAuditedVM)
}
