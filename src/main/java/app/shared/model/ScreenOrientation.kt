package app.shared.model

/**
 * The screen orientation under the name its importers use.
 */
typealias ScreenOrientation = displaysize.ScreenOrientation
