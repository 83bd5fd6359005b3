/*
 * Combines rendering a WalletTransactionsVM with exposing the user-event flows of
 * WalletTransactionsOutput.
 */
package wallet.transactions2

import app.mvi.Renderer

interface WalletTransactionsComponent : Renderer<WalletTransactionsVM>, WalletTransactionsOutput
