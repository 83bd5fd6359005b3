/*
 * Holds one answer: a form field's key and its string value.
 */
package com.sendbird.android.message

public data class Answer(
    val formFieldKey: String,
    val value: String
)
