/*
 * Downloads training media that is not yet stored and registers each downloaded file with the
 * content file repository. A single item is looked up first and downloaded only when no stored
 * file exists. A whole module checks its stored files in one batch, then downloads the rest with
 * at most two items in flight. That work runs in the app-level scope while the caller awaits it.
 * Video items fetch the thumbnail and the video concurrently, and both are registered together
 * once both finish.
 */
package training.download.repo

import content.file.ContentFileRepository
import content.file.TrainingContentRepository
import content.media.MediaContent
import fenlelix.AppCoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import torbetor.TrainingContent
import torbetor.TorbeTor
import training.download.DownloadTrainingUrl

class RemoteTrainingDownloadRepo(
    private val contentFileRepo : ContentFileRepository,
    private val downloadTrainingUrl : DownloadTrainingUrl,
    private val appLevelCoroutineScope : AppCoroutineScope,
) : TrainingContentRepository {

    /**
     * The `!!` throws if the repository returns null instead of a registered image.
     */
    private suspend fun downloadImageTrainingContent(content: TrainingContent.ImageTrainingContent) : MediaContent.Image {
        val fileRef = downloadTrainingUrl(content.url, content.id)
        return contentFileRepo.setImageFile(
            contentId = content.id,
            imageFile = fileRef,
        )!!
    }

    private suspend fun downloadContent(content: TrainingContent) : MediaContent {
        return when(content) {
            is TrainingContent.ImageTrainingContent ->  downloadImageTrainingContent(content)
            is TrainingContent.VideoTrainingContent -> downloadVideoTrainingContent(content)
        }
    }

    private suspend fun downloadVideoTrainingContent(
        content: TrainingContent.VideoTrainingContent
    ) : MediaContent.Video {
        // Both downloads are children of this scope, so a failure in one cancels the other and is
        // rethrown. setVideoFile runs only after both results are awaited.
        return coroutineScope {
            val thumbnailFileTask = async {
                downloadTrainingUrl(
                    sourceUrl = content.thumbnailUrl,
                    identifier = content.id
                )
            }
            val videoFileTask = async {
                downloadTrainingUrl(
                    sourceUrl = content.url,
                    identifier = content.id,
                )
            }
            contentFileRepo.setVideoFile(
                contentId = content.id,
                thumbnailFile = thumbnailFileTask.await(),
                videoFile = videoFileTask.await(),
            )!!
        }
    }

    /**
     * Launches one coroutine per element straight away, but the semaphore lets only
     * concurrencyLimit of them run the action at once. With 5 items and a limit of 2, all 5 start
     * and 3 wait. Releasing in finally frees the permit even when the action throws.
     */
    private suspend fun <T> Iterable<T>.forEachAsync(concurrencyLimit: Int, action: suspend (T) -> Unit) {
        val semaphore = Semaphore(concurrencyLimit)
        coroutineScope {
            forEach {
                launch {
                    semaphore.acquire()
                    try {
                        action(it)
                    } finally {
                        semaphore.release()
                    }
                }
            }
        }
    }

    /**
     * Null entries are dropped, and entries are keyed by contentId, so a later entry with the same
     * id replaces an earlier one.
     */
    private suspend fun getExistingContentFiles(torbeTor: TorbeTor) : Map<String, MediaContent> {
        val contentFileList = contentFileRepo.getFiles(contentIds = torbeTor.contentSequence.map { it.id })
        return contentFileList.filterNotNull().associateBy { it.contentId }
    }

    override suspend fun downloadTrainingContent(trainingContent: TrainingContent) : MediaContent {
        return contentFileRepo.getFile(
            contentId = trainingContent.id
        ) ?: downloadContent(trainingContent)
    }

    suspend fun downloadTorbeTor(torbeTor: TorbeTor) {
        // Check what files we already have
        val contentFiles = getExistingContentFiles(torbeTor)
        // Download the missing files in parallel, at most two at a time
        val job = appLevelCoroutineScope.async {
            torbeTor.contentSequence.forEachAsync(2) { contentItem ->
                val file = contentFiles[contentItem.id]
                if(file == null) {
                    downloadContent(contentItem)
                }
            }
        }
        // the downloads run in the app-level scope rather than the caller's scope
        job.await()
    }

    /**
     * Modules run one after another. Each download finishes before the next module starts, and an
     * exception stops the remaining modules.
     */
    override suspend fun downloadTrainingModules(trainingModules: List<TorbeTor>) {
        trainingModules.forEach { torbeTor ->
            downloadTorbeTor(torbeTor)
        }
    }

    companion object {
    }
}
