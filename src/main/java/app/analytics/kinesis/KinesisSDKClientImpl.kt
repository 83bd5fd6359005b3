/*
 * Wraps the AWS KinesisRecorder, which stores records on disk and sends them in batches. The
 * recorder stays null until initKinesisRecorder builds it from the app files directory, a region
 * and a Cognito caching credentials provider. Until then, saveRecord and submitAllRecords do
 * nothing. Separately, the init block starts collecting the lifecycle stream in the supplied scope
 * and turns every ON_PAUSE into a Unit on submitAllEventsStream, so subscribers can flush when the
 * app pauses.
 */
package app.analytics.kinesis

import analytics.AwsRegion
import android.content.Context
import androidx.lifecycle.Lifecycle
import app.aws.toAWSRegion
import app.dispatchers.ioDispatcher
import app.session.AwsCognitoCredentialsProvider
import com.amazonaws.auth.CognitoCachingCredentialsProvider
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder
import java.io.File
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class KinesisSDKClientImpl(
  private val context: Context,
  private val awsCognitoCredentialsProvider: AwsCognitoCredentialsProvider,
  private val lifeCycleEventStream: Flow<Lifecycle.Event>,
  private val coroutineScope: CoroutineScope
) : KinesisSDKClient, CoroutineScope {
  private var kinesisRecorder: KinesisRecorder? = null
  /**
   * Default MutableSharedFlow: no replay and no buffer, so emit waits for current subscribers, and
   * a pause with no subscriber is lost.
   */
  private val pauseEvents = MutableSharedFlow<Unit>()
  override val submitAllEventsStream: SharedFlow<Unit> = pauseEvents.asSharedFlow()

  /**
   * Delegates to the injected scope, so the launch in init runs there and stops when that scope is
   * cancelled.
   */
  override val coroutineContext: CoroutineContext
    get() = coroutineScope.coroutineContext

  /**
   * Runs after the pauseEvents initializer above, so the collector never sees an uninitialised
   * flow.
   */
  init {
    launch {
      collectPauseEvents()
    }
  }

  private suspend fun collectPauseEvents() {
    // Other lifecycle events are ignored; only ON_PAUSE produces an emission.
    lifeCycleEventStream.collect { event ->
      if (event == Lifecycle.Event.ON_PAUSE) {
        pauseEvents.emit(Unit)
      }
    }
  }

  override fun isRecorderInitialised(): Boolean {
    return kinesisRecorder != null
  }

  override suspend fun initKinesisRecorder(awsRegionType: AwsRegion) {
    // Records persist under <filesDir>/event_logs.
    val diskPath = File(context.filesDir.absolutePath + File.separator + "event_logs")
    // Throws ClassCastException if the provider returns any other credentials provider type.
    val awsCredentialProvider =
      awsCognitoCredentialsProvider.get() as CognitoCachingCredentialsProvider
    // Calling this again replaces the recorder with a new one over the same directory.
    kinesisRecorder = KinesisRecorder(
      diskPath,
      awsRegionType.toAWSRegion(),
      awsCredentialProvider
    )
  }

  override fun saveRecord(eventData: String, streamName: String) {
    // Silently skipped while the recorder is null.
    kinesisRecorder?.saveRecord(eventData, streamName)
  }

  override suspend fun submitAllRecords() {
    // KinesisRecorder.submitAllRecords makes blocking network calls, so it is moved off the
    // caller's dispatcher.
    withContext(ioDispatcher) {
      kinesisRecorder?.submitAllRecords()
    }
  }
}
