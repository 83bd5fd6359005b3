/*
 * Screen model the view renders: four texts, an optional confirmation dialog and the animation
 * language.
 */
package rendano

import orderdetails2.AnimationLanguage

data class IxdeTraVM(
    val title: String,
    val description: String,
    val primaryBtnText: String,
    val secondaryBtnText: String,
    val copyNotProvidedConfirmationVM: CopyNotProvidedConfirmationVM?,
    val lottieAnimationType: AnimationLanguage
)
