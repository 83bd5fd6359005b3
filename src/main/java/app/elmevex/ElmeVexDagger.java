package app.elmevex;

/**
 * Holds no members; the card's component is DaggerElmeVexComponent.
 */
public final class ElmeVexDagger {
}
