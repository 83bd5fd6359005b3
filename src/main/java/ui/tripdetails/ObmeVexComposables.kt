/*
 * Holds a reusable composable lambda that draws the call drawable as an untinted icon.
 */
package ui.tripdetails

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.base.DrawableResources

object ObmeVexComposables {

    /**
     * Unspecified tint keeps the drawable's colours, and a null description keeps it silent for
     * accessibility.
     */
    internal val callIcon: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            painter = painterResource(id = DrawableResources.ic_call),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
