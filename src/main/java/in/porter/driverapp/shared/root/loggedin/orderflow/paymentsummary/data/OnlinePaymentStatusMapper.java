/*
 * Converts an online-payment status response into the domain OnlinePaymentStatus. After a null
 * check that throws on a null response, it passes the response's status value straight to the
 * constructor.
 */
package in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data;

import app.paymentsummary3.OnlinePaymentStatus;
import in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data.model.OnlinePaymentStatusResponse;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OnlinePaymentStatusMapper {
    @NotNull
    public final OnlinePaymentStatus mapToDomain(@NotNull final OnlinePaymentStatusResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return new OnlinePaymentStatus(response.getOnlinePaymentStatus());
    }
}
