/*
 * Bundles the listener, params and VAS config manager that BrivoDexBuilder needs.
 */
package outstation.preference

import app.vas.VASConfigsManager

data class BrivoDexDependency(
    val listener: BrivoDexListener,
    val params: BrivoDexParams,
    val vasConfigsManager: VASConfigsManager
)
