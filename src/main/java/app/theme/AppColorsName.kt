package app.theme

/**
 * The app's colours under the second name its callers import (AppColors.BLUE_0A57FF).
 */
typealias AppColors = ColorPalette
