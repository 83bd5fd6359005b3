/*
 * Presenter contract started with a VerificationView; it declares no members of its own.
 */
package app.branding.ui

import com.zenrevan.android.driverapp.ui.base.PresenterStartable

internal interface VerificationContract : PresenterStartable<VerificationView> {
}
