/*
 * Carries everything one dialog request needs: its text, whether a negative button appears, button
 * labels that default to DefaultLabels, optional image and icon kinds, and callbacks.
 */
package alertdialog

import `in`.porter.kmputils.commons.localization.StringRes

data class AlertDialogParams(
    val title: String?,
    val message: String,
    val showNegativeButton: Boolean,
    val positiveButtonLabel: StringRes = DefaultLabels.ok,
    val negativeButtonLabel: StringRes = DefaultLabels.cancel,
    val imgDrawable: DialogImage? = null,
    val infoIcon: InfoIconType? = null,
    val allowCancel: Boolean = true,
    val callbacks: AlertDialogCallbacks? = null,
    val buttonsLayoutType: ButtonsLayoutType = ButtonsLayoutType.HORIZONTAL

)
