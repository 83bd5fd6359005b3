/*
 * Saves TorbeTor modules, each in its own database transaction. Within it, the module's image and
 * video contents are written, its version row is inserted or replaced as active for the current
 * locale, and every other active version of that module in that locale is marked inactive.
 * saveTrainingModules loops over the modules, so a failure rolls back only the module in progress
 * while earlier ones stay committed.
 */
package local

import app.trainingdb.TrainingDatabase
import app.training6.LocaleStore
import `in`.porter.kmputils.commons.localization.Locale
import training.storage.TorbeTorVersion
import torbetor.TrainingContent
import torbetor.TorbeTor

class LocalTorbeTorWriteRepo(
    private val database: TrainingDatabase,
    private val trainingLocaleRepo: LocaleStore
) {
    private fun loadModuleVersions(moduleId: String): List<TorbeTorVersion> {
        // Only active versions in the current locale come back, so versions stored under other
        // locales are never deactivated here.
        return database.torbeTorVersionQueries.getActiveTorbeTorVersions(
            module_id = listOf(moduleId),
            training_locale = currentLocale()!!
        ).executeAsList()
    }

    private fun currentLocale(): Locale? = trainingLocaleRepo.get()

    private fun insertModuleVersion(module: TorbeTor) {
        // Stores the content order as a list of IDs only, since the content rows go in through
        // saveContents; the !! throws if no locale is set.
        database.torbeTorVersionQueries.insertOrReplaceInto(
            module_version_id = module.versionId,
            module_id = module.id,
            title = module.title,
            description = module.description,
            iconUrl = module.iconUrl,
            training_content_id_sequence = module.contentSequence.map { it.id },
            training_locale = currentLocale()!!,
            active = true
        )
    }

    private fun markStaleVersionsInactive(torbeTor: TorbeTor) {
        // Example: with active versions v1 and v2 and v2 being saved, staleVersions is [v1].
        val staleVersions = loadModuleVersions(moduleId = torbeTor.id)
            .filter { it.module_version_id != torbeTor.versionId }
            .map { it.module_version_id }

        // Skips the update when the saved version is the only active one.
        if (staleVersions.isEmpty()) {
            return
        }

        database.torbeTorVersionQueries.markTorbeTorVersionsAsInActive(staleVersions)
    }

    private fun saveImageContent(content: TrainingContent.ImageTrainingContent) {
        insertImageContent(content)
    }

    private fun saveVideoContent(content: TrainingContent.VideoTrainingContent) {
        insertVideoContent(content)
    }

    private fun saveContent(content: TrainingContent) {
        when (content) {
            is TrainingContent.ImageTrainingContent -> saveImageContent(content)
            is TrainingContent.VideoTrainingContent -> saveVideoContent(content)
        }
    }

    private fun saveContents(contentSequence: List<TrainingContent>) {
        contentSequence.forEach(::saveContent)
    }

    private fun insertImageContent(content: TrainingContent.ImageTrainingContent) {
        database.imageTrainingContentQueries.insertOrIgnoreInto(
            public_id = content.id,
            image_url = content.url
        )
    }

    private fun insertVideoContent(content: TrainingContent.VideoTrainingContent) {
        database.videoTrainingContentQueries.insertOrIgnoreInto(
            public_id = content.id,
            video_url = content.url,
            thumbnail_url = content.thumbnailUrl,
            video_orientation = content.orientation
        )
    }

    /**
     * Contents are written before the version row that lists their IDs, and all three steps share
     * the caller's transaction, so a throw undoes them together.
     */
    private fun saveModuleInTransaction(module: TorbeTor) {
        saveContents(module.contentSequence)
        insertModuleVersion(module)
        markStaleVersionsInactive(module)
    }

    suspend fun saveTorbeTor(module: TorbeTor) {
        database.transaction(
            body = {
                saveModuleInTransaction(
                    module = module
                )
            }
        )
    }

    suspend fun saveTrainingModules(modules: List<TorbeTor>) {
        modules.forEach { module ->
            saveTorbeTor(module)
        }
    }
}
