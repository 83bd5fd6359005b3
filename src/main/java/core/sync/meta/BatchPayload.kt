/*
 * Bundles one batch's data points with its BatchMeta and SdkIdentifiers.
 */
package core.sync.meta

import event.DataPoint

internal class BatchPayload(val dataPoints: List<DataPoint>, val batchMeta: BatchMeta, val sdkIdentifiers: SdkIdentifiers)
