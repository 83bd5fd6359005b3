/*
 * Contract for the image slide view: it renders the view model and reports, as a flow, whether the
 * image content rendered or failed.
 */
package `in`.porter.driverapp.shared.root.loggedin.training_classroom.image_slide

import app.mvi.Renderer
import app.torrefen.BraviNexVM
import kotlinx.coroutines.flow.Flow

interface BraviNexPresenter : Renderer<BraviNexVM> {

    val trainingContentRenderEvents: Flow<TrainingContentRenderEvent>

    enum class TrainingContentRenderEvent {
        Success, Failure
    }
}
