/*
 * Callback with a single done() signal, handed to SignatureInteractor by the builder.
 */
package signature3

interface SignatureListener {
    fun done()
}
