/*
 * Defines the customer-care call contract: a result hierarchy that separates success, phone-caller
 * failures and message-bearing failures, plus a Completable entry point.
 */
package phoneCall

import io.reactivex.Completable

interface CallCustomerCare {
    sealed class CallResult {
       sealed class CallFailure : CallResult() {
           data class PhoneCallerFailure(val phoneCallResult: PhoneCallResult.PhoneCallFailure) : CallFailure()
           data class OtherFailure(val errorMessage: String) : CallFailure()
       }
        object CallSuccess : CallResult()
    }
    fun invokeV2() : Completable

}
