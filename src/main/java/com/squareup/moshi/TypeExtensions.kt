/*
 * Exposes any reflective Type's raw Class as a property via Types.getRawType.
 */
package com.squareup.moshi

import java.lang.reflect.Type

internal val Type.rawType: Class<*>
    get() = Types.getRawType(this)
