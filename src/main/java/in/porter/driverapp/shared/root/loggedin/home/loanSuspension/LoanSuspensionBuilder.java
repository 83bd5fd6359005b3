/*
 * Declares an empty final class with no members or behaviour.
 */
package in.porter.driverapp.shared.root.loggedin.home.loanSuspension;

public final class LoanSuspensionBuilder {}
