/*
 * Holds the immutable view model for a training-slide screen: title, optional help text, primary
 * button, optional per-slide progress bar and content focus indices.
 */
package lanvazo

import app.training.ActionColorKey

data class GarvoTraVM(
    val title: String,
    val bottomBarInfoText: String?,
    val primaryActionButtonVM: PrimaryActionButtonVM,
    val slideProgress: SlideProgress?,
    val garvoTraContentVM: GarvoTraContentVM,
) {

    data class PrimaryActionButtonVM(
        val text: String,
        val widthPercentage: Float,
        val background: ActionColorKey,
    )

    data class SlideProgress(
        val items: List<Item>,
    ) {

        data class Item(
            val background: ActionColorKey,
        )
    }

    data class GarvoTraContentVM(
        val trainingContentSlideFocusIndex: Int,
        val trainingContentSlideMaxFocusableIndex: Int,
    )
}
