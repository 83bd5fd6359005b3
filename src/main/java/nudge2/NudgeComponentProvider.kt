/*
 * Builds a NudgeComponent by getting a factory from AnalyticsEventType.factory() and forwarding
 * all three arguments to its create method unchanged.
 */
package nudge2

import android.content.Context
import app.dependencies.AppDependencies
import app.nudge.NudgeConfig

object NudgeComponentProvider {
    fun create(
        context: Context,
        appDependencies: AppDependencies,
        nudgeConfigs: NudgeConfig
    ): NudgeComponent {
        return AnalyticsEventType.factory().create(context, appDependencies, nudgeConfigs)
    }
}
