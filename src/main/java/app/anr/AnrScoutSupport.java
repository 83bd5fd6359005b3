/*
 * An empty final class that declares no fields or methods.
 */
package app.anr;

public final class AnrScoutSupport {

}
