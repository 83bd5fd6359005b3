package app.wallet.transactioninfo2

/**
 * It has no members, so implementing it only tags a type.
 */
interface TransactionInfoMarker // marker interface
