/*
 * Empty state with no fields; the incentive mapper takes it but never reads it.
 */
package in.porter.driverapp.shared.root.loggedin.home.incentives.state;

public final class IncentiveState {}
