package solvevik

import app.mvi.Renderer
import kotlinx.coroutines.flow.Flow

/**
 * Renders GalroRenVM and exposes back and take-photo clicks as flows.
 */
interface GalroRenView2 : Renderer<GalroRenVM> {
    fun backClicks() : Flow<Unit>
    fun takePhotoClicks() : Flow<Unit>
}
