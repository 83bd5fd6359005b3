/*
 * Carries a template message's type, key, variables and per-view lists of SimpleTemplateData, with
 * equality and hashing over all four fields.
 */
package com.sendbird.android.channel

internal class TemplateMessageData(
    private val type: String,
    val key: String,
    val variables: Map<String, String>,
    val viewVariables: Map<String, List<SimpleTemplateData>>
) {
    /**
     * The private type counts too, so matching key and variables with different types are unequal;
     * list elements compare through SimpleTemplateData.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TemplateMessageData) return false
        if (type != other.type) return false
        if (key != other.key) return false
        if (variables != other.variables) return false
        if (viewVariables != other.viewVariables) return false
        return true
    }

    /**
     * Folds the four fields in the same order as equals, multiplying by 31 before each addition.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result + variables.hashCode()
        result = 31 * result + viewVariables.hashCode()
        return result
    }

    override fun toString(): String {
        return "TemplateMessageData(type=$type, key=$key, variables=$variables, viewVariables=$viewVariables)"
    }

}
