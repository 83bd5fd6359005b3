/*
 * Message-capable screen that draws the blacklisting state from a BrandingBlacklistingViewModel.
 */
package app.branding.ui

import app.screenstate2.BrandingBlacklistingViewModel
import com.zenrevan.android.driverapp.ui.base.MessageView

internal interface BlacklistingView : MessageView {
    fun render(blacklistingVM: BrandingBlacklistingViewModel)
}
