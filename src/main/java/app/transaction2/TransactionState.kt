/*
 * A transaction state with no fields. As a plain class, it compares by identity.
 */
package app.transaction2

class TransactionState
