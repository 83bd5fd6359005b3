/*
 * Keeps named checkpoints with wall-clock times in one shared map and reports the gaps between
 * them. add records a key, toList pairs each entry with the time since the previous one, and
 * toOutput and totalElapsedTime build on toList; every method locks the object, so the map is
 * never read mid-update.
 */
package com.sendbird.android.internal.utils

import kotlin.jvm.Synchronized

internal object LineTimeLogger {
    private val times: MutableMap<String, Long> = mutableMapOf()

    @Synchronized
    internal fun add(key: String) {
        this.times[key] = System.currentTimeMillis()
    }

    @Synchronized
    internal fun clear() {
        this.times.clear()
    }

    // Each entry: key, timestamp, and milliseconds elapsed since the previous entry.
    @Synchronized
    internal fun toList(): List<Triple<String, Long, Long>> {
        // mutableMapOf keeps first-insertion order, so adding an existing key again updates its
        // time without moving it.
        val list = this.times.toList()
        return list.mapIndexed { index: Int, pair: Pair<String, Long> ->
            val item = list.getOrNull(index.minus(1))
            Triple(
                pair.first,
                pair.second,
                item?.let {
                    pair.second - item.second
                } ?: 0L,
            )
        }
    }

    @Synchronized
    internal fun toOutput(): String {
        val list = this.toList()
        return list.joinToString(separator = "\n", transform = {
            it.toString()
        })
    }

    @Synchronized
    internal fun totalElapsedTime(): Long {
        // Gaps telescope to last minus first time, e.g. times 100, 150, 400 give 0+50+250 = 300.
        return this.toList().sumOf { triple ->
            triple.third
        }
    }
}
