/*
 * Converts a loan API response into a LoanOffer for a given loan type. toLoanOffer dispatches on
 * the response's subtype. An offer becomes Available with its maximum amount and processing
 * duration, none becomes the shared Unavailable instance, and an active request becomes Requested
 * with its case id. Any other subtype throws NoWhenBranchMatchedException.
 */
package in.porter.driverapp.shared.root.loan.data;

import app.loan.eligibility.LoanType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import loanapi.LoanApiModel;

import loanoffer.LoanOffer;

public final class LoanOfferMapper {
   /**
    * Both values are read from the offer detail, and loanType is passed through unchanged into the
    * result.
    */
   public final LoanOffer.Available toAvailableOffer(LoanType loanType, LoanApiModel.Offer offer) {
      String processingDuration = offer.getOfferDetail().getProcessingDuration();
      int maxAmount = offer.getOfferDetail().getMaxAmount();
      return new LoanOffer.Available(loanType, maxAmount, processingDuration);
   }

   @NotNull
   public final LoanOffer toLoanOffer(@NotNull LoanType loanType, @NotNull LoanApiModel apiModel) {
      Intrinsics.checkNotNullParameter(loanType, "loanType");
      Intrinsics.checkNotNullParameter(apiModel, "apiModel");
      LoanOffer offer;
      if (apiModel instanceof LoanApiModel.Offer) {
         offer = this.toAvailableOffer(loanType, (LoanApiModel.Offer)apiModel);
      } else if (apiModel instanceof LoanApiModel.None) {
         offer = LoanOffer.Unavailable.INSTANCE;
      } else {
         if (!(apiModel instanceof LoanApiModel.ActiveRequest)) {
            throw new NoWhenBranchMatchedException();
         }

         // loanType is not carried into Requested; only the active request's case id is kept.
         offer = this.toRequested((LoanApiModel.ActiveRequest)apiModel);
      }

      return offer;
   }

   @NotNull
   public final LoanOffer.Requested toRequested(@NotNull LoanApiModel.ActiveRequest apiModel) {
      Intrinsics.checkNotNullParameter(apiModel, "apiModel");
      return new LoanOffer.Requested(apiModel.getActiveRequestCaseId());
   }
}
