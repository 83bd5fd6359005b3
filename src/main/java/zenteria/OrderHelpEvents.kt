/*
 * Renders a GarvoTixVM and exposes back, TDS and info icon clicks plus video player events as
 * flows. Obtaining the back and TDS flows requires a coroutine because those functions suspend.
 */
package zenteria

import app.mvi.Renderer
import app.prirerio.GarvoTixVM
import app.video.ui.VideoEvent
import kotlinx.coroutines.flow.Flow

interface OrderHelpEvents : Renderer<GarvoTixVM> {

    suspend fun onBackClick(): Flow<Unit>

    suspend fun onTDSClick(): Flow<Boolean>

    fun infoIconClicks(): Flow<String>

    fun videoPlayerEvents(): Flow<VideoEvent>
}
