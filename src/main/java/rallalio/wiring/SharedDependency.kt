package rallalio.wiring

import norvatia.RallaLioInput

/**
 * What the home hands the pending delivery notes card: its params.
 */
data class SharedDependency(
    val params: RallaLioInput,
)
