/*
 * Contract for writing the current batch, then reading and confirming stored batches, with every
 * result delivered through callbacks.
 */
package batch

import writer.BatchWriteResult
import context.DatadogContext

internal interface BatchHandler {

    fun writeCurrentBatch(
        datadogContext: DatadogContext,
        forceNewBatch: Boolean,
        callback: (BatchWriteResult) -> Unit
    )

    fun readNextBatch(noBatchCallback: () -> Unit, batchCallback: (BatchId, Batch) -> Unit)

    fun confirmBatchRead(batchId: BatchId, callback: (ConfirmedBatch) -> Unit)
}
