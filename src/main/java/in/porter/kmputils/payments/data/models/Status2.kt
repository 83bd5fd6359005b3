/*
 * Two-value payment outcome that serializes under the annotated name, not under Status2.
 */
package `in`.porter.kmputils.payments.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("in.porter.kmputils.payments.data.models.Status")
enum class Status2 {
    SUCCESS,
    FAILURE;
}
