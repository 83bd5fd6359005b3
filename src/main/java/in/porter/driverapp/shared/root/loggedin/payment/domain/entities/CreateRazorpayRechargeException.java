/*
 * Exception that carries a ReferralPresenter.Failure explaining why a recharge request could not
 * be created. Equality, hashing and toString all come from that one failure value, so two
 * instances holding equal failures compare equal.
 */
package in.porter.driverapp.shared.root.loggedin.payment.domain.entities;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import referral.ReferralPresenter;

public final class CreateRazorpayRechargeException extends Exception {
    @NotNull
    public final ReferralPresenter.Failure failure;

    public CreateRazorpayRechargeException(@NotNull ReferralPresenter.Failure failure) {
        super("Couldnot create Razorpay Recharge request");
        // A null failure is rejected at once, with the parameter named. This is why equals and
        // hashCode can read the field without a null check.
        Intrinsics.checkNotNullParameter(failure, "failure");
        this.failure = failure;
    }

    @NotNull
    public final ReferralPresenter.Failure getFailure() {
        return this.failure;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (obj instanceof CreateRazorpayRechargeException) {
                return Intrinsics.areEqual(this.failure, ((CreateRazorpayRechargeException) obj).failure);
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashing only the failure keeps hashCode consistent with equals.
        return (this.failure.hashCode());
    }

    @Override
    @NotNull
    public String toString() {
        return "CreateRazorpayRechargeException(failure=" + this.failure + ')';
    }
}
