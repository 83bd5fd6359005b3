/*
 * A final class with no members, fields or behaviour of its own.
 */
package app.di.myvehicles;

public final class MyVehiclesScope {
}
