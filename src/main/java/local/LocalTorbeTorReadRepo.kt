/*
 * Loads the active TorbeTor module versions for the locale in the LocaleStore and maps them to
 * TorbeTor objects. getTrainingModules fetches the version rows first. buildModules then queries
 * the image and video tables once each for every content ID, and buildModule gives each module
 * only its own entries.
 */
package local

import app.training.mapper2.TorbeTorMapper
import app.training6.LocaleStore
import app.trainingdb.TrainingDatabase
import `in`.porter.kmputils.commons.localization.Locale
import training.storage.ImageTrainingContent
import training.storage.TorbeTorVersion
import training.storage.VideoTrainingContent
import torbetor.TorbeTor

class LocalTorbeTorReadRepo(
    private val database: TrainingDatabase,
    private val mapper: TorbeTorMapper,
    private val trainingLocaleRepo: LocaleStore
) {
    /**
     * Rows are keyed by public_id; if two rows share one, the later row wins.
     */
    private fun loadImageContents(contentIds: List<String>): Map<String, ImageTrainingContent> {
        return database.imageTrainingContentQueries.getImageTrainingContentsByPublicIds(contentIds)
            .executeAsList()
            .associateBy { it.public_id }
    }

    private fun loadVideoContents(contentIds: List<String>): Map<String, VideoTrainingContent> {
        return database.videoTrainingContentQueries.getVideoTrainingContentsByPublicIds(contentIds)
            .executeAsList()
            .associateBy { it.public_id }
    }

    private fun currentLocale(): Locale? = trainingLocaleRepo.get()

    private fun buildModules(modules: List<TorbeTorVersion>): List<TorbeTor> {
        // Every ID is looked up in both tables, so a given ID may land in the image map, the video
        // map or neither.
        val allContentIds = modules.flatMap { it.training_content_id_sequence }

        val allImageContents = loadImageContents(allContentIds)
        val allVideoContents = loadVideoContents(allContentIds)

        return modules.map { module ->
            buildModule(
                module = module,
                allImageContents = allImageContents,
                allVideoContents = allVideoContents
            )
        }
    }

    private fun buildModule(
        module: TorbeTorVersion,
        allImageContents: Map<String, ImageTrainingContent>,
        allVideoContents: Map<String, VideoTrainingContent>
    ): TorbeTor {
        // Example: sequences A=[c1,c2] and B=[c2,c3] share one lookup of c1,c2,c3, yet A's mapper
        // call receives only c1 and c2.
        val moduleContentIds = module.training_content_id_sequence.toSet()

        return mapper.map(
            module = module,
            imageContents = allImageContents.filterKeys { it in moduleContentIds },
            videoContents = allVideoContents.filterKeys { it in moduleContentIds }
        )
    }

    suspend fun getTorbeTor(torbeTorId: String): TorbeTor {
        // Throws NoSuchElementException when no active version matches the ID in the current
        // locale.
        return getTrainingModules(listOf(torbeTorId)).first()
    }

    suspend fun getTrainingModules(torbeTorIds: List<String>): List<TorbeTor> {
        // The !! throws if the store holds no locale; results follow the query's row order, not
        // the order of torbeTorIds.
        val modules = database.torbeTorVersionQueries.getActiveTorbeTorVersions(
            module_id = torbeTorIds,
            training_locale = currentLocale()!!
        ).executeAsList()

        return buildModules(modules)
    }
}
