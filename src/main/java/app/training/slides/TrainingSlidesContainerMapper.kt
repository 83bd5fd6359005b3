package app.training.slides

import app.mvi.StringScreen

class TrainingSlidesContainerMapper : StringScreen<TrainingSlidesContainerParams, TrainingSlidesContainerInitState, TorreFenContainerVM>() {
    /**
     * The state carries no data, so only totalSlides matters; zero slides also gets 0.8f.
     */
    override fun map(
        params: TrainingSlidesContainerParams,
        state: TrainingSlidesContainerInitState
    ): TorreFenContainerVM {
        // A single slide takes the full width; otherwise a part of the next one stays visible
        return TorreFenContainerVM(
            widthPercentage = if (params.totalSlides == 1) 1f else 0.8f
        )
    }
}
