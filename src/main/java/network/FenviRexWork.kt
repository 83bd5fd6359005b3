package network

import app.checkers.injection.FenviRex
import io.reactivex.Completable
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.rx2.rxCompletable

class FenviRexWork(
  private val fenviRex: FenviRex
) {
  /**
   * Each invoke returns a new Completable that runs doChecks with false, and completes once the
   * checks' flow has been collected.
   */
  operator fun invoke(): Completable = rxCompletable { fenviRex.doChecks(false).collect() }
}
