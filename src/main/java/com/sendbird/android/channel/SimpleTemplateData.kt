/*
 * Pairs a template key with string variables and gives value equality over both, so instances
 * compare by content.
 */
package com.sendbird.android.channel

internal class SimpleTemplateData(val key: String, val variables: Map<String, String>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleTemplateData) return false
        if (key != other.key) return false
        if (variables != other.variables) return false
        return true
    }

    /**
     * Hashes the key, then mixes in the variables with multiplier 31, so equal instances hash
     * equally.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + variables.hashCode()
        return result
    }

    override fun toString(): String {
        return "SimpleTemplateData(key=$key, variables=$variables)"
    }
}
