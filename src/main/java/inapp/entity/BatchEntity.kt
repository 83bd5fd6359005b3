/*
 * Holds one batch row: numeric id, JSON payload and batch id.
 */
package inapp.entity

import org.json.JSONObject

internal data class BatchEntity(
    val id: Long,
    val payload: JSONObject,
    val batchId: String
) {
    /**
     * Replaces the data-class default label with TestInAppBatchEntity.
     */
    override fun toString(): String {
        return "TestInAppBatchEntity(id=$id, payload=$payload, batchId=$batchId)"
    }
}
