package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import app.bratevik.BrateVik
import app.contacts.ContactSearch
import app.contacts.ContactsProvider
import app.contacts.ContactsProviderImpl
import app.contacts.PermissionRequests
import app.contacts.PhoneContactsQuery
import app.phone2.CountryPhoneNormalizer
import app.ui2.UiActions
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactsContract
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.LifecycleEvents
import encounter.JsonHolder
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexStrings
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import io.reactivex.Observable
import referral.contacts.ReferralAnalyticsTracker
import referral2.ContactSelectionReferralRepoImpl
import referral2.ReferralHttpService
import referral2.ReferralResponseMapper
import referral3.ReferralService

/**
 * The contact picker's activity-level pieces, from the activity and its activity graph (BrateVik):
 * the phone's contacts (as the contact-selection RIB's graph builds them), the backend's referral
 * call on the app's OMS client, the driver's number, strings, loader and the navigator.
 */
class ContactModule(private val activity: ContactActivity, private val brateVik: BrateVik) {

    fun provideContactsProvider(): ContactsProvider = ContactsProviderImpl(
        PermissionRequests(),
        brateVik.resolvingPermissionChecker(),
        CountryPhoneNormalizer(brateVik.countryRepo()),
        ContactSearch(activity, activity, PhoneContactsQuery())
    )

    fun provideReferralService(): ReferralService {
        val analytics = ReferralAnalyticsTracker(brateVik.analytics(), brateVik.eventRecorder())
        return ContactSelectionReferralRepoImpl(
            analytics, ReferralHttpService(brateVik.omsHttpClient(), JsonHolder.json), ReferralResponseMapper()
        )
    }

    fun provideMsisdn(): suspend () -> String = { brateVik.appState().getMsisdn() }

    fun provideNavigator(): ContactsContract.Navigator = ContactNavigator(activity)

    fun provideUiUtility(): UiActions = brateVik.uiUtility()

    fun provideResultStrings(): () -> QuasaRexStrings = { brateVik.stringsRepo().getScreenStrings("referral_result") }

    fun provideErrorStrings(): () -> SelectedContactsStrings = { brateVik.stringsRepo().getScreenStrings("selected_contacts") }

    fun provideNewContactMessage(): String = activity.getString(R.string.emptyUrl)

    fun provideLifecycleEvents(): Observable<LifecycleEvents> = activity.lifecycleEvents

    fun provideAsyncLoadView(): AsyncLoadView = activity
}
