/*
 * Supplies a ResourceProvider: each get() pulls the Context and icons map from their providers and
 * builds a new AddressResourceProvider, never caching it.
 */
package address.ui

import address.di.AddressModule
import address.di.AddressResourceProvider
import android.content.Context
import analytics5.ResourceProvider
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider

public class AddressConfigFactory(
    private val module: AddressModule,
    private val contextProvider: Provider<Context>,
    iconsMapProvider: Factory<Map<String, String>>
) : Factory<ResourceProvider> {
    /**
     * Dagger's Factory extends Provider, so the argument is held under the wider Provider type.
     */
    private val iconsMapProvider: Provider<Map<String, String>> = iconsMapProvider

    public override fun get(): ResourceProvider {
        val context: Context = contextProvider.get()
        val iconsMap: Map<String, String> = iconsMapProvider.get()
        return Preconditions.checkNotNullFromProvides<ResourceProvider>(AddressResourceProvider(context, iconsMap))
    }
}
