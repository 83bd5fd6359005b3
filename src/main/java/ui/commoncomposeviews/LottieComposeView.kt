/*
 * Renders a Lottie animation from a raw resource, an http(s) URL or a file path, picking the
 * composition spec in that order of priority and handing the loaded composition and playback
 * options to LottieAnimation. When a URL or file load fails, the loader asks
 * shouldRetryLottieError, which logs each error and decides whether to try again.
 */
package ui.commoncomposeviews

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec as h_2
import com.airbnb.lottie.compose.LottieCompositionSpec as k_2
import com.airbnb.lottie.compose.LottieDynamicProperties as l_2
import com.airbnb.lottie.compose.rememberLottieComposition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun LottieComposeView(
    modifier: Modifier = Modifier, source: String? = null, rawRes: Int? = null,
    isPlaying: Boolean = true, restartOnPlay: Boolean = true,
    lottieSpec: h_2? = null, speed: Float = 1.0F,
    iterations: Int = Int.MAX_VALUE, clipToBounds: Boolean = false,
    mergePaths: Boolean = false, applyOpacityToLayers: Boolean = false,
    clipSpec: l_2? = null, alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit
) {
    val composition = when {
        rawRes != null -> rememberLottieComposition(spec = k_2.RawRes(rawRes))
        source != null ->
            if (Regex("^(http|https)://").containsMatchIn(source)) {
                rememberLottieComposition(
                    spec = k_2.Url(source),
                    onRetry = { failCount, error -> shouldRetryLottieError(source, failCount, error) },
                )
            } else {
                rememberLottieComposition(
                    spec = k_2.File(source),
                    onRetry = { failCount, error -> shouldRetryLottieError(source, failCount, error) }
                )
            }
        else -> null
    }
    // Without a raw resource or a source there is nothing to draw
    if (composition == null) return
    // composition.value stays null while the composition is still loading.
    LottieAnimation(
        composition.value, modifier, isPlaying,
        restartOnPlay, lottieSpec, speed,
        iterations, clipToBounds, mergePaths,
        applyOpacityToLayers, dynamicProperties = clipSpec,
        alignment = alignment, contentScale = contentScale
    )
}

/**
 * Runs after each failed load, logging the error with its source, and allows a retry only while
 * attempts is below 4: 3 retries, 4 stops.
 */
private fun shouldRetryLottieError(source: String, attempts: Int, error: Throwable): Boolean {
    LottieErrorLogger().logLottieError(error, source)
    return attempts < 4
}
