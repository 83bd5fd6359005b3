package com.sendbird.android.message

import com.sendbird.android.internal.utils.getBooleanOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.google.gson.JsonObject
import java.util.regex.PatternSyntaxException

/**
 * Represents a form field.
 *
 * @property messageId Unique identifier of the message that owns this field.
 * @property key Key of the field.
 * @property title Field’s display title.
 * @property inputType Type of input expected for the field.
 * @property regex Regular expression used to validate the user input.
 * @property placeholder Text shown as a placeholder in the input field.
 * @property required Indicates whether the field is mandatory.
 * @property answer User’s answer to the field, if submitted.
 * @property temporaryAnswer Temporarily stores user input before submission.
 */
public data class FormField internal constructor(
    val messageId: Long,
    val key: String,
    val title: String,
    val inputType: FormFieldInputType,
    val regex: String?,
    val placeholder: String?,
    val required: Boolean,
    val answer: Answer?
) {
    /**
     * Declared outside the constructor, so it is excluded from equals, hashCode, toString and
     * copy.
     */
    public var temporaryAnswer: Answer? = null

    /**
     * Checks whether the form field can be submitted.
     *
     * A field is considered submittable if:
     * 1. If a temporary answer exists, it must have a valid format.
     * 2. If the field is required, a temporary answer must be present.
     */
    public fun isSubmittable(): Boolean {
        // An invalid temporary answer blocks submission even when the field is optional.
        temporaryAnswer?.let { if (!isValid(it.value)) return false }
        // Only the temporary answer counts. A stored answer does not satisfy a required field.
        return !required || temporaryAnswer != null
    }

    /**
     * Checks the validity of the given value based on the defined regular expression.
     * If no pattern is provided (regex is null) or the pattern is invalid, the value is considered valid.
     */
    fun isValid(s: String): Boolean {
        val pattern = regex ?: return true
        return try {
            // matches requires the whole input to match, so the pattern "\\d+" rejects "12a".
            Regex(pattern).matches(s)
        } catch (e: PatternSyntaxException) {
            // A malformed pattern accepts every value instead of blocking submission.
            true
        }
    }

    public companion object {
        internal fun create(obj: JsonObject, messageId: Long, answers: List<Answer>?): FormField? {
            val fieldKey = obj.getStringOrNull("key") ?: return null
            val title = obj.getStringOrNull("title") ?: return null
            val required = obj.getBooleanOrNull("required") ?: return null
            // A missing or unknown input_type falls back to TEXT.
            val inputType = FormFieldInputType.from(obj.getStringOrNull("input_type"))
            val regex = obj.getStringOrNull("regex")
            val placeholder = obj.getStringOrNull("placeholder")

            // If several answers share this key, the first one wins.
            val answer = answers?.firstOrNull { it.formFieldKey == fieldKey }
            return FormField(
                messageId = messageId,
                key = fieldKey,
                title = title,
                inputType = inputType,
                regex = regex,
                placeholder = placeholder,
                required = required,
                answer = answer
            )
        }
    }
}
