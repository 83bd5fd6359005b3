package wallet2;

import kotlinx.coroutines.flow.Flow;
import wallet.WalletModel;

/**
 * A source of the wallet model; a Java getter, since callers read it as walletModelStream.
 */
public interface WalletModelSource {
    Flow<WalletModel> getWalletModelStream();
}
