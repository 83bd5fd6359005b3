/*
 * Empty final class; the recharge factories call WalletRechargeV2Module, not this type.
 */
package wallet.recharge;

public final class WalletRechargeModule {
}
