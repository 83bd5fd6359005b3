/*
 * Draws a full-width, 60dp-tall transparent strip with the onboarding close icon in its centre,
 * and calls the caller's onClick when the icon is tapped. The icon is linked to all four parent
 * edges, which centres it both ways, and it carries a test resource id so UI tests can find it.
 */
package ui.onboardingv2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import app.base.DrawableResources
import allera.setTestResourceId

@Composable
fun RoundedSqCloseView(onClick: () -> Unit) {
    ConstraintLayout(modifier = Modifier.fillMaxWidth().height(60.dp)
        .background(color = Color.Transparent)) {

        val (vwCloseButton) = createRefs()
        // Color.Unspecified keeps the drawable's own colours rather than tinting it with the
        // content colour.
        androidx.compose.material.Icon(
            painter = painterResource(DrawableResources.onboarding_close_button),
            contentDescription = null,
            tint = Color.Unspecified,
            modifier = Modifier.constrainAs(vwCloseButton) {
                // Linking opposite edges to the parent centres the icon; removing one pair would
                // pin it to a single edge.
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
                start.linkTo(parent.start)
                end.linkTo(parent.end)
            }.clickable {
                onClick()
            }.setTestResourceId("rounded_sq_close_view")
        )
    }
}
