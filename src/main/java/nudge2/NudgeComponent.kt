/*
 * Declares a component exposing a PorterNudgeManager, plus a factory that builds it from a
 * Context, AppDependencies and a NudgeConfig.
 */
package nudge2

import android.content.Context
import app.dependencies.AppDependencies
import app.nudge.NudgeConfig
import app.nudgemanager.PorterNudgeManager

interface NudgeComponent {
    val porterNudgeManager: PorterNudgeManager

    interface NudgeComponentFactory {
        fun create(context: Context, appDependencies: AppDependencies, nudgeConfigs: NudgeConfig): NudgeComponent
    }
}
