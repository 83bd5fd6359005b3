package app.talvevan

/**
 * The trip-settings card's builder as the home screens hold it: made from the home component,
 * which serves as its parent. Nothing in the tree builds the card from it yet.
 */
class TalveVanBuilder(private val dependency: ParentComponent) {
    interface ParentComponent
}
