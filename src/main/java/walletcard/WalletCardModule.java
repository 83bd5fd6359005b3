/*
 * Declares an empty module class with no bindings or members.
 */
package walletcard;

public final class WalletCardModule {
}
