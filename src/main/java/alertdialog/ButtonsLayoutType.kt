/*
 * Choices for arranging dialog buttons side by side or stacked.
 */
package alertdialog

enum class ButtonsLayoutType {
    HORIZONTAL,
    VERTICAL
}
