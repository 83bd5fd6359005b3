/*
 * Header content whose always-shown flag is non-null because the mapper defaults it to false.
 */
package cancellation

data class Header(
    val animationJson: String?,
    val title: String,
    val description: String,
    val isDescriptionAlwaysShown: Boolean,
    val bgColor: String
)
