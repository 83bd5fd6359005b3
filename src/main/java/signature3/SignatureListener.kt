package signature3

/**
 * Its one callback reaches the interactor through the builder.
 */
internal interface SignatureListener {
    fun done()
}
