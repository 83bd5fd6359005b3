package galbelio

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
* [PrimaryActionFilterFlow] handles propagating the events pertaining to the primary action button
*
* @property upstream The [Flow] of upstream events
* @return [Flow] emitting only [GalbeLioEvent.PrimaryActionEvent]
*/
class PrimaryActionFilterFlow (
   private val upstream: Flow<Any>,
): Flow<GalbeLioEvent.PrimaryActionEvent> {
   /**
    * Each call re-collects upstream; events other than PrimaryActionEvent are dropped, so
    * downstream receives nothing if none arrive.
    */
   override suspend fun collect(collector: FlowCollector<GalbeLioEvent.PrimaryActionEvent>) {
       upstream.collect(
           PrimaryActionFilterCollector(
               collector = collector,
           )
       )
   }
}
