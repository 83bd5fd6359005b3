/*
 * The two tap kinds handled for buttons: back press and submit tap.
 */
package tapaction

enum class ButtonAction {
    BACK_PRESS,
    SUBMIT_BUTTON_TAP,
}
