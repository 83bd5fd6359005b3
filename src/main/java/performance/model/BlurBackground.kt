/*
 * Sealed set of blur background variants, each fixed to one colour string.
 */
package performance.model

sealed class BlurBackground(val blur: String) {
    data object Gold : BlurBackground("#44FCD34D")
    data object Silver : BlurBackground("#44F5F7FA")

    @Suppress("Unused")
    data object Regular : BlurBackground("#440A57FF")
}
