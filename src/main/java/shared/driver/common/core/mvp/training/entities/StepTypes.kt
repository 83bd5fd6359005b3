package shared.driver.common.core.mvp.training.entities

/**
 * The kinds of row the older training screen draws: a video, or a step with a button (the dummy order
 * and the other audio-visual walk-throughs).
 */
object StepTypes {
    enum class StepType {
        VIDEO,
        DUMMY_ORDER
    }
}
