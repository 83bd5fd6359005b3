/*
 * Renders a ZenbeRixVM and exposes engagement card clicks as a flow of Int values.
 */
package engagement.card

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

interface ZenbeRixComponent : Renderer<ZenbeRixVM> {
    fun engagementItemCardClicks(): Flow<Int>
}
