package app.device

/**
 * Splits the per-processor properties into the pairs shared by every processor and the rest
 */
internal object PairGrouper : (CpuInfo) -> Map<String, Any?> {

    override fun invoke(data: CpuInfo): Map<String, Any?> {
        val (commonInfo, perProcessorInfo) = data

        val numProcessors = perProcessorInfo.size

        // every key/value pair shared by every processor
        val pairsSharedByProcessors = perProcessorInfo
            .flatten()
            .groupBy { it }
            .filter { it.value.size == numProcessors }
            .map { it.key }

        val keysSharedByProcessors = pairsSharedByProcessors
            .map { it.first }
            .toSet()

        val perProcessorProperties = perProcessorInfo.map {
            // don't include keys shared by every processor here
            it.filterNot { it.first in keysSharedByProcessors }
        }

        return mapOf(
            CommonInfoKey.value() to commonInfo.toMap(),
            SharedInfoKey.value() to pairsSharedByProcessors.toMap(),
            PerProcessorInfoKey.value() to perProcessorProperties.map { it.toMap() })
    }
}
