/*
 * Carries the slide width as a fraction: 1 for a lone slide, otherwise 0.8.
 */
package app.training.slides

data class TorreFenContainerVM(val widthPercentage: Float)
