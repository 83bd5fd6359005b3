package app.training

/**
 * Keys for looking up action and slide-progress colours.
 */
internal enum class ActionColorKey {
    PrimaryActionEnabledBackground,
    PrimaryActionDisabledBackground,
    SlideProgressActiveBackground,
    SlideProgressInActiveBackground,
}
