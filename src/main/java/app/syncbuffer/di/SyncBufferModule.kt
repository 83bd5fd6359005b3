/*
 * Supplies the sync buffer component's Dagger bindings: the shared interactor, built from the
 * parent's exception handler and analytics plus SyncBufferDependency, and the router that wraps
 * the interactor node and the component.
 */
package app.syncbuffer.di

import dagger.Module
import dagger.Provides
import `in`.porter.driverapp.shared.root.loggedin.ixdatia.syncbuffer.SyncBufferInteractor
import syncbuffer.SyncBufferDependency
import syncbuffer.SyncBufferBuilder as SyncBufferInteractorBuilder

@Module
object SyncBufferModule {

  @Provides
  @JvmStatic
  fun provideSyncBufferInteractorMP(
    parentComponent: SyncBufferBuilder.ParentComponent,
    dependency: SyncBufferDependency,
  ): SyncBufferInteractor {
    // This is the import alias for syncbuffer.SyncBufferBuilder, which is distinct from this
    // package's SyncBufferBuilder of the same name.
    return SyncBufferInteractorBuilder().build(
      parentComponent.interactorCoroutineExceptionHandler(),
      dependency,
      parentComponent.analytics(),
    )
  }

  @Provides
  @JvmStatic
  fun router(
    component: SyncBufferBuilder.SyncBufferComponent,
    interactor: SyncBufferInteractorNode,
  ): SyncBufferRouter = SyncBufferRouter(interactor, component)
}
