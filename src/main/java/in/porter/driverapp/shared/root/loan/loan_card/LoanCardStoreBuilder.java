/*
 * Declares a final class with no fields or methods of its own.
 */
package in.porter.driverapp.shared.root.loan.loan_card;

public final class LoanCardStoreBuilder {
}
