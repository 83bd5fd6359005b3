/*
 * Host view for the branding flow that shows messages and has a lifecycle, with no members of its
 * own.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.MessageLifecycleView

internal interface BrandingHost : MessageLifecycleView {
}
