/*
 * Dagger factory: each get fetches a ResourceProvider and DesignTokens from their providers and
 * builds a ResourceMapper through the module's resourceMapper.
 */
package address.ui

import address.di.AddressModule
import analytics5.ResourceProvider
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ui.mapping.ResourceMapper

public class ResourceMapperProvider constructor(
  private val module: AddressModule,
  private val resourceProvider: Provider<ResourceProvider>,
  private val tokensProvider: Provider<DesignTokens>,
) : Factory<ResourceMapper> {
  public override fun `get`(): ResourceMapper {
    val resources = resourceProvider.get()
    val tokens = tokensProvider.get()
    // Dagger's checkNotNullFromProvides throws when the module method returns null instead of a
    // mapper.
    return Preconditions.checkNotNullFromProvides(module.resourceMapper(resources, tokens))
  }
}
