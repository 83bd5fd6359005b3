/*
 * Wraps a Single so that each subscription subscribes to the original on RxJava's computation
 * scheduler.
 */
package obdatec

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.schedulers.Schedulers

class ComputationSingle<T>(private val origSingle: Single<T>) : Single<T>() {

  override fun subscribeActual(observer: SingleObserver<in T>) {
    origSingle
      .subscribeOn(Schedulers.computation())
      .subscribe(observer)
  }
}
