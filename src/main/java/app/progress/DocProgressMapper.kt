/*
 * Maps a document-upload progress view model to header state: each progress item becomes a
 * title-and-color header item, and the current index is wrapped in an Optional, with negative
 * values meaning no current step.
 */
package app.progress

import app.deliverynote.header.HeaderState
import app.documentupload.vm.DocumentProgressVM
import app.documentupload.vm.ProgressItem
import com.annimon.stream.Optional

class DocProgressMapper {
    private fun findProgressIndex(docProgressVM: DocumentProgressVM): Optional<Int> {
        val currentProgressIndex = docProgressVM.currentProgressIndex()
        // Example: an index of -1 gives Optional.empty(), while an index of 0 gives
        // Optional.of(0).
        return if (currentProgressIndex >= 0) {
            Optional.of(currentProgressIndex)
        } else {
            Optional.empty()
        }
    }

    private fun toProgressModels(progressItems: List<ProgressItem>): List<HeaderState.HeaderItem> {
        // The list is presized to the item count and keeps the input order.
        return progressItems.mapTo(ArrayList(progressItems.size)) { progressItem ->
            HeaderState.HeaderItem(progressItem.title, progressItem.color)
        }
    }

    fun map(docProgressVM: DocumentProgressVM): HeaderState {
        return HeaderState(
            toProgressModels(docProgressVM.progressItems),
            findProgressIndex(docProgressVM)
        )
    }
}
