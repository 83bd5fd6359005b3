/*
 * Holds two composable lambdas as fields. One is a back-arrow icon with the "Back" description and
 * the "ic_back" id. The other calls LoadingScreen with a fixed title, a bare Modifier and an empty
 * back callback.
 */
package app.ui.states

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import allera.autoMirrorComponent
import allera.setTestResourceId

internal object ComposableSingletonsLoadingScreenKt {
  @JvmField
  val backIcon: @Composable() () -> Unit = @Composable {
    Icon(
      imageVector = Icons.Default.ArrowBack,
      contentDescription = "Back",
      modifier = Modifier.autoMirrorComponent().setTestResourceId("ic_back")
    )
  }

  @JvmField
  val loadingScreenSample: @Composable() () -> Unit = @Composable {
    // Because the back callback is empty, pressing back in this sample has no effect.
    LoadingScreen(
      title = "Earning",
      modifier = Modifier,
      onBackPressed = {
      }
    )
  }
}
