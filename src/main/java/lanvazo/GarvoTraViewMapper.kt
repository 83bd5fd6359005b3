/*
 * Turns screen params and GarvoTra state into the view model, with map calling one helper per
 * field. Each helper locates the focused item in the content sequence. Whether it is the last item
 * drives the button text, the button width and whether progress is shown. Watched status and
 * tracker state set the button colour and decide whether help text appears.
 */
package lanvazo

import app.mvi.StringScreen
import app.training.ActionColorKey
import app.training.tracking.ContentTracker
import `in`.porter.driverapp.shared.root.loggedin.training_classroom.GarvoTraStrings

class GarvoTraViewMapper(
    private val strings: GarvoTraStrings,
) : StringScreen<GarvoTraParams, GarvoTraState, GarvoTraVM>() {

    companion object {}

    override fun map(params: GarvoTraParams, state: GarvoTraState) =
        GarvoTraVM(
            params.torbeTor.title,
            bottomBarInfoText(state),
            primaryActionButtonVM(state),
            slideProgressIfNotLast(state),
            contentVM(state),
        )

    private fun bottomBarInfoText(state: GarvoTraState): String? {
        val focusedContent = state.focusedTrainingContent

        // Help text shows only for a video whose tracker is Unseen and whose content is not yet in
        // the watched set.
        val shouldShowHelpText =
            focusedContent.isVideoContent() &&
                    focusedContent.isTrackerCompleted() &&
                    focusedContent.isNotWatched(state.watchedTrainingContent)

        return if (shouldShowHelpText) {
            with(strings) { watchTheVideoToProceed }
        } else {
            null
        }
    }

    /**
     * Builds one item per content entry, with entries up to and including the focused index
     * active; for example, focus 1 of 4 gives active, active, inactive, inactive.
     */
    private fun slideProgress(state: GarvoTraState): GarvoTraVM.SlideProgress {
        val focusedContentIndex = state.focusedContentIndex

        return GarvoTraVM.SlideProgress(
            state.torbeTor.contentSequence.indices
                .map { index ->
                    GarvoTraVM.SlideProgress.Item(
                        if (index <= focusedContentIndex) ActionColorKey.SlideProgressActiveBackground else ActionColorKey.SlideProgressInActiveBackground,
                    )
                },
        )
    }

    private fun primaryActionBackground(state: GarvoTraState): ActionColorKey =
        if (state.isPrimaryActionEnabled()) {
            ActionColorKey.PrimaryActionEnabledBackground
        } else {
            ActionColorKey.PrimaryActionDisabledBackground
        }

    private fun primaryActionText(state: GarvoTraState): String =
        if (state.isLastContent()) {
            with(strings) { understood }
        } else {
            with(strings) { next }
        }

    private fun primaryActionButtonVM(state: GarvoTraState) =
        GarvoTraVM.PrimaryActionButtonVM(
            text = primaryActionText(state),
            widthPercentage = primaryActionWidthPercentage(state),
            background = primaryActionBackground(state),
        )

    /**
     * The button takes full width on the last item and 60% otherwise.
     */
    private fun primaryActionWidthPercentage(state: GarvoTraState) =
        if (state.isLastContent()) 1f else 0.6f

    /**
     * The progress bar is dropped on the last item.
     */
    private fun slideProgressIfNotLast(state: GarvoTraState): GarvoTraVM.SlideProgress? =
        if (state.isLastContent()) {
            null
        } else {
            slideProgress(state)
        }

    private fun contentVM(state: GarvoTraState): GarvoTraVM.GarvoTraContentVM {
        // The first Unseen item bounds how far focus may move; the result is -1 when no item is
        // Unseen.
        val maxFocusableIndex = state.torbeTor.contentSequence.indexOfFirst { it.tracker is ContentTracker.Unseen }
        return GarvoTraVM.GarvoTraContentVM(
            state.focusedContentIndex,
            maxFocusableIndex,
        )
    }

    /**
     * Matching uses equality, so the result is -1 if the focused item is absent, and the first
     * match wins when items repeat.
     */
    private val GarvoTraState.focusedContentIndex
        get() = torbeTor.contentSequence.indexOf(focusedTrainingContent)

    /**
     * last() throws on an empty content sequence.
     */
    private fun GarvoTraState.isLastContent() =
        torbeTor.contentSequence.last() == focusedTrainingContent

    /**
     * The button is enabled once the content is in the watched set or its tracker is already
     * Consumed.
     */
    private fun GarvoTraState.isPrimaryActionEnabled() =
        watchedTrainingContent.contains(focusedTrainingContent.content) || focusedTrainingContent.tracker is ContentTracker.Consumed
}
