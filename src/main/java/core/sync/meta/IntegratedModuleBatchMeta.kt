/*
 * Groups the integrated modules list, an Int sync version and AppMeta. As a data class, it
 * compares by all three.
 */
package core.sync.meta

import model.AppMeta
import com.moengage.core.internal.model.ModuleInfo

internal data class IntegratedModuleBatchMeta(
    val integratedModulesInfo: List<ModuleInfo>,
    val lastIntegratedModulesSyncVersion: Int,
    val appMeta: AppMeta,
)
