/*
 * Renders one label string in the onboarding label style, tagged with the "selection_label" test
 * resource id.
 */
package createvehicle

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import allera.setTestResourceId
import onboarding.ui.OnboardingTextStyles

@Composable
fun SelectionLabel(label: String, modifier: Modifier = Modifier) {
    Text(label, modifier.setTestResourceId("selection_label"), style = OnboardingTextStyles.labelStyle)
}
