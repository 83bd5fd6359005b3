/*
 * Immutable snapshot of the upload state; ElteDexStateViewModel changes it through copy.
 */
package eltedex

import deliverynote.upload.ZallaTraStatus

data class MivaFenState(
    val failureCount: Int,
    val status: ZallaTraStatus,
    val canShowError: Boolean,
    val canShowCancelPodOption: Boolean
)
