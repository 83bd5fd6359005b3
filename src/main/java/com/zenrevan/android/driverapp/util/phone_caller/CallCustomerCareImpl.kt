/*
 * Places a call to the customer care number and turns the outcome into a CallCustomerCare result.
 * invoke maps the caller's StringMapper result to Success or CallFailed. Any error is logged to
 * Sentry and the logger, then replaced by an Error with a localized message. invokeV2 keeps only
 * failures, turns each into display text and shows it as a short toast before completing.
 */
package com.zenrevan.android.driverapp.util.phone_caller

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zenrevan.android.driverapp.R
import common.CustomerCare
import analytics5.ResourceProvider
import io.reactivex.Completable
import io.reactivex.Single
import logger.android.LoggerProvider as Loggable
import phonecall.CallCustomerCare
import phonecall.PhoneCallResultUiMessage
import phoneCall.PhoneCaller
import phonecall.StringMapper
import reporting.SentryWrapper

class CallCustomerCareImpl(
  private val resourceProvider: ResourceProvider,
  private val customerCare: CustomerCare,
  private val phoneCallerV2: PhoneCaller,
  private val activity: AppCompatActivity,
  private val getPhoneCallResultUIMessage: PhoneCallResultUiMessage
) : CallCustomerCare {
  fun invoke(): Single<CallCustomerCare.Result> {
    return phoneCallerV2
      .makePhoneCall(customerCare.number)
      .map { it.mapResult() }
      .doOnError { it.logError() }
      .onErrorReturn {
        // The error is absorbed here, so subscribers to invoke never receive onError from the call
        // itself.
        CallCustomerCare.Result.Failure.Error(resourceProvider.getString(R.string.unable_to_make_phone_call))
      }
  }

  override fun invokeV2(): Completable {
    return invoke()
      // keep only failures
      .filter { it is CallCustomerCare.Result.Failure }
      .map { it as CallCustomerCare.Result.Failure }
      .map { it.failureMessage() }
      .onErrorReturnItem(resourceProvider.getString(R.string.unable_to_make_phone_call))
      .doOnSuccess { Toast.makeText(activity, it, Toast.LENGTH_SHORT).show() }
      .ignoreElement()
  }

  private fun CallCustomerCare.Result.Failure.failureMessage(): String {
    return when (this) {
      is CallCustomerCare.Result.Failure.CallFailed -> getPhoneCallResultUIMessage(this.phoneCallResult)
      is CallCustomerCare.Result.Failure.Error -> this.errorMessage
    }
  }

  companion object : Loggable {
    private val TAG = "ContosoLog.${CallCustomerCareImpl::class.java.simpleName}"

    fun StringMapper.mapResult(): CallCustomerCare.Result {
      return when (this) {
        is StringMapper.Success -> CallCustomerCare.Result.Success
        is StringMapper.Failure -> CallCustomerCare.Result.Failure.CallFailed(this)
      }
    }

    fun Throwable.logError() {
      SentryWrapper.onError(this)
      logger.error(this, message = CallErrorMessage)
    }
  }
}
