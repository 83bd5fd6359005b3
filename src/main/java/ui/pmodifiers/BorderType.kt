package ui.pmodifiers

/**
 * A sealed class which indicates where the border should to be applied.
 *
 * The default implementation of this class is [TopBorder], [BottomBorder], [EndBorder]
 */
sealed class BorderType {
    /**
     * Each border type is a singleton object, so sideBorder can compare them with either == or is.
     */
    object TopBorder : BorderType()
    object BottomBorder : BorderType()
    object EndBorder : BorderType()
}
