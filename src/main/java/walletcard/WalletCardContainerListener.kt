/*
 * Declares an empty listener type, used as the container presenter's listener type.
 */
package walletcard

interface WalletCardContainerListener
