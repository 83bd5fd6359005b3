/*
 * Holds the current LoanOffer in a public mutable field. The field starts as
 * LoanOfferDefaults.INITIAL and is read back through getLoan.
 */
package in.porter.driverapp.shared.root.loan.loan_card;

import org.jetbrains.annotations.NotNull;

import loanoffer.LoanOffer;

import loandefaults.LoanOfferDefaults;

public final class LoanTracker {
   @NotNull
   public LoanOffer loan;

   public LoanTracker() {
      this.loan = LoanOfferDefaults.INITIAL;
   }

   @NotNull
   public final LoanOffer getLoan() {
      return this.loan;
   }
}
