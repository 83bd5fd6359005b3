/*
 * Display-ready fare component: title, formatted amount, type, breakdown rows and config.
 */
package orderflow.farevm

data class FareDetailsVM(
        val title: String,
        val amount: String,
        val type: String,
        val detailsItems: List<DetailsItemVM>,
        val config: ConfigVM)
