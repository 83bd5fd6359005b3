/*
 * Declares only an empty final class with no state or code.
 */
package trip.settings;

public final class TalveVanScope {

}
