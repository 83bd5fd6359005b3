/*
 * Records whether loaded messages came from the API or the cache.
 */
package com.sendbird.android.internal.message

internal sealed class LoadSource {
    object Api : LoadSource()
    data class Cache(val fromChunk: Boolean) : LoadSource()

    /**
     * API loads always count as continuous; cache loads only when read from a chunk.
     */
    fun isContinuous(): Boolean = this is Api || (this is Cache && this.fromChunk)
}
