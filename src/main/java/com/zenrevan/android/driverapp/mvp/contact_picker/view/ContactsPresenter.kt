package com.zenrevan.android.driverapp.mvp.contact_picker.view

import acceptorder.state.AcceptOrderInitState
import android.view.View
import app.contacts.ContactsProvider
import app.contactselection.InviteContact
import app.referral6.toReferralInvitationContact
import app.shared.model.AppFlow
import app.ui2.UiActions
import com.zenrevan.android.driverapp.ui.base.LifecycleEvent
import com.zenrevan.android.driverapp.ui.base.LifecycleEvents
import contacts3.toInviteContact
import contacts3.toPorterContact
import contactselection.ContactVM
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.contactsReferral.quasaRex.QuasaRexStrings
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import `in`.porter.kmputils.instrumentation.contacts.exception.ContactPermissionException
import io.reactivex.Observable
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import quasarex.QuasaRexParams
import referral.result.QuasaRexMapper
import referral3.QuasaRex
import referral3.ReferralService
import referral3.ReferralType

/**
 * The contact picker's presenter, one for the activity, its contact list and its bottom sheet. As
 * the contact-selection RIB does, it lists the phone's contacts (the contacts provider, asked again
 * for each search without its "+", a typed number that is in no contact becoming a new contact),
 * keeps the picked ones (the sheet shows while there are any), and sends them to the backend's
 * referral call with the driver's number. The invitation status (sent and failed contacts) goes to
 * the navigator; a failed call shows its error as a toast. Its work ends with the activity.
 */
class ContactsPresenter(
    private val contactsProvider: ContactsProvider,
    private val referralService: ReferralService,
    private val msisdn: suspend () -> String,
    private val navigator: ContactsContract.Navigator,
    private val uiUtility: UiActions,
    private val resultStrings: () -> QuasaRexStrings,
    private val errorStrings: () -> SelectedContactsStrings,
    private val newContactMessage: String,
    lifecycleEvents: Observable<LifecycleEvents>,
) : ContactsContract.ContactActivityPresenter, ContactsContract.Presenter, ContactsContract.SelectionPresenter {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var activityView: ContactsContract.ContactActivityView? = null
    private var listView: ContactsContract.View? = null
    private var selectionView: ContactsContract.SelectionView? = null
    private var queries: Flow<String> = emptyFlow()
    private var referralType = ReferralType.Partner

    private var contacts: List<PorterContact> = emptyList()
    private val selectedContacts = mutableListOf<PorterContact>()
    private var query = ""
    private var loading = true

    init {
        lifecycleEvents.filter { it == LifecycleEvent.STOP }.firstElement().subscribe { scope.cancel() }
    }

    override fun attachView(view: ContactsContract.ContactActivityView) {
        activityView = view
        render()
    }

    override fun attachView(view: ContactsContract.SelectionView, referralType: ReferralType) {
        selectionView = view
        this.referralType = referralType
        render()
    }

    override fun bindSearch(queries: Flow<String>) {
        this.queries = queries
    }

    override fun attachView(view: ContactsContract.View) {
        listView = view
        render()
        scope.launch {
            contactsProvider.contactsStream.collect { list ->
                contacts = if (list.isNotEmpty()) list.distinct()
                else listOf(PorterContact(name = query, mobile = query, isNewNumber = true))
                loading = false
                render()
            }
        }
        // The search hands over its current text first, which lists all contacts.
        scope.launch {
            queries.collect { typed ->
                query = typed.replace("+", "")
                fetch(query)
            }
        }
    }

    private suspend fun fetch(query: String) {
        try {
            contactsProvider.fetch(query)
        } catch (e: ContactPermissionException) {
            loading = false
            render()
        }
    }

    override fun onContactChecked(inviteContact: InviteContact) {
        val contact = inviteContact.toPorterContact()
        if (inviteContact.isSelected) selectedContacts.remove(contact)
        else if (contact !in selectedContacts) selectedContacts.add(contact)
        render()
    }

    override fun onInviteClick() {
        if (selectedContacts.isEmpty()) return
        scope.launch {
            try {
                val result = uiUtility.withLoader("ContactsPresenter.onInviteClick") {
                    referralService.refer(referralType, selectedContacts.toSet(), msisdn())
                }!!
                navigator.showInvitationStatus(toViewModel(result))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                showError(e)
            }
        }
    }

    private fun toViewModel(result: QuasaRex): ReferralInvitationViewModel {
        val vm = QuasaRexMapper(resultStrings()).map(QuasaRexParams(result, AppFlow.CONTACT_FLOW), AcceptOrderInitState())
        return ReferralInvitationViewModel(
            vm.failedReferralMessage.content,
            if (vm.failedReferralMessageVisible) View.VISIBLE else View.GONE,
            ArrayList(vm.invitationList.map { it.toReferralInvitationContact() })
        )
    }

    private fun showError(throwable: Throwable) {
        when (throwable) {
            is ServerException -> uiUtility.showToast(throwable.message ?: errorStrings().someErrorOccuredString)
            is NetworkException -> uiUtility.showToast(errorStrings().noInternetString)
            is ErrorResponse -> uiUtility.showToast(throwable.message)
            else -> uiUtility.showToast(errorStrings().someErrorOccuredString)
        }
    }

    private fun render() {
        listView?.render(ContactListViewModel(contacts.map { it.toRow(it in selectedContacts) }, loading))
        selectionView?.render(ContactListViewModel(selectedContacts.map { it.toRow(true) }, false))
        activityView?.render(ContactActivityViewModel(if (selectedContacts.isEmpty()) View.GONE else View.VISIBLE))
    }

    private fun PorterContact.toRow(isSelected: Boolean): InviteContact =
        ContactVM(name, mobile, isSelected, isNewNumber).toInviteContact(newContactMessage)
}
