/*
 * Turns a flow of actions into a flow of document ids. Collecting it collects the source, and a
 * wrapping collector unwraps each action and emits its id downstream in the same order.
 */
package app.createvehicle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps document upload clicks to the id of the clicked document. */
class DocumentIdFlow(private val flow: Flow<DocumentActions>) : Flow<String> {

    override suspend fun collect(collector: FlowCollector<String>) {
        flow.collect(DocumentIdCollector(collector))
    }

    class DocumentIdCollector(private val collector: FlowCollector<String>) :
        FlowCollector<DocumentActions?> {

        override suspend fun emit(value: DocumentActions?) {
            // Precondition: every upstream value must be a DocumentUploadClicks, because the cast
            // throws on null or on any other action.
            collector.emit((value as DocumentActions.DocumentUploadClicks).documentId)
        }
    }
}
