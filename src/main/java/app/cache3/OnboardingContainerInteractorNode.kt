/*
 * Wraps the shared onboarding interactor and forwards back presses to whichever child router is
 * attached.
 */
package app.cache3

import app.invoice.viewmodel2.InvoiceListViewModelSource
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.onboardingv2.container.OnboardingContainerInteractor
import javax.inject.Inject

class OnboardingContainerInteractorNode @Inject constructor(interactorMP : OnboardingContainerInteractor) : BaseInteractor<
	OnboardingContainerInteractor,
	InvoiceListViewModelSource,
	OnboardingContainerRouter
	>(interactorMP) {

	// With no child attached, returning false reports the press as unhandled.
	override fun handleBackPress() : Boolean =
		router.attachedRouter?.handleBackPress() ?: false
}
