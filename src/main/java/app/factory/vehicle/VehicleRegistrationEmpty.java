/*
 * Declares an empty final class with no members.
 */
package app.factory.vehicle;

public final class VehicleRegistrationEmpty {}
