/*
 * Draws the black back-arrow drawable as a Material icon, labelled "Back" for screen readers.
 */
package app.paymentview

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.base.DrawableResources

@Composable
fun BackIconComposable() {
    Icon(
        painter = painterResource(DrawableResources.ic_back_arrow_black),
        contentDescription = "Back"
    )
}
