/*
 * Holds either a success value or an error; because Success uses Nothing for the error type, it
 * fits any error type.
 */
package com.garvatro.components.interfaces.model

import androidx.annotation.Keep

@Keep
sealed class ComponentResult<out T, out E> {

    data class Success<out T>(val value: T) : ComponentResult<T, Nothing>()

    data class Error<out E>(val error: E) : ComponentResult<Nothing, E>()

}
