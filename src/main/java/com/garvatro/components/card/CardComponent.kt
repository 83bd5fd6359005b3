package com.garvatro.components.card

import android.text.InputType
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import com.garvatro.components.card.operations.error.OperationsError
import com.garvatro.components.card.operations.model.ValidationResult
import com.garvatro.components.card.operations.validation.CardValidatorImpl
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentMethodName
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.standin.CardProcessorStandIn

/**
 * The card payment method: the card number, expiry date and security code fields, each checked
 * by the card validator, and the pay button that sends a valid card to the payment session.
 * A field with a bad entry shows its own error and the callbacks get COMPONENT_INVALID; a payment
 * the session declines ends in PAYMENT_REQUEST_DECLINED, one it pays in onSuccess.
 */
class CardComponent(
    private val configuration: CheckoutComponentConfiguration,
    private val validator: CardValidatorImpl = CardValidatorImpl(),
) : PaymentMethodComponent {
    override val name: ComponentName = PaymentMethodName.Card

    var cardNumber: String = ""
    var expiryDate: String = ""
    var cvv: String = ""

    var paymentState: PaymentState = PaymentState.Default
        private set

    /** The error each field shows, null when its entry is accepted. */
    var cardNumberError: OperationsError? = null
        private set
    var expiryDateError: OperationsError? = null
        private set
    var cvvError: OperationsError? = null
        private set

    private var fields: List<EditText> = emptyList()

    override fun provideView(container: View): View {
        val context = container.context
        val number = EditText(context).apply { hint = "Card number"; inputType = InputType.TYPE_CLASS_NUMBER }
        val expiry = EditText(context).apply { hint = "MM/YY"; inputType = InputType.TYPE_CLASS_DATETIME }
        val code = EditText(context).apply { hint = "CVV"; inputType = InputType.TYPE_CLASS_NUMBER }
        fields = listOf(number, expiry, code)
        val pay = Button(context).apply {
            text = "Pay"
            setOnClickListener {
                cardNumber = number.text.toString()
                expiryDate = expiry.text.toString()
                cvv = code.text.toString()
                submit()
            }
        }
        configuration.callbacks.onReady?.invoke(this)
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            fields.forEach { addView(it) }
            addView(pay)
        }
    }

    /**
     * Checks every field; true when all three are accepted.
     */
    fun validate(): Boolean {
        val numberResult = validator.validateFullCardNumber(cardNumber, null, null)
        cardNumberError = (numberResult as? ValidationResult.Failure)?.error
        val scheme = (numberResult as? ValidationResult.Success)?.value
        val (month, year) = validator.extractDateToMonthAndYear(expiryDate)
        expiryDateError = if (month == null || year == null) {
            OperationsError.INVALID_EXPIRY_DATE_FORMAT
        } else {
            (validator.validateExpiryDate(month, year) as? ValidationResult.Failure)?.error
        }
        cvvError = (validator.validateCvv(cvv, scheme) as? ValidationResult.Failure)?.error
        val errors = listOf(cardNumberError, expiryDateError, cvvError)
        fields.zip(errors).forEach { (field, error) -> field.error = error?.message }
        return errors.all { it == null }
    }

    /**
     * The pay button: a card with a bad field is not sent; a valid one goes to the payment session.
     */
    fun submit() {
        val callbacks = configuration.callbacks
        callbacks.onSubmit?.invoke(this)
        if (!validate()) {
            val error = listOfNotNull(cardNumberError, expiryDateError, cvvError).first()
            callbacks.onError?.invoke(this, CheckoutError.Internal(error.message, CheckoutErrorCode.COMPONENT_INVALID))
            return
        }
        paymentState = PaymentState.InProgress
        val session = configuration.paymentSession
        when (val answer = CardProcessorStandIn.pay(session.id, session.secret, cardNumber.filterNot { it == ' ' })) {
            is CardProcessorStandIn.Answer.Paid -> {
                paymentState = PaymentState.Completed
                callbacks.onSuccess?.invoke(this, answer.paymentId)
            }
            is CardProcessorStandIn.Answer.Declined -> {
                paymentState = PaymentState.Declined(answer.reason)
                callbacks.onError?.invoke(
                    this,
                    CheckoutError.Request(answer.reason, CheckoutErrorCode.PAYMENT_REQUEST_DECLINED),
                )
            }
        }
    }
}
