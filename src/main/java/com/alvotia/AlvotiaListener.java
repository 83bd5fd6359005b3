/*
 * Single-method callback through which asynchronous results reach the caller, wrapped in a Result.
 */
package com.alvotia;

import androidx.annotation.Keep;

@Keep
public interface AlvotiaListener<T> {
    void onResult(Result<T> value);
}
