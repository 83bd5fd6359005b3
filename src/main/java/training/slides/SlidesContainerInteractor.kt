/*
 * Wraps the shared slides-container interactor and passes back presses to the child router
 * attached to the container, if any.
 */
package training.slides

import app.training.slides.TrainingSlidesContainerUi
import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.slides_container.TrainingSlidesContainerInteractor

class SlidesContainerInteractor(interactor: TrainingSlidesContainerInteractor) :
    BaseInteractor<TrainingSlidesContainerInteractor, TrainingSlidesContainerUi, SlidesContainerRouter
        >(interactor) {

    override fun handleBackPress(): Boolean {
        // Returns false, leaving the press unhandled, when no child is attached.
        return router.routerAttachedToContainer?.handleBackPress() ?: false
    }
}
