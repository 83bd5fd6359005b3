/*
 * Withdraw-success listener; adds nothing beyond Dismissible, which it extends.
 */
package app.wallet.withdrawsuccess

import fenlelix.Dismissible

interface WithdrawSuccessListener : Dismissible
