package onboarding.compose.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier

/**
 * A labelled onboarding text field with the onboarding error text under it. The field keeps what
 * is typed, starting from defaultText (and again whenever defaultText changes); each edit also
 * goes out through onValueChange.
 */
@Composable
fun OnboardingTextInputComposeView(
    label: String,
    defaultText: String? = null,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    errorMsg: String? = null,
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
) {
    var text by remember(defaultText) { mutableStateOf(defaultText ?: "") }
    Column(modifier = modifier) {
        OutlinedTextField(
            value = text,
            onValueChange = {
                text = it
                onValueChange(it)
            },
            modifier = Modifier.fillMaxWidth(),
            enabled = enabled,
            singleLine = singleLine,
            isError = errorMsg != null,
            label = { Text(text = label) },
        )
        errorMsg?.let { OnboardingErrorText(errorMsg = it) }
    }
}
