/*
 * Visual styles for the bottom button: filled or outlined.
 */
package payment.termination

enum class ButtonStyle {
    Fill,
    Outlined
}
