package address.ui

import address.viewmodel.AppComponent

/**
 * Implements () -> Unit so it can be passed directly wherever a dismiss callback is expected.
 */
internal class DismissQueryAdapter(
    private val target: AppComponent,
) : () -> Unit {
    // Dismissing the bottom sheet clears the search query.
    override fun invoke() {
        target.onQueryChanged("")
    }
}
