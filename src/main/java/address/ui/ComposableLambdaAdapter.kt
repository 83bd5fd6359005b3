/*
 * Renders AddressScreen from the two constructor values each time invoke runs; the animation scope
 * and back stack entry it receives are ignored.
 */
package address.ui

import M3.w_2
import address.data.AddressCountryObserver
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal class ComposableLambdaAdapter(
    private val navigator: w_2,
    private val dataSource: AddressCountryObserver,
) {
    @Composable
    fun invoke(
        scope: AnimatedContentScope,
        entry: NavBackStackEntry,
    ) {
        AddressScreen(navigator, dataSource)
    }
}
