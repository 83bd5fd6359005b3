/*
 * Stores two composable lambdas as top-level fields, so each is allocated once and reused. One
 * draws a loading spinner for an async image, and the other renders the notice board from preview
 * data.
 */
package com.zenrevan.android.driverapp.ribs.root.loggedin.home.noticeBoard.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.valvotra.ui.UIEventsHandlerAsUnifiedFlow
import com.zenrevan.android.driverapp.R
import app.noticeboard.compose.NoticeBoardComposeView
import noticeboardview.NoticeBoardPreviewData

/**
 * The Loading state argument is ignored, so the spinner looks the same however loading progresses.
 * Its color comes from a color resource.
 */
@Suppress("ClassName")
@kotlin.jvm.JvmField
internal val lambda_1: @Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit =
    { _: AsyncImagePainter.State.Loading ->
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize(),
            color = colorResource(
                R.color.blue_2962FF,
            ),
        )
    }

/**
 * The view model and events handler are not remembered, so every composition of this lambda
 * creates new ones.
 */
@Suppress("ClassName")
@kotlin.jvm.JvmField
internal val lambda_2: @Composable () -> Unit =
    {

        val viewModel = NoticeBoardPreviewData.createContentVM()
        NoticeBoardComposeView(viewModel, UIEventsHandlerAsUnifiedFlow())
    }
