/*
 * Produces a validated copy of a cache config, clamping the size and falling back to the default
 * clear order when CUSTOM has no comparator.
 */
package com.sendbird.android.caching

import com.sendbird.android.internal.log.Logger

internal fun LocalCacheConfig.copyWithValidation(): LocalCacheConfig {
    // For example, a maxSize of 32 becomes 64, while 256 passes through unchanged.
    val validatedMaxSize = maxSize.coerceAtLeast(64L)
    return if (clearOrder == CachedDataClearOrder.CUSTOM && customClearOrderComparator == null) {
        Logger.w("LocalCacheConfig.clearOrder is set to 'custom', but the LocalCacheConfig.customClearOrderComparator was not set. SDK will use default clearOrder.")
        // clearOrder should be default clearOrder because customClearOrderComparator was not set.
        copy(
            clearOrder = CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT,
            customClearOrderComparator = null,
            maxSize = validatedMaxSize
        )
    } else {
        copy(
            maxSize = validatedMaxSize
        )
    }
}
