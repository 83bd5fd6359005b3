package calvivik

import app.mvi.Renderer
import deliverynote.CalviVikViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The confirm mark as delivered card: it renders the texts and reports the two button taps.
 */
interface CalviVikPresenter : Renderer<CalviVikViewModel> {
    fun confirmClick(): Flow<Unit>

    fun cancelClick(): Flow<Unit>
}
