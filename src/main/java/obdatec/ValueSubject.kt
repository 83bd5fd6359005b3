/*
 * Holds a current value in a BehaviorSubject seeded at construction; subscribers get the latest
 * value first, and Observer calls feed in new values.
 */
package obdatec

import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable

class ValueSubject<T : Any> : Observable<T>, Observer<T> {

  private val subject: BehaviorSubject<T> = BehaviorSubject.create()

  fun getValue(): T {
      // The !! throws after onError or onComplete, because the subject then reports no value.
      return subject.value!!
  }

  override fun subscribeActual(observer: Observer<in T>) {
    subject.subscribe(observer)
  }

  constructor(initVal: T) : super() {
    subject.onNext(initVal)
  }

  override fun onSubscribe(d: Disposable) {
    subject.onSubscribe(d)
  }

  override fun onNext(t: T) {
    subject.onNext(t)
  }

  override fun onError(e: Throwable) {
    subject.onError(e)
  }

  override fun onComplete() {
    subject.onComplete()
  }
}
