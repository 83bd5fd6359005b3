/*
 * Renders a Material 3 outlined text field from a style object and a state holder. Edits reach the
 * caller only when they fit the state's optional length cap. The shown text is read from
 * state.text, so the caller's onValueChange must write back into that state for typing to appear.
 * The modifier chain clears focus when the keyboard is dismissed, reports focus changes and sets a
 * minimum size. Text style and colors fall back to defaults wherever the style leaves them null.
 */
package app.ui.controls

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.TextStyle
import app.ui.state.InputFieldState
import app.ui.colors.InputFieldColors
import app.ui.style.InputFieldStyle
import checkout.ui.compose.clearFocusOnKeyboardDismiss
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults

@Composable
fun InputFieldView(
    style: InputFieldStyle,
    state: InputFieldState,
    onValueChange: (String) -> Unit,
    onFocusChange: ((Boolean) -> Unit)? = null,
    testTag: String? = null
) {
    // The focus listener is attached even when onFocusChange is null; in that case it does
    // nothing.
    val modifier = style.modifier
        .clearFocusOnKeyboardDismiss()
        .onFocusChanged { focusState -> onFocusChange?.invoke(focusState.isFocused) }
        .defaultMinSize(
            minWidth = TextFieldDefaults.MinWidth,
            minHeight = TextFieldDefaults.MinHeight
        )

    // testTagsAsResourceId exposes the tag as a view resource id so UI test tools can find the
    // field; with no tag the modifier is used unchanged.
    val taggedModifier = if (testTag != null) modifier.semantics { testTagsAsResourceId = true }
        .testTag(testTag) else modifier

    // A null style.textStyle falls back to the ambient Material text style.
    val baseStyle = style.textStyle ?: LocalTextStyle.current
    val fieldColors = textFieldColors(style.colors)

    // Fall back to Color.Black if the text style leaves the color unspecified
    val textColor = if (baseStyle.color == Color.Unspecified) Color.Black else baseStyle.color
    // Merging with a TextStyle that sets only color replaces just the color and keeps font, size
    // and other attributes from baseStyle.
    val mergedTextStyle = baseStyle.merge(TextStyle(color = textColor))


    // The lambda below captures this value, so a new maxLength takes effect only on recomposition.
    // With maxLength 4 and text "1234", typing gives "12345" (length 5), which is rejected and the
    // field stays "1234". A paste that would exceed the cap is rejected whole, not truncated.
    val maxLength = state.maxLength.value
    // Input longer than maxLength is dropped
    val onLimitedChange = { newText: String ->
        if (maxLength == null || newText.length <= maxLength) {
            onValueChange(newText)
        }
    }

    // readOnly is fixed false; editing can be turned off only through style.enabled.
    OutlinedTextField(
        value = state.text.value,
        onValueChange = onLimitedChange,
        modifier = taggedModifier,
        enabled = style.enabled,
        readOnly = false,
        textStyle = mergedTextStyle,
        label = style.label,
        placeholder = style.placeholder,
        leadingIcon = state.leadingIcon,
        trailingIcon = state.trailingIcon,
        isError = state.isError.value,
        visualTransformation = style.visualTransformation,
        keyboardOptions = style.keyboardOptions,
        keyboardActions = style.keyboardActions,
        singleLine = style.singleLine,
        maxLines = style.maxLines,
        minLines = style.minLines,
        shape = style.borderShape ?: OutlinedTextFieldDefaults.shape,
        colors = fieldColors
    )
}

/**
 * A null colors object, or any null entry, falls back to a fixed black, gray or hex default. Label
 * colors reuse the indicator colors, so the label tracks the border in each state. The cursor
 * tries cursorColor, then cursorHandleColor, then focusedIndicatorColor, then black.
 */
@Composable
private fun textFieldColors(colors: InputFieldColors?): TextFieldColors {
    val textColor = colors?.textColor ?: Color.Black

    // One container color is used for the focused, unfocused, disabled and error states,
    // transparent by default, so only border and label colors tell the states apart.
    val transparentContainer = colors?.containerColor ?: Color.Transparent
    return OutlinedTextFieldDefaults.colors(
        focusedTextColor = textColor,
        unfocusedTextColor = textColor,
        focusedContainerColor = transparentContainer,
        unfocusedContainerColor = transparentContainer,
        disabledContainerColor = transparentContainer,
        errorContainerColor = transparentContainer,
        cursorColor = colors?.cursorColor ?: colors?.cursorHandleColor ?: colors?.focusedIndicatorColor ?: Color.Black,
        errorCursorColor = colors?.errorCursorColor ?: colors?.errorIndicatorColor ?: Color(0xFFAD283E),
        focusedBorderColor = colors?.focusedIndicatorColor ?: Color(0xFF186AFF),
        unfocusedBorderColor = colors?.unfocusedIndicatorColor ?: Color(0xFF949494),
        disabledBorderColor = colors?.disabledIndicatorColor ?: Color(0xFFB0B0B0),
        errorBorderColor = colors?.errorIndicatorColor ?: Color(0xFFAD283E),

        focusedLabelColor = colors?.focusedIndicatorColor ?: Color(0xFF186AFF),
        unfocusedLabelColor = colors?.unfocusedIndicatorColor ?: Color(0xFF949494),
        disabledLabelColor = colors?.disabledIndicatorColor ?: Color(0xFFB0B0B0),
        errorLabelColor = colors?.errorIndicatorColor ?: Color(0xFFAD283E),
        focusedPlaceholderColor = colors?.placeholderColor ?: Color.Gray,
        unfocusedPlaceholderColor = colors?.placeholderColor ?: Color.Gray
    )
}
