/*
 * Kinds of image that a dialog request can name.
 */
package alertdialog

enum class DialogImage {
    GPS_IMG,
    PERMISSION_IMG,
    OUTSIDE_DROP_VICINITY,
}
