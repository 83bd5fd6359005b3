package com.sendbird.android.internal.caching

import android.database.sqlite.SQLiteDatabase

/**
 * Executes the given [runnable] on this database within a transaction.
 *
 * The transaction is marked as successful only if [runnable] completes without throwing an exception.
 * In all cases, the transaction is ended when this method returns, even if an exception occurred.
 *
 * If [runnable] throws an exception, it will be propagated to the caller, and the transaction result
 * will be discarded (not committed).
 *
 * @param runnable The logic to execute inside the transaction. This can be a batch insert, update, or any combination.
 */
internal fun <T> SQLiteDatabase.transaction(runnable: () -> T): T {
    return try {
        this.beginTransaction()
        // Marked successful only after runnable returns, so if it throws, endTransaction discards
        // the work. The result of runnable is passed back to the caller.
        runnable().also { this.setTransactionSuccessful() }
    } finally {
        endTransaction()
    }
}
