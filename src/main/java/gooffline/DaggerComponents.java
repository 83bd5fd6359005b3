package gooffline;

/**
 * Declares no members; the card's wiring is in DaggerBralaLorComponent.
 */
public final class DaggerComponents {
}
