package com.zenrevan.android.driverapp.mvp.referral.customer_referral.view

import analytics5.ResourceProvider
import com.zenrevan.android.driverapp.R
import `in`.porter.driverapp.shared.data.ErrorResponse
import `in`.porter.driverapp.shared.root.contactsReferral.selectedContact.view.SelectedContactsStrings
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.instrumentation.contacts.entities.PorterContact
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import referral3.ReferralService
import referral3.ReferralType

/**
 * Refers a customer by the mobile number the driver enters: sending is on once the number has its
 * ten digits, and a number with other characters or more digits shows its error. The referral goes
 * through the contact-selection RIB's referral call (ReferralService, customer type) with the
 * driver's number; its result (referred, or refused by the backend) closes the popup and shows the
 * result popup; a call that fails shows its error in the popup.
 */
class CustomerReferralPresenter(
    private val referralService: ReferralService,
    private val msisdn: suspend () -> String,
    private val showResult: (QuasaRexPopupVM) -> Unit,
    private val resourceProvider: ResourceProvider,
    private val errorStrings: () -> SelectedContactsStrings
) {

    private val scope = CoroutineScope(Dispatchers.Main)
    private var view: CustomerReferralView? = null
    private var mobile = ""
    private var sending = false

    private val title: String get() = resourceProvider.getString(R.string.customer_referral_title)

    fun start(view: CustomerReferralView) {
        this.view = view
        view.render(ReferralDefaultViewModel(title))
    }

    fun onReferralMobileChanged(text: String) {
        mobile = text.trim()
        view?.render(
            when {
                mobile.any { !it.isDigit() } || mobile.length > MOBILE_LENGTH ->
                    ReferralErrorViewModel(title, resourceProvider.getString(R.string.customer_referral_invalid_mobile))
                mobile.length == MOBILE_LENGTH -> ReferralEnabledViewModel(title)
                else -> ReferralDefaultViewModel(title)
            }
        )
    }

    fun onSendReferral() {
        if (sending || mobile.length != MOBILE_LENGTH || mobile.any { !it.isDigit() }) return
        val customer = mobile
        sending = true
        scope.launch {
            try {
                val result = referralService.refer(ReferralType.Customer, setOf(PorterContact(name = customer, mobile = customer)), msisdn())
                val viewModel = if (result.success.isNotEmpty()) {
                    ReferralSuccessViewModel(resourceProvider.getString(R.string.customer_referral_sent_title),
                        String.format(resourceProvider.getString(R.string.customer_referral_sent_message), customer))
                } else {
                    ReferralFailureViewModel(resourceProvider.getString(R.string.customer_referral_failed_title),
                        String.format(resourceProvider.getString(R.string.customer_referral_failed_message), customer))
                }
                view?.close()
                showResult(viewModel)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                view?.render(ReferralErrorViewModel(title, errorMessage(e)))
            } finally {
                sending = false
            }
        }
    }

    fun onCancelClicked() {
        view?.close()
    }

    private fun errorMessage(throwable: Throwable): String = when (throwable) {
        is ServerException -> throwable.message ?: errorStrings().someErrorOccuredString
        is NetworkException -> errorStrings().noInternetString
        is ErrorResponse -> throwable.message
        else -> errorStrings().someErrorOccuredString
    }

    companion object {
        private const val MOBILE_LENGTH = 10
    }
}
