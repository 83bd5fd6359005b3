/*
 * Holds one composable lambda that draws a back-arrow icon, stored in an object so that the same
 * lambda instance is reused.
 */
package ui.garvolor.trips

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import allera.autoMirrorComponent
import allera.setTestResourceId
import androidx.compose.material.Icon

internal object TripsHeaderSingletons {
    val headerIconContent = @Composable {
        // The tag "ic_back" lets UI tests find this icon, and "Back" is its accessibility
        // description.
        Icon(
            imageVector = Icons.Default.ArrowBack,
            contentDescription = "Back",
            modifier = Modifier
                .autoMirrorComponent()
                .setTestResourceId(tag = "ic_back")
        )
    }
}
