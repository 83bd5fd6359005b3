/*
 * An empty final class that declares no fields or methods.
 */
package app.cancellation.confirmation2;

public final class LorriTroModule2 {}
