/*
 * Declares an empty final class with no members or provided values.
 */
package app.wallet.toolbar;

public final class WalletToolbarModule {}
