/*
 * Turns each emission of the experimental performance handler into an ExperimentalMetrics value.
 * Every target becomes a Metric with fixed text styles, a 26 by 26 icon and a two-stop gradient
 * background. The handler's redirectionUrl passes through untouched.
 */
package app.prime.performance2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.prime.api.Target
import app.prime.refresh.ExperimentalPerformanceRepoHandler
import app.prime.ui.Background
import app.prime.ui.Gradient
import app.prime.ui.Icon
import app.prime.ui.Metric
import app.prime.ui.StyledText
import app.prime.ui.TextStyle

class GetPrimeV2ExperimentalMetrics(
    private val experimentalPerformanceRepoHandler: ExperimentalPerformanceRepoHandler,
) {

    suspend operator fun invoke(): Flow<ExperimentalMetrics> {
        return experimentalPerformanceRepoHandler.values.map {
            ExperimentalMetrics(mapTargetsToMetrics(it.targets), it.redirectionUrl)
        }
    }

    /**
     * Keeps the order of the targets, and an empty target list gives an empty metric list.
     */
    private fun mapTargetsToMetrics(targets: List<Target.ExperimentalTarget>): List<Metric> {
        return targets.map {
            // A null currentValue shows as "-". Otherwise its toString is used, so 42 becomes
            // "42". Both gradient stops share the same color string.
            Metric(
                title = StyledText(it.title, TextStyle("#FF2D2F34", 14, 600)),
                currentValue = StyledText(it.currentValue?.toString() ?: "-", TextStyle("#FF283548", 16, 600)),
                icon = Icon(
                    url = it.iconUrl,
                    width = 26,
                    height = 26,
                ),
                background = Background(
                    Gradient(
                        type = Gradient.GradientType.LinearHorizontal,
                        colorStops = listOf(
                            0 to "FFF1F5F9",
                            100 to "FFF1F5F9",
                        )
                    )
                )
            )
        }
    }
}
