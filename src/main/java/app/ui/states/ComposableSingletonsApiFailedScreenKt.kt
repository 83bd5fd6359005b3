/*
 * Holds two composable lambdas as fields. One is a back-arrow icon built the same way as the one
 * inside APIFailedScreen. The other renders APIFailedScreen with fixed sample text and empty
 * callbacks, so tapping back or reload does nothing.
 */
package app.ui.states

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import allera.autoMirrorComponent
import allera.setTestResourceId

internal object ComposableSingletonsApiFailedScreenKt {
  @JvmField
  val backIcon: @Composable() () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Back",
      modifier = Modifier.autoMirrorComponent().setTestResourceId("ic_back")
    )
  }

  @JvmField
  val apiFailedScreenSample: @Composable() () -> Unit = @Composable {
    // The bare Modifier adds nothing, so the screen uses only its own fill, background and
    // padding.
    APIFailedScreen(
      modifier = Modifier,
      title = "monthly report",
      errorText = "something went wrong",
      reloadBtnText = "click to reload",
      onBackPressed = {
      },
      onRetryPressed = {

      }
    )
  }
}
