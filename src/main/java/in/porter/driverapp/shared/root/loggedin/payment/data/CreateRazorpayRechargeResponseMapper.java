/*
 * Turns a Razorpay recharge response into a RazorpayRechargeResult, with the same branching as the
 * Alsavio mapper. On success it needs the API model and builds Details with the driver UUID, the
 * amount, the local initiation time and an order id taken from the state. On failure it needs an
 * error code: 1001 and 1002 become singleton errors. A missing model, a missing code or any other
 * code is returned as an Unexpected error wrapping a RuntimeException. The methods hold no state.
 */
package in.porter.driverapp.shared.root.loggedin.payment.data;

import com.soywiz.klock.DateTime;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

import rechargeapi.RazorpayRechargeApiModel;
import rechargeapi.RazorpayRechargeResponse;

import recharge.RazorpayRechargeDetails;
import recharge.RazorpayRechargeResult;

public final class CreateRazorpayRechargeResponseMapper {
   @NotNull
   public final RazorpayRechargeResult map(@NotNull RazorpayRechargeResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // Only the success flag picks the branch, so the field belonging to the other branch is
      // ignored.
      return from.getSuccess() ? this.mapRazorpayRechargeApiModel(from.getRazorpayRechargeApiModel()) : this.mapNullableErrorCode(from.getErrorCode());
   }

   public final RazorpayRechargeResult mapRazorpayRechargeApiModel(RazorpayRechargeApiModel rechargeApiModel) {
      // A null model on a success response becomes an Unexpected result, not an exception, which
      // keeps mapRechargeSuccess free of null checks.
      return rechargeApiModel != null ? (RazorpayRechargeResult)this.mapRechargeSuccess(rechargeApiModel) : (RazorpayRechargeResult)(new RazorpayRechargeResult.Error.Unexpected((Throwable)(new RuntimeException("Expected rechargeApiModel was found to be null"))));
   }

   public final RazorpayRechargeResult.Success mapRechargeSuccess(RazorpayRechargeApiModel rechargeApiModel) {
      // Epoch seconds are multiplied by 1000 because DateTime takes milliseconds. Unlike the
      // Alsavio mapper, no payment id is extracted here.
      return new RazorpayRechargeResult.Success((RazorpayRechargeDetails)(new RazorpayRechargeDetails.Details(rechargeApiModel.getDriverUUID(), rechargeApiModel.getAmountInRupees(), DateTime.getLocal_impl(DateTime.Companion.invoke_IgUaZpw(rechargeApiModel.getInitiatedAtEpochSeconds() * 1000L)), this.extractRazorpayOrderId(rechargeApiModel.getState()))));
   }

   /**
    * The order id is read through the getter of whichever state variant matches. A null or unknown
    * state throws NoWhenBranchMatchedException instead of returning a result.
    */
   public final String extractRazorpayOrderId(RazorpayRechargeApiModel.State state) {
      String orderId;
      if (state instanceof RazorpayRechargeApiModel.State.Completed) {
         orderId = ((RazorpayRechargeApiModel.State.Completed)state).getRazorpayOrderId();
      } else if (state instanceof RazorpayRechargeApiModel.State.Failed) {
         orderId = ((RazorpayRechargeApiModel.State.Failed)state).getRazorpayOrderId();
      } else {
         if (!(state instanceof RazorpayRechargeApiModel.State.Created)) {
            throw new NoWhenBranchMatchedException();
         }

         orderId = ((RazorpayRechargeApiModel.State.Created)state).getRazorpayOrderId();
      }

      return orderId;
   }

   public final RazorpayRechargeResult.Error mapNullableErrorCode(Integer errorCode) {
      // Checks for null before mapErrorCode unboxes the code to int, so a missing code yields
      // Unexpected rather than a null-pointer exception.
      return errorCode != null ? this.mapErrorCode(errorCode) : (RazorpayRechargeResult.Error)(new RazorpayRechargeResult.Error.Unexpected((Throwable)(new RuntimeException("Expected errorCode was found to be null!"))));
   }

   public final RazorpayRechargeResult.Error mapErrorCode(int errorCode) {
      // Codes other than 1001 and 1002 fall to default. For example, 500 yields Unexpected with
      // the message "Unexpected errorCode = 500".
      switch(errorCode) {
      case 1001:
         return RazorpayRechargeResult.Error.Code1001.INSTANCE;
      case 1002:
         return RazorpayRechargeResult.Error.Code1002.INSTANCE;
      default:
         return (RazorpayRechargeResult.Error)(new RazorpayRechargeResult.Error.Unexpected((Throwable)(new RuntimeException("Unexpected errorCode = " + errorCode))));
      }
   }
}
