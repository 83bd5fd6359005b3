/*
 * Holds one form field with its key, typed value and headers; T is covariant.
 */
package http.multipart

import xY.l_2

data class FormPart<out T : Any>(val key: String, val value: T, val headers: l_2)
