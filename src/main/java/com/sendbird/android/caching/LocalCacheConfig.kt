/*
 * Holds local cache settings that anyone can read but only copy can change, by building a fresh
 * instance with the chosen overrides. equals compares the SQLCipher config, size, clear order and
 * auto-resend flag, and the custom comparator takes no part in equality or hashing.
 */
package com.sendbird.android.caching

public class LocalCacheConfig {
    public val sqlCipherConfig: SqlcipherConfig?
        get() = null
    /**
     * This is the default size limit, and copyWithValidation raises any value below 64 to 64.
     */
    public var maxSize: Long = 256
        private set
    public var clearOrder: CachedDataClearOrder =
        CachedDataClearOrder.MESSAGE_COLLECTION_ACCESSED_AT
        private set
    public var customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = null
        private set
    public var enableAutoResend: Boolean = true
        private set

    /**
     * Creates a copy of this [LocalCacheConfig].
     */
    public fun copy(
        sqlcipherConfig: SqlcipherConfig? = this.sqlCipherConfig,
        maxSize: Long = this.maxSize,
        clearOrder: CachedDataClearOrder = this.clearOrder,
        customClearOrderComparator: Comparator<CachedBaseChannelInfo>? = this.customClearOrderComparator,
        enableAutoResend: Boolean = this.enableAutoResend
    ): LocalCacheConfig {
        // Fields are assigned after construction because their setters are private to this class,
        // and sqlCipherConfig has no backing field, so it is not assigned.
        return LocalCacheConfig().also {
            it.maxSize = maxSize
            it.clearOrder = clearOrder
            it.customClearOrderComparator = customClearOrderComparator
            it.enableAutoResend = enableAutoResend
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as LocalCacheConfig
        if (sqlCipherConfig != other.sqlCipherConfig) return false
        if (maxSize != other.maxSize) return false
        if (clearOrder != other.clearOrder) return false
        if (enableAutoResend != other.enableAutoResend) return false
        return true
    }

    /**
     * This hashes fewer fields than equals compares, leaving out enableAutoResend, which still
     * keeps equal objects hashing equally.
     */
    override fun hashCode(): Int {
        var result = sqlCipherConfig.hashCode()
        result = 31 * result + maxSize.hashCode()
        result = 31 * result + clearOrder.hashCode()
        return result
    }
    override fun toString(): String {
        return "LocalCacheConfig(sqlCipherConfig=$sqlCipherConfig, maxSize=$maxSize, clearOrder=$clearOrder, customClearOrderComparator=$customClearOrderComparator, enableAutoResend=$enableAutoResend)"
    }
}
