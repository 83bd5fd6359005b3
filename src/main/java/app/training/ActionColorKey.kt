/*
 * Keys naming background colors for primary actions and slide progress states.
 */
package app.training

enum class ActionColorKey {
    PrimaryActionEnabledBackground,
    PrimaryActionDisabledBackground,
    SlideProgressActiveBackground,
    SlideProgressInActiveBackground,
}
