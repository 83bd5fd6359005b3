/*
 * An immutable view model that holds the loading message and its two colours.
 */
package loading3

import color.Color2

data class LoadingVM(
    val loadingMessage: String,
    val loadingMessageColor: Color2,
    val backgroundColor: Color2
)
