package in.porter.driverapp.shared.root.loggedin.orderflow.paymentsummary.data;

import onlinepaymentstatus.OnlinePaymentStatus;
import onlinepaymentstatus.OnlinePaymentStatusResponse;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class OnlinePaymentStatusMapper {
    @NotNull
    public final OnlinePaymentStatus mapToDomain(@NotNull final OnlinePaymentStatusResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        return new OnlinePaymentStatus(response.getOnlinePaymentStatus());
    }
}
