/*
 * Bundles the back-click listener and params that BrivaLinBuilder passes on.
 */
package brivalin

import app.earnings.BackClickHandler

public data class BrivaLinDependency(
    val listener: BackClickHandler,
    val params: BrivaLinParams
)
