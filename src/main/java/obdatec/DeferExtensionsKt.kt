package obdatec

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

/**
 * Chains [source] after this [Completable], wrapped in [Single.defer].
 */
fun <T> Completable.andThenDefer(source: SingleSource<T>): Single<T> =
    andThen(Single.defer { source })

/**
 * Chains [source] after this [Completable], wrapped in [Completable.defer].
 */
fun Completable.andThenDefer(source: Completable) =
    andThen(Completable.defer { source })
