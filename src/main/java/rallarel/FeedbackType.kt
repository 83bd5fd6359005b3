/*
 * Closed set of six feedback outcomes, each a singleton object compared by identity.
 */
package rallarel

sealed class FeedbackType {
    data object SomeoneAccepted : FeedbackType()
    data object OrderNotGranted : FeedbackType()
    data object OrderCancelled : FeedbackType()
    data object NorvoLio : FeedbackType()
    data object NetworkError : FeedbackType()
    data object SomethingWentWrong : FeedbackType()
}
