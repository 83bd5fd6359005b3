/*
 * Adds retries with exponentially growing delays to a Single, with a separate failure count for
 * each subscription.
 */
package obdatec

import io.reactivex.Flowable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.pow
import org.reactivestreams.Publisher

/**
 * Retries this [Single] up to [times] times, waiting 2^n seconds before the n-th retry.
 */
fun <T> Single<T>.retryWithExponentialBackoff(times: Int): Single<T> {
  // Each error increments the counter before the delay reads it, so retry n waits 2^n seconds:
  // times=3 gives waits of 2, 4 and 8 s, and the fourth error ends the retries.
  val dualDelayFunction = { errors: Flowable<Throwable> ->
    val attempts = AtomicInteger()

    val retryPredicate: (Throwable) -> Boolean = { attempts.getAndIncrement() != times }
    val retriedErrors = errors.takeWhile(retryPredicate)

    val backoffDelay: (Throwable) -> Publisher<Long> = {
      Flowable.timer(2.0.pow(attempts.get()).toLong(), TimeUnit.SECONDS)
    }
    retriedErrors.flatMap(backoffDelay)
  }

  return retryWhen(dualDelayFunction)
}
