/*
 * Empty state type with no fields, constructors or methods declared.
 */
package in.porter.driverapp.shared.root.loggedin.weekly_earnings.weekly_earnings_view.non_trip_settlements.state;

public final class CybeLorState {
}
