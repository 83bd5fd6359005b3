/*
 * Kinds of info icon that a dialog request can name.
 */
package alertdialog

enum class InfoIconType {
    LOCATION,
    CALL_CC
}
