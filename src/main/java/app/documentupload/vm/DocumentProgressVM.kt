/*
 * Holds an ordered list of progress steps and a flag saying whether to show them.
 */
package app.documentupload.vm

data class DocumentProgressVM(
    val showProgress: Boolean,
    val progressItems: List<ProgressItem>
) {
    /**
     * Returns -1 when no item has the Current status.
     */
    fun currentProgressIndex(): Int = progressItems.indexOfFirst { it.status == ProgressStatus.Current }
}
