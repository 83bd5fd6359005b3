/*
 * Converts a domain TalbeRa request into its request-data form: map copies the request id and
 * hands config, status and payment mode to one helper each. The enum helpers translate constant by
 * constant and throw NoWhenBranchMatchedException on anything unlisted.
 */
package in.porter.driverapp.shared.root.branding.data;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import brandingmodel.BrandingConfig;
import in.porter.driverapp.shared.root.loggedin.orderflow.entities.PaymentMode;
import brandingmodel.RequestStatus;
import brandingmodel.TalbeRaRequest;

import brandingrequest.ConfigData;
import brandingrequest.PaymentModeData;
import brandingrequest.RequestData;
import brandingrequest.RequestStatusData;

public final class TalbeRaRequestMapper {

    @NotNull
    public final RequestData map(@NotNull TalbeRaRequest am) {
        Intrinsics.checkNotNullParameter(am, "am");
        return new RequestData(
                am.getRequestId(),
                mapConfig(am.getConfig()),
                mapRequestStatus(am.getRequestStatus()),
                mapPaymentMode(am.getPaymentMode())
        );
    }

    /**
     * Copies the inventory id and then the merchant id. A null config throws NullPointerException.
     */
    public final ConfigData mapConfig(BrandingConfig config) {
        return new ConfigData(config.getInventoryId(), config.getMerchantId());
    }

    public final PaymentModeData mapPaymentMode(PaymentMode mode) {
        PaymentModeData paymentMode;
        // A null mode throws NullPointerException from the switch. Storefront and Wallet map to
        // the data constants of the same name.
        switch (mode) {
            case Storefront: {
                paymentMode = PaymentModeData.Storefront;
                break;
            }
            case Wallet: {
                paymentMode = PaymentModeData.Wallet;
                break;
            }
            // Any PaymentMode constant other than Storefront and Wallet ends here.
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return paymentMode;
    }

    public final RequestStatusData mapRequestStatus(RequestStatus requestStatus) {
        RequestStatusData data;
        // Four statuses map one to one by name. A null status throws NullPointerException at the
        // switch, and any other constant reaches the default throw.
        switch (requestStatus) {
            case RequestGenerated: {
                data = RequestStatusData.RequestGenerated;
                break;
            }
            case Other: {
                data = RequestStatusData.Other;
                break;
            }
            case BrandingCompleted: {
                data = RequestStatusData.BrandingCompleted;
                break;
            }
            case PaymentMade: {
                data = RequestStatusData.PaymentMade;
                break;
            }
            default: {
                throw new NoWhenBranchMatchedException();
            }
        }
        return data;
    }
}
