/*
 * Releases the wrapped player when its Compose effect leaves composition.
 */
package ui.commoncomposeviews

import androidx.compose.runtime.DisposableEffectResult
import androidx.media3.common.Player

internal class PlayerDisposable(private val player: Player) : DisposableEffectResult {
    override fun dispose() {
        player.release()
    }
}
