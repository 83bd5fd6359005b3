/*
 * Dagger factory: each get pulls an ImageContentMapper and passes it to the module's imageMapper,
 * then casts the result to a Mapper from InputFieldSpec to InputFieldState.
 */
package address.ui

import address.di.AddressModule
import app.ui.state.InputFieldState
import card.style.InputFieldSpec
import dagger.internal.Factory
import dagger.internal.Preconditions
import javax.inject.Provider
import ui.mapping.ImageContentMapper
import ui.mapping.Mapper

public class ImageMapperProvider constructor(
  private val module: AddressModule,
  private val imageMapperProvider: Provider<ImageContentMapper>,
) : Factory<Mapper<InputFieldSpec, InputFieldState>> {
  public override fun `get`(): Mapper<InputFieldSpec, InputFieldState> {
    val imageMapper = imageMapperProvider.get()
    // Dagger's checkNotNullFromProvides throws when the module method returns null.
    return Preconditions.checkNotNullFromProvides(module.imageMapper(imageMapper)) as Mapper<InputFieldSpec, InputFieldState>
  }
}
