package com.zenrevan.android.driverapp.mvp.referral.customer_referral.view

import java.io.Serializable

/**
 * The result of a customer referral (CustomerQuasaRexPopup), carried in the result popup's
 * arguments: the customer was referred, or the backend refused him (a driver already, or referred
 * before).
 */
sealed class QuasaRexPopupVM(val title: String, val message: String) : Serializable

class ReferralSuccessViewModel(title: String, message: String) : QuasaRexPopupVM(title, message)

class ReferralFailureViewModel(title: String, message: String) : QuasaRexPopupVM(title, message)
