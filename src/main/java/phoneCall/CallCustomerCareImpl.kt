/*
 * Runs the customer-care call flow: choose a number, ask the injected PhoneCaller to dial it, and
 * turn the outcome into a CallResult. invoke builds this as a Single on the io scheduler. rxSingle
 * defers the number lookup until subscription, so cart and app state are read fresh on each
 * subscribe. invokeV2 keeps only failures, turns each one into a message, and shows it as a toast,
 * so success produces no UI.
 */
package phoneCall

import analytics5.Cart
import analytics5.ResourceProvider
import androidx.appcompat.app.AppCompatActivity
import android.widget.Toast
import app.prefs4.AppState
import com.zenrevan.android.driverapp.R
import logger.android.LoggerProvider
import kotlinx.coroutines.rx2.rxSingle
import phoneCall.CallCustomerCare.CallResult
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.Completable
import io.reactivex.Single

internal class CallCustomerCareImpl(
    private val resourceProvider: ResourceProvider,
    private val phoneCallerV2: PhoneCaller,
    private val activity: AppCompatActivity,
    private val getPhoneCallResultUIMessage: GetPhoneCallResultUIMessage,
    private val appState: AppState,
    private val cart: Cart,
    private val getCustomerCareNumber: GetCustomerCareNumber
) : CallCustomerCare {

    private suspend fun getNumber(): String {

        // Preferred approach for fetching number, from cart.
        val cartActualValue = cart.getCustomerCareNumber()
        val contactDetails = appState.getOrderId()

        // The cart number is used only when both strings are non-empty. For example, an empty
        // order id with a cart number of "123" still dials the config number.
        return if (contactDetails.isNotEmpty() && cartActualValue.isNotEmpty()) {
            // If there is an order and the cart field is populated make the call to cart contact detail.
            cartActualValue
        } else {
            // Otherwise make the call to default.
            getCustomerCareNumber()
        }
    }

    operator fun invoke(): Single<CallCustomerCare.CallResult> {
        return rxSingle {
            getNumber()
        }
            .flatMap {
                makeCallWithFallback(
                    impl = this,
                    number = it
                )
            }
            .subscribeOn(Schedulers.io())
    }

    override fun invokeV2(): Completable {
        return invoke()
            .filter { it is CallCustomerCare.CallResult.CallFailure }
            .map { it as CallCustomerCare.CallResult.CallFailure }
            .map { failureMessage(it) }
            .onErrorReturnItem(resourceProvider.getString(R.string.android_defaults_error_toast_message))
            .doOnSuccess{
                // The pipeline runs on an io thread, and a Toast must be shown from the UI thread.
                activity.runOnUiThread { showToast(it) }
            }
            .ignoreElement()
    }

    private fun failureMessage(failure: CallCustomerCare.CallResult.CallFailure): String {
        return when (failure) {
            is CallCustomerCare.CallResult.CallFailure.PhoneCallerFailure -> {
                getPhoneCallResultUIMessage(failure.phoneCallResult)
            }
            is CallCustomerCare.CallResult.CallFailure.OtherFailure -> {
                failure.errorMessage
            }
        }
    }

    private fun showToast(message: String) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    companion object : LoggerProvider {
        private val TAG = "SampleAppLog.${CallCustomerCareImpl::class.java.simpleName}"

        /**
         * Phone-caller errors never reach subscribers of invoke. They are logged and replaced by
         * an OtherFailure carrying the generic error string, whatever the throwable was.
         */
        private fun makeCallWithFallback(impl: CallCustomerCareImpl, number: String) : Single<CallCustomerCare.CallResult> {
            return impl.phoneCallerV2.makePhoneCall(number)
                .map { it.toCallResult() }
                .doOnError { e -> logError(e) }
                .onErrorReturn {
                    impl fallbackResult it
                }
        }

        /**
         * The original failure is kept inside PhoneCallerFailure so that failureMessage can pick
         * its specific text.
         */
        private fun PhoneCallResult.toCallResult(): CallCustomerCare.CallResult {
            return when (this) {
                is PhoneCallResult.PhoneCallSuccess -> CallResult.CallSuccess
                is PhoneCallResult.PhoneCallFailure -> CallResult.CallFailure.PhoneCallerFailure(this)
            }
        }

        private fun logError(e: Throwable) {
            // Besides logging, the error is handed to the RxJavaPlugins global error handler.
            RxJavaPlugins.onError(e)
            logger.error(e) { "$TAG Error encountered during phone call: " }
        }

        /**
         * Written as an infix extension so the companion can read the instance's resourceProvider.
         */
        private infix fun CallCustomerCareImpl.fallbackResult(throwable: Throwable): CallCustomerCare.CallResult.CallFailure {
            return CallResult.CallFailure.OtherFailure(resourceProvider.getString(R.string.android_defaults_error_toast_message))
        }
    }


}
