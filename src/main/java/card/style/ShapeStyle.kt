package card.style

/**
 * The outline of a card-library view: a circle, corners rounded or cut by the border radius, or a
 * plain rectangle.
 */
enum class ShapeStyle {
    Circle,
    RoundCorner,
    CutCorner,
    Rectangle,
}
