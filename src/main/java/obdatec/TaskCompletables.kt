package obdatec

import com.google.android.gms.tasks.Task
import io.reactivex.Completable
import io.reactivex.Single
import w4.c_2

object TaskCompletables {

  /**
   * Drops the task's result, so subscribers only learn whether the task succeeded or failed.
   */
  private fun <Output> Task<Output>.toCompletable(): Completable {
    return toSingleResult().ignoreElement()
  }

  /**
   * Converts this [Task] to a [Single] that emits the task's result on success
   * and the task's exception as an error on failure.
   */
  private fun <Output> Task<Output>.toSingleResult(): Single<c_2<Output>> {
    // Listeners are attached on each subscription; a task that has already finished still reports
    // through newly added listeners.
    return Single.create { emitter ->
      addOnSuccessListener { output: Output ->
        emitter.onSuccess(c_2.fromNullable(output))
      }
      addOnFailureListener { exception: Exception ->
        emitter.onError(exception)
      }
    }
  }

  /**
   * Creates a [Completable] that, on subscription, obtains a [Task] from [taskSupplier]
   * and completes when the task succeeds or errors with its exception when it fails.
   */
  fun <Output> createCompletable(
    taskSupplier: () -> Task<Output>
  ): Completable = Completable.defer { taskSupplier.invoke().toCompletable() }
}
