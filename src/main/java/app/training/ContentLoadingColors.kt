/*
 * Fixed background and message colors for content loading, taken from AppColors.
 */
package app.training

import app.ui6.AppColors
import color.Color2

class ContentLoadingColors {
    val contentLoadingBackgroundColor: Color2 = AppColors.white1
    val contentLoadingMessageColor: Color2 = AppColors.black1
}
