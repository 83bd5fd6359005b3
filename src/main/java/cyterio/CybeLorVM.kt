/*
 * Holds the settlement rows that CybeLorMapper builds for CybeLorView2 to render.
 */
package cyterio

data class CybeLorVM(
    val settlementsVM: List<SettlementVM>
)
