/*
 * Describes a permission dialog: required title, message and cancel flag, plus optional button
 * labels, image, info icon and callbacks; the negative button shows unless showNegativeButton is
 * false.
 */
package app.permission2

import alertdialog.AlertDialogCallbacks
import alertdialog.DialogImage
import alertdialog.InfoIconType
import `in`.porter.kmputils.commons.localization.StringRes

data class PermissionDialogParams(
    val allowCancel: Boolean,
    val title: String,
    val message: String,
    val positiveButtonLabel: StringRes? = null,
    val negativeButtonLabel: StringRes? = null,
    val imgDrawable: DialogImage? = null,
    val infoIcon: InfoIconType? = null,
    val showNegativeButton: Boolean = true,
    val alertDialogCallbacks: AlertDialogCallbacks? = null
)
