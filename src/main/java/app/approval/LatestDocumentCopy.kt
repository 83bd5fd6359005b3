/*
 * Gson model of a document's newest submitted copy: its approval status, optional rejection reason
 * and images.
 */
package app.approval

import com.google.gson.annotations.SerializedName

data class LatestDocumentCopy(
    @SerializedName("status") private var status: ApprovalStatus,
    @SerializedName("reason") private var rejectionReason: String?,
    @SerializedName("images") private var images: List<Image>
)
