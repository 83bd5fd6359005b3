package com.sendbird.android.message

/**
 * Represents the allowed input types for a form field.
 *
 * @property value String representation of the input type.
 */
public enum class FormFieldInputType(public val value: String) {
    TEXT("text"),
    PHONE("phone"),
    EMAIL("email"),
    PASSWORD("password");

    public companion object {
        /**
         * Matching ignores case, so "EMAIL" maps to EMAIL. Null or unknown values yield TEXT.
         */
        public fun from(inputType: String?): FormFieldInputType {
            return FormFieldInputType.values().firstOrNull { it.value.equals(inputType, true) }
                ?: TEXT
        }
    }
}
