package com.zenrevan.android.driverapp.mvp.contact_picker.view

import app.contacts.ContactsProvider
import app.ui2.UiActions
import com.zenrevan.android.driverapp.ui.base.LifecycleEvents
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexStrings
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import io.reactivex.Observable
import referral3.ReferralService

/**
 * The contact picker's presentation: one presenter for the activity, its list and its sheet.
 */
class ContactViewModule {

    fun providePresenter(
        contactsProvider: ContactsProvider,
        referralService: ReferralService,
        msisdn: suspend () -> String,
        navigator: ContactsContract.Navigator,
        uiUtility: UiActions,
        resultStrings: () -> QuasaRexStrings,
        errorStrings: () -> SelectedContactsStrings,
        newContactMessage: String,
        lifecycleEvents: Observable<LifecycleEvents>,
    ): ContactsPresenter = ContactsPresenter(
        contactsProvider, referralService, msisdn, navigator, uiUtility,
        resultStrings, errorStrings, newContactMessage, lifecycleEvents
    )
}
