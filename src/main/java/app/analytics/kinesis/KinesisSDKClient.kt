/*
 * The contract for a Kinesis recorder wrapper: set the recorder up for a region, store records
 * under stream names, flush them, and expose a stream that signals when a flush should happen.
 */
package app.analytics.kinesis

import analytics.AwsRegion
import kotlinx.coroutines.flow.SharedFlow

interface KinesisSDKClient {
  /**
   * Emits Unit each time collectors should call submitAllRecords.
   */
  val submitAllEventsStream: SharedFlow<Unit>
  suspend fun initKinesisRecorder(awsRegionType: AwsRegion)
  /**
   * Lets callers check whether initKinesisRecorder has run before they depend on the recorder.
   */
  fun isRecorderInitialised(): Boolean
  fun saveRecord(eventData: String, streamName: String)
  suspend fun submitAllRecords()
}
