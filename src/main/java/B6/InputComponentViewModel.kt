/*
 * Base view model for one input field. It holds the field's style and state in Compose state,
 * filters and validates typed text, and shows or hides an error. Subclasses supply the character
 * filter and the validator, and can react to valid or invalid text through two open hooks. Focus
 * loss triggers validation only after the field has really gained focus once.
 */
package B6

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mapper.Mapper
import analytics5.ResourceProvider
import app.ui.state.InputComponentState
import app.ui.style.FieldStyle
import card.style.StyleData
import checkout.card.fields.CardFieldsState
import com.garvatro.components.card.operations.error.OperationsError
import com.garvatro.components.card.operations.model.ValidationResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal abstract class InputComponentViewModel(
    styleMapper: Mapper<StyleData, FieldStyle>,
    stateMapper: Mapper<StyleData, InputComponentState>,
    inputStyle: StyleData,
    paymentStateManager: CardFieldsState,
    resourceProvider: ResourceProvider,
    private val onChangeInvoke: () -> Unit,
) : ViewModel() {

    init {
        // Shows the current validation error whenever card validation is triggered. Dispatched, not
        // immediate, so the first value is collected only once this view model and its subclass are
        // fully constructed.
        viewModelScope.launch(Dispatchers.Main) {
            paymentStateManager.isCardValidationTriggered().collect(
                CardValidationCollector(
                    this@InputComponentViewModel,
                    resourceProvider,
                )
            )
        }
    }

    /**
     * Set on the first focus and never cleared, so a blur that arrives before any focus does not
     * validate the field or set the blur flag.
     */
    private val focusGained = mutableStateOf(false)

    /**
     * True only right after a blur that follows a gained focus; every other focus change resets it
     * to false.
     */
    internal val isOnFocusChangedInvoked = mutableStateOf(false)

    /**
     * When false, typed text is not written into the field, but validation, the change callback
     * and the hooks still run against the existing text.
     */
    internal val shouldUpdateTextOnInputTextChanged = mutableStateOf(true)

    /**
     * Style and component state are both built once from the same input style; only the style can
     * be replaced later, through updateStyle.
     */
    private val styleState = mutableStateOf(styleMapper.map(inputStyle))

    internal val style: FieldStyle get() = styleState.value

    private val componentState = mutableStateOf(stateMapper.map(inputStyle))

    internal val state: InputComponentState get() = componentState.value

    /**
     * Keeps the field's error flag and the error label's visibility in step.
     */
    private fun updateErrorVisibility(isError: Boolean) {
        state.inputFieldState.isError.value = isError
        state.errorState.isVisible.value = isError
    }

    internal fun hideError() {
        updateErrorVisibility(false)
    }

    internal abstract fun inputTextChangeFilter(character: Char): Boolean

    internal fun onFocusChanged(isFocused: Boolean) {
        if (isFocused) {
            focusGained.value = true
        }

        if (!isFocused && focusGained.value) {
            isOnFocusChangedInvoked.value = true
            // Blank text on blur is not validated, so any error already shown stays visible.
            if (state.inputFieldState.text.value.isNotBlank()) {
                when (val result = validate(state.inputFieldState.text.value)) {
                    is ValidationResult.Success -> updateErrorVisibility(false)
                    is ValidationResult.Failure -> showError(result.error.message)
                }
            }
        } else {
            isOnFocusChangedInvoked.value = false
        }
    }

    internal fun onInputTextChanged(inputText: String) {
        // Drops every character the subclass filter rejects. With a digits-only filter, for
        // example, "4a2 1" becomes "421".
        val validText = inputText.filter(::inputTextChangeFilter)

        if (shouldUpdateTextOnInputTextChanged.value) {
            state.inputFieldState.text.value = validText
        }

        // Runs on every change, before validation and whether or not the text was stored.
        onChangeInvoke()

        // Validates the field's stored text rather than validText, so with updates switched off
        // the old text is checked, while onValidInputTextChanged still receives the filtered
        // input.
        when (val result = validate(state.inputFieldState.text.value)) {
            is ValidationResult.Success -> {
                updateErrorVisibility(false)
                onValidInputTextChanged(validText)
            }
            is ValidationResult.Failure -> {
                showError(result.error.message)
                onInvalidInputTextChanged(result.error)
            }
        }
    }

    internal open fun onInvalidInputTextChanged(error: OperationsError) {}

    internal open fun onValidInputTextChanged(validInputText: String) {}

    internal abstract fun validate(inputText: String): ValidationResult<Unit>

    /**
     * The message is set before the error is made visible, so the label shows the new text when it
     * appears.
     */
    internal fun showError(errorMessage: String) {
        state.errorState.text.value = errorMessage
        updateErrorVisibility(true)
    }

    internal fun updateStyle(style: FieldStyle) {
        styleState.value = style
    }
}
