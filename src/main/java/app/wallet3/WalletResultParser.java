/*
 * Turns an activity result code and Intent into a WalletResult of PaymentData. For RESULT_ERROR
 * the Status is read from the Intent; any other code goes to the superclass, which can use
 * taskResultFromIntent.
 */
package app.wallet3;

import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.wallet.AutoResolveHelper;
import com.google.android.gms.wallet.PaymentData;

public final class WalletResultParser extends ActivityResultParser{
    @Override
    protected PaymentData taskResultFromIntent(Intent data) {
        return PaymentData.getFromIntent(data);
    }

    @Override
    public WalletResult<PaymentData> parseWalletResult(int resultCode, Intent data) {
        if (resultCode != AutoResolveHelper.RESULT_ERROR) {
            return super.parseWalletResult(resultCode, data);
        }
        Status status = AutoResolveHelper.getStatusFromIntent(data);
        // Falls back to Status.h when the Intent carries no status.
        return new WalletResult<>((status != null) ? status : Status.h);
    }

    @Override
    public final Object parseResult(int resultCode, Intent data) {
        return parseWalletResult(resultCode, data);
    }
}
