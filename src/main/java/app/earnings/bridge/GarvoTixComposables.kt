/*
 * Holds two shared composable lambdas as single values: one draws nothing, the other draws the
 * back icon at 14 dp in its own colours, with a test resource id and no accessibility label.
 */
package app.earnings.bridge

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import allera.setTestResourceId
import app.base.DrawableResources

/**
 * Each lambda is built once with the object, so every call site reuses the same instance.
 */
object GarvoTixComposables {
    /** Empty composable content. */
    val emptyContentLambda: @Composable () -> Unit = {}

    /** Back-button icon. */
    val backButtonIconLambda: @Composable () -> Unit = {
        Icon(
            painterResource(DrawableResources.ic_back),
            contentDescription = null,
            modifier = Modifier.size(14.dp).setTestResourceId("icon_back_button"),
            tint = Color.Unspecified
        )
    }
}
