/*
 * Declares a final class with no fields or methods of its own.
 */
package in.porter.driverapp.shared.root.loan.rib.request_loan;

public final class RequestLoanBuilder {
}
