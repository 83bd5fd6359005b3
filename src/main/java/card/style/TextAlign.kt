package card.style

/**
 * How a card-library label aligns its text.
 */
enum class TextAlign {
    Start,
    Center,
    End,
}
