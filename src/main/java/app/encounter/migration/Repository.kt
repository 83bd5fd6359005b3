package app.encounter.migration

import io.reactivex.Observable

/**
 * A store that takes values and streams them; [clear] drops what it holds.
 */
interface Repository<T> {
    fun accept(acceptable: T?)

    fun clear() {}

    val stream: Observable<T>
}
