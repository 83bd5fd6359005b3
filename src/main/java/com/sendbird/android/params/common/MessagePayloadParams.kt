/*
 * Holds four optional flags that choose which extra parts of a message payload are returned; null
 * leaves a flag unset. Equality and hashing use all four flags by value, so instances with the
 * same settings match as map or set keys.
 */
package com.sendbird.android.params.common

class MessagePayloadParams(

    /**
     * Whether to return the metaArray.
     */
    var includeMetaArray: Boolean? = null,

    /**
     * Whether to return the reactions.
     */
    var includeReactions: Boolean? = null,

    /**
     * Whether to return the parentMessageInfo.
     */
    var includeParentMessageInfo: Boolean? = null,

    /**
     * Whether to return the `threadInfo`.
     */
    var includeThreadInfo: Boolean? = null,

    ) {

    /**
     * @constructor Creates a [MessagePayloadParams].
     */
    constructor() : this(
        includeMetaArray = null,
        includeReactions = null,
        includeParentMessageInfo = null,
        includeThreadInfo = null
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The runtime class must match exactly, so a subclass instance never equals a base
        // instance; after that, each flag must match, and null equals only null.
        if (MessagePayloadParams::class.java != other?.javaClass) return false
        other as MessagePayloadParams
        if (includeMetaArray != other.includeMetaArray) return false
        if (includeReactions != other.includeReactions) return false
        if (includeParentMessageInfo != other.includeParentMessageInfo) return false
        if (includeThreadInfo != other.includeThreadInfo) return false
        return true
    }

    override fun hashCode(): Int {
        // The flags are folded with multiplier 31, and null counts as 0. For example, all null
        // gives 0, and only includeThreadInfo = true gives 1231.
        var result = includeMetaArray?.hashCode() ?: 0
        result = 31 * result + (includeReactions?.hashCode() ?: 0)
        result = 31 * result + (includeParentMessageInfo?.hashCode() ?: 0)
        result = 31 * result + (includeThreadInfo?.hashCode() ?: 0)
        return result
    }

    companion object

}
