/*
 * Holds two composable lambdas for the ad space. One is a progress spinner shaped as a loading
 * slot for an async image. The other renders AdSpaceComposeView with a content view model and an
 * event handler created inside the lambda.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.adspace.compose

import adspace.AdSpaceComposeView
import com.zenrevan.android.driverapp.ui.base.LifecycleEvents
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import com.zenrevan.android.driverapp.R

/**
 * The lambdas live as vals on an object, so each is created once and every caller shares the same
 * instance.
 */
object AdSpaceComposeViewKt {
    // Loading placeholder shown by SubcomposeAsyncImage while the image is fetched
    internal val progressLambda: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
        {
            CircularProgressIndicator(
                modifier = Modifier.wrapContentSize(),
                color = colorResource(R.color.blue_2962FF),
            )
        }

    /**
     * The view model and the handler are built inline in the composable body, so each composition
     * of this lambda calls createContentVM() and constructs a handler again.
     */
    internal val composeViewLambda: @Composable () -> Unit = {
        AdSpaceComposeView(LifecycleEvents.createContentVM(), UIEventsHandlerAsUnifiedFlow())
    }
}
