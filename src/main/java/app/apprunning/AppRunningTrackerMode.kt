/*
 * Maps each tracker mode to the app states it allows, and can be serialized. The sets nest: always
 * covers online, and online covers in_order. The mode off allows no state.
 */
package app.apprunning

import kotlinx.serialization.Serializable

@Serializable
enum class AppRunningTrackerMode {
    off,
    always,
    online,
    in_order;

    /**
     * The set is built again on each read. No mode allows logged_out or accept_screen.
     */
    val allowedStates: Set<AppRunningState>
        get() = when (this) {
            off -> emptySet()
            always -> setOf(AppRunningState.offline, AppRunningState.online, AppRunningState.in_order)
            online -> setOf(AppRunningState.online, AppRunningState.in_order)
            in_order -> setOf(AppRunningState.in_order)
        }
}
