/*
 * A single-method functional interface, so a lambda can supply the CacheDatabase built from
 * InitParams.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.caching.CacheDatabase
import com.sendbird.android.params.InitParams

internal fun interface DBProvider {
    fun provide(initParams: InitParams): CacheDatabase
}
