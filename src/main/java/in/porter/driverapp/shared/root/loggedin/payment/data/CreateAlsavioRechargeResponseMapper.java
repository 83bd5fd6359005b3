/*
 * Turns a recharge API response into a RechargeResult. map branches on the success flag. On
 * success it needs the API model and builds a Success holding the driver UUID, the rupee amount,
 * the local initiation time, and order and payment ids read from the model's state. On failure it
 * needs an error code: 1001 and 1002 map to fixed error singletons. A missing model, a missing
 * code or any other code becomes an Unexpected error that wraps a RuntimeException and is
 * returned, not thrown. The methods keep no state between calls.
 */
package in.porter.driverapp.shared.root.loggedin.payment.data;

import com.soywiz.klock.DateTime;

import mapper.MapperMarker;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import in.porter.driverapp.shared.root.loggedin.payment.data.models.AlsavioRechargeApiModel;
import rechargeapi.AlsavioRechargeResponse;

import recharge.RechargeDetails;
import recharge.RechargeResult;

public final class CreateAlsavioRechargeResponseMapper {
   @NotNull
   public final RechargeResult map(@NotNull AlsavioRechargeResponse from) {
      Intrinsics.checkNotNullParameter(from, "from");
      // The flag alone decides the branch. When it is true the error code is ignored, and when it
      // is false the model is ignored even if one is present.
      return from.getSuccess() ? this.mapRechargeApiModel(from.getAlsavioRechargeApiModel()) : this.mapNullableErrorCode(from.getErrorCode());
   }

   public final RechargeResult mapRechargeApiModel(AlsavioRechargeApiModel rechargeApiModel) {
      // A success response without a model yields an Unexpected error instead of a null
      // dereference in mapRechargeSuccess.
      return rechargeApiModel != null ? (RechargeResult)this.mapRechargeSuccess(rechargeApiModel) : (RechargeResult)(new RechargeResult.Error.Unexpected((Throwable)(new RuntimeException("Expected rechargeApiModel was found to be null"))));
   }

   public final RechargeResult.Success mapRechargeSuccess(AlsavioRechargeApiModel rechargeApiModel) {
      // Epoch seconds are multiplied by 1000 because DateTime takes milliseconds, so 60 s becomes
      // 60,000 ms before conversion to local time. The 1000L literal keeps the product long, so it
      // cannot overflow int. The state is read twice, once for each id.
      return new RechargeResult.Success((RechargeDetails)(new RechargeDetails.Details(rechargeApiModel.getDriverUUID(), rechargeApiModel.getAmountInRupees(), DateTime.getLocal_impl(DateTime.Companion.invoke_IgUaZpw(rechargeApiModel.getInitiatedAtEpochSeconds() * 1000L)), this.extractOrderId(rechargeApiModel.getState()), this.extractPaymentId(rechargeApiModel.getState()))));
   }

   /**
    * Each of the three state variants has its own order-id getter. A state matching none of
    * Completed, Failed or Created, including null, throws NoWhenBranchMatchedException rather than
    * producing an error result.
    */
   public final String extractOrderId(AlsavioRechargeApiModel.State state) {
      String orderId;
      if (state instanceof AlsavioRechargeApiModel.State.Completed) {
         orderId = ((AlsavioRechargeApiModel.State.Completed)state).getAlsavioOrderId();
      } else if (state instanceof AlsavioRechargeApiModel.State.Failed) {
         orderId = ((AlsavioRechargeApiModel.State.Failed)state).getAlsavioOrderId();
      } else {
         if (!(state instanceof AlsavioRechargeApiModel.State.Created)) {
            throw new NoWhenBranchMatchedException();
         }

         orderId = ((AlsavioRechargeApiModel.State.Created)state).getAlsavioOrderId();
      }

      return orderId;
   }

   /**
    * Uses the same three-way dispatch for the payment id. Any unmatched or null state again throws
    * NoWhenBranchMatchedException.
    */
   public final String extractPaymentId(AlsavioRechargeApiModel.State state) {
      String paymentId;
      if (state instanceof AlsavioRechargeApiModel.State.Created) {
         paymentId = ((AlsavioRechargeApiModel.State.Created)state).getAlsavioPaymentId();
      } else if (state instanceof AlsavioRechargeApiModel.State.Completed) {
         paymentId = ((AlsavioRechargeApiModel.State.Completed)state).getAlsavioPaymentId();
      } else {
         if (!(state instanceof AlsavioRechargeApiModel.State.Failed)) {
            throw new NoWhenBranchMatchedException();
         }

         paymentId = ((AlsavioRechargeApiModel.State.Failed)state).getAlsavioPaymentId();
      }

      return paymentId;
   }

   public final RechargeResult.Error mapNullableErrorCode(Integer errorCode) {
      // The null check is needed because mapErrorCode takes an int. Unboxing a null code there
      // would throw, so a failed response without a code becomes Unexpected instead.
      return errorCode != null ? this.mapErrorCode(errorCode) : (RechargeResult.Error)(new RechargeResult.Error.Unexpected((Throwable)(new RuntimeException("Expected errorCode was found to be null!"))));
   }

   public final RechargeResult.Error mapErrorCode(int errorCode) {
      // Only 1001 and 1002 have dedicated singleton errors. For example, 1003 reaches default and
      // yields Unexpected with the message "Unexpected errorCode = 1003".
      switch(errorCode) {
      case 1001:
         return RechargeResult.Error.Code1001.INSTANCE;
      case 1002:
         return RechargeResult.Error.Code1002.INSTANCE;
      default:
         return (RechargeResult.Error)(new RechargeResult.Error.Unexpected((Throwable)(new RuntimeException("Unexpected errorCode = " + errorCode))));
      }
   }

   static {
      new Companion((DefaultConstructorMarker)null);
   }

   public static final class Companion implements MapperMarker {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
