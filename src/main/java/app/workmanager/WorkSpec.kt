package app.workmanager

import androidx.work.CoroutineWorker
import androidx.work.Data
import java.util.concurrent.TimeUnit
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkRequest
import org.joda.time.Duration

/**
 * A container used to define how a given work request must be scheduled.
 * The entity can be of two types: OneTime and Periodic.
 *
 * It uses WorkManager work requests under the hood.
 *
 * @param Type Subtype of [CoroutineWorker] which needs to be run.
 * @property clazz Class of the [CoroutineWorker] which needs to get executed, when we run this [WorkSpec].
 * @property id Unique identifier to be associated with this WorkRequest.
 * @property name Name of this work.
 * @property constraints Specifies what [Constraints] are to be met for a run.
 * @property backoffCriteria Specifies how WorkManager should back-off and re-run when failing.
 * @property extraParams Extra parameters to be passed to the specific Requesting worker, which is sent in as [inputData].
 */
sealed class WorkSpec<Type : CoroutineWorker> constructor(
  open val clazz: Class<Type>,
  open val id: String,
  open val name: String,
  open val constraints: Constraints?,
  open val backoffCriteria: BackoffCriteria?,
  open val extraParams: Data?
) {
  /**
   * [Data] to be fed as input for the [CoroutineWorker].
   */
  abstract val inputData: Data

  /**
   * Specific Work-Manager work-request of type [OneTimeWorkRequest] or [PeriodicWorkRequest].
   */
  abstract val workRequest: WorkRequest

  /**
   * A container used to specify how to re-run this work, if it fails.
   *
   * @property policy Specifies whether to use [LINEAR] or [EXPONENTIAL] back-off.
   * @property duration Duration to wait initially for and increase per re-run.
   */
  data class BackoffCriteria(val policy: BackoffPolicy, val duration: Duration)

  /**
   * A [OneTimeWorkRequest], which is needed to be run only once (or for a specific number of re-runs) for a given request.
   *
   * @param Type Subtype of [CoroutineWorker] which needs to be run.
   * @property uniquenessPolicy Specifies whether [KEEP], [REPLACE] or [APPEND] the existing work.
   * @property initialDelayInSeconds Specifies initial-delay (in seconds) if any, for the first run of the work.
   */
  data class OneTimeWorkSpec<Type : CoroutineWorker>(
    override val clazz: Class<Type>,
    override val id: String,
    override val name: String,
    override val constraints: Constraints? = null,
    override val backoffCriteria: BackoffCriteria? = null,
    override val extraParams: Data? = null,
    val uniquenessPolicy: UniquenessPolicy? = null,
    val initialDelayInSeconds: Long? = null
  ) : WorkSpec<Type>(clazz, id, name, constraints, backoffCriteria, extraParams) {

    /**
     * Must stay above workRequest, which reads it: initializers run in order, so moving this below
     * would pass null. extraParams are merged after the builder's own entries, so a key in both
     * keeps the extraParams value.
     */
    override val inputData: Data = getInputDataBuilder(id, false).also { builder ->
      extraParams?.let { builder.putAll(it) }
    }.build()

    /**
     * Tagged by id, name and a fixed one-time tag, so the work can be found or cancelled by any of
     * them.
     */
    override val workRequest: OneTimeWorkRequest = OneTimeWorkRequest.Builder(clazz)
      .addTag(id)
      .addTag(name)
      .addTag("com.zenrevan.android.driverapp.workmanager.worker.one_time")
      .setInputData(inputData)
      .apply {
        // Without criteria, WorkManager's default backoff applies on retry.
        backoffCriteria?.let { setBackoffCriteria(it) }
      }
      .apply {
        // Null leaves the work unconstrained.
        constraints?.let(::setConstraints)
      }
      .apply {
        // Null means the first run is eligible at once.
        initialDelayInSeconds?.let { setInitialDelay(it, TimeUnit.SECONDS) }
      }
      .build()

    /**
     * A data class for how to treat a new work when there already exists some ongoing work.
     *
     * @property existingWorkPolicy Specifies whether to [KEEP], [REPLACE] the existing work or [APPEND] the new work at the end.
     */
    data class UniquenessPolicy(val existingWorkPolicy: ExistingWorkPolicy)
  }

  /**
   * A [PeriodicWorkRequest] which defines necessary parameters for scheduling a [CoroutineWorker] to be run periodically.
   * Its name is the same as its [id].
   *
   * @param Type Subtype of [CoroutineWorker] which needs to be run.
   * @param repeatInterval Specifies the interval at which to run this work.
   * @property existingPeriodicWorkPolicy Policy for an already existing periodic work, [ExistingPeriodicWorkPolicy.KEEP] by default.
   */
  data class PeriodicWorkSpec<Type : CoroutineWorker>(
    override val clazz: Class<Type>,
    override val id: String,
    override val constraints: Constraints? = null,
    override val backoffCriteria: BackoffCriteria? = null,
    override val extraParams: Data? = null,
    val repeatInterval: Duration,
    val existingPeriodicWorkPolicy: ExistingPeriodicWorkPolicy =
      ExistingPeriodicWorkPolicy.KEEP
  ) : WorkSpec<Type>(clazz, id, id, constraints, backoffCriteria, extraParams) {

    /**
     * Same merge as OneTime, but passes true instead of false to getInputDataBuilder, so the two
     * kinds of work get different base input.
     */
    override val inputData: Data = getInputDataBuilder(id, true).also { builder ->
      extraParams?.let { builder.putAll(it) }
    }.build()
    /**
     * Joda Duration is given in milliseconds, e.g. 30 minutes becomes 1_800_000 ms. WorkManager
     * raises intervals below its 15-minute minimum to that minimum. Only id is tagged, since name
     * equals id here.
     */
    override val workRequest: PeriodicWorkRequest = PeriodicWorkRequest.Builder(
      clazz,
      repeatInterval.millis,
      TimeUnit.MILLISECONDS
    )
      .addTag(id)
      .addTag("com.zenrevan.android.driverapp.workmanager.worker.periodic")
      .setInputData(inputData)
      .apply { backoffCriteria?.let { setBackoffCriteria(it) } }
      .apply { constraints?.let(::setConstraints) }
      .build()
  }

  internal companion object {
    const val DEFAULT_LIMIT = 8
  }
}
