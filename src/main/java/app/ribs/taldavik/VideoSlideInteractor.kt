package app.ribs.taldavik

import com.zenrevan.android.driverapp.ribs.base.BaseInteractor
import kotlinx.coroutines.launch
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikInteractor
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.video_slide.TaldaVikPresenter

class VideoSlideInteractor(interactor: TaldaVikInteractor) :
    BaseInteractor<TaldaVikInteractor, TaldaVikPresenter, TaldaVikRouter>(interactor) {
    override fun handleBackPress(): Boolean {
        // Without an attached video player the back press is not handled here
        val alreadyHandledBackPress: Boolean = router.videoPlayerRouter?.handleBackPress() ?: return false
        // The press is consumed whenever a player is attached: if the player declines it, the
        // slide detaches the player.
        return if (!alreadyHandledBackPress) {
            // Detaching is a suspend call, so it is launched; true is returned before the detach
            // completes.
            sharedInteractor.launch {
                router.detachVideoPlayer()
            }
            true
        } else {
            true
        }
    }
}
