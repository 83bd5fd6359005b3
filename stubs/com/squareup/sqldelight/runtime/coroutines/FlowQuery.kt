// Stand-in for SQLDelight 1.x's coroutines extensions (com.squareup.sqldelight:coroutines-extensions,
// not served beside runtime-jvm 1.5.5): only Query.asFlow, which app.events.data.EventDataSourceImpl
// calls. As in the library, the flow emits the query at once and again each time its results change.
package com.squareup.sqldelight.runtime.coroutines

import com.squareup.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@JvmName("toFlow")
fun <T : Any> Query<T>.asFlow(): Flow<Query<T>> = flow {
    val changes = Channel<Unit>(Channel.CONFLATED)
    changes.trySend(Unit)
    val listener = object : Query.Listener {
        override fun queryResultsChanged() {
            changes.trySend(Unit)
        }
    }
    addListener(listener)
    try {
        for (change in changes) {
            emit(this@asFlow)
        }
    } finally {
        removeListener(listener)
    }
}
