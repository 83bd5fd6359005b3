/*
 * Declares an empty final class WalletModule, with no fields or methods, in the walletbalance
 * package.
 */
package walletbalance;

public final class WalletModule {
}
