package com.zenrevan.android.driverapp.mvp.referral.customer_referral.platform

import app.bratevik.BrateVik
import app.bratevik.BrateVikFactory
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.CustomerReferralPresenter
import com.zenrevan.android.driverapp.mvp.referral.customer_referral.view.QuasaRexPopupVM
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.main_application.AppComponent
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import referral.contacts.ReferralAnalyticsTracker
import referral2.ContactSelectionReferralRepoImpl
import referral2.ReferralHttpService
import referral2.ReferralResponseMapper

/**
 * The customer referral popup's pieces, from its host activity and that activity's graph
 * (BrateVik): the backend's referral call on the app's OMS client, as the contact picker's module
 * builds it, the driver's number, and the result popup shown on the activity.
 */
class CustomerReferralPopupModule(private val activity: BaseActivity) {

    fun providePresenter(appComponent: AppComponent): CustomerReferralPresenter {
        val brateVik: BrateVik = BrateVikFactory.build(appComponent.brateVikBuilder(), activity)
        val referralService = ContactSelectionReferralRepoImpl(
            ReferralAnalyticsTracker(brateVik.analytics(), brateVik.eventRecorder()),
            ReferralHttpService(brateVik.omsHttpClient(), JsonHolder.json),
            ReferralResponseMapper()
        )
        return CustomerReferralPresenter(
            referralService,
            { brateVik.appState().getMsisdn() },
            { result: QuasaRexPopupVM -> CustomerQuasaRexPopup.getInstance(result).show(activity.supportFragmentManager, TAG_RESULT) },
            appComponent.resourceProvider(),
            { brateVik.stringsRepo().getScreenStrings<SelectedContactsStrings>("selected_contacts") }
        )
    }

    companion object {
        const val TAG_RESULT = "CustomerQuasaRexPopup"
    }
}
