/*
 * Batch handler that meets the contract but does nothing.
 */
package batch

import writer.BatchWriteResult
import context.DatadogContext

internal class NoOpBatchHandler : BatchHandler {

    /**
     * Never invokes any callback, so a caller waiting on a write, read or confirm result gets no
     * reply.
     */
    override fun writeCurrentBatch(
        datadogContext: DatadogContext,
        forceNewBatch: Boolean,
        callback: (BatchWriteResult) -> Unit
    ) {
        // no-op
    }

    override fun readNextBatch(noBatchCallback: () -> Unit, batchCallback: (BatchId, Batch) -> Unit) {
        // no-op
    }

    override fun confirmBatchRead(
        batchId: BatchId,
        callback: (ConfirmedBatch) -> Unit
    ) {
        // no-op
    }
}
