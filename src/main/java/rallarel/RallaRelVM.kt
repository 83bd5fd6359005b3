/*
 * Plain data shown on the feedback screen, with the feedback type carried along.
 */
package rallarel

data class RallaRelVM(
    val title: String,
    val subTitle: String,
    val dismissButtonBackground: DismissButtonBackground,
    val dismissButtonText: String,
    val feedbackType: FeedbackType
)
