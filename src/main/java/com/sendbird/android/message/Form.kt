package com.sendbird.android.message

import com.sendbird.android.internal.utils.getAsJsonObjectListOrNull
import com.sendbird.android.internal.utils.getJsonObjectOrNull
import com.sendbird.android.internal.utils.getStringOrNull
import com.sendbird.android.internal.utils.toStringMap
import com.google.gson.JsonObject

/**
 * Represents a form.
 *
 * @property messageId Unique identifier of the message that contains the form.
 * @property formKey Key of the form.
 * @property isSubmitted Indicates whether the form has been submitted.
 * @property formFields List of fields included in the form.
 * */
public data class Form internal constructor(
    val messageId: Long,
    val formKey: String,
    val formFields: List<FormField>,
    val isSubmitted: Boolean
) {
    /**
     * Indicates whether the form meets all the requirements
     * for submission by checking each field's validity.
     */
    public fun isSubmittable(): Boolean = formFields.all { it.isSubmittable() }

    public companion object {
        /**
         * Returns null when "key" or "fields" is missing.
         */
        internal fun create(messageId: Long, obj: JsonObject): Form? {
            val formKey = obj.getStringOrNull("key") ?: return null
            val formFieldsJson = obj.getAsJsonObjectListOrNull("fields") ?: return null

            // The "data" object maps field keys to submitted answers. When it is absent, answers
            // stays null.
            val answers = obj.getJsonObjectOrNull("data")?.toStringMap()
                ?.map { entry -> Answer(formFieldKey = entry.key, value = entry.value) }

            // Fields that fail to parse are dropped rather than failing the whole form.
            val formFields = formFieldsJson.mapNotNull {
                FormField.create(obj = it, messageId = messageId, answers = answers)
            }

            return Form(
                messageId = messageId,
                formKey = formKey,
                formFields = formFields,
                isSubmitted = answers != null
            )
        }
    }
}
