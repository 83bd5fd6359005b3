/*
 * Builds the sync buffer RIB's router through a Dagger component. build creates the component from
 * the parent dependency, a fresh RibView and the shared SyncBufferDependency, then asks it for the
 * router. SyncBufferModule supplies the component's bindings, and RouterProvider exposes the
 * router.
 */
package app.syncbuffer.di

import com.zenrevan.android.driverapp.ribs.base.RibDependency
import dagger.BindsInstance
import dagger.Component
import rib.RibBuilder
import rib.RibComponent
import rib.RibView
import syncbuffer.SyncBufferDependency

class SyncBufferBuilder(dependency: ParentComponent) :
  RibBuilder<SyncBufferRouter, SyncBufferBuilder.ParentComponent>(dependency) {

  fun build(sharedDependency: SyncBufferDependency): SyncBufferRouter {
    return app.syncbuffer.di.SyncBufferComponent.builder()
      .parentComponent(dependency)
      .view(RibView())
      .sharedDependency(sharedDependency)
      .build()
      .router()
  }

  @Component(modules = [SyncBufferModule::class], dependencies = [ParentComponent::class])
  interface SyncBufferComponent :
    RibComponent<SyncBufferInteractorNode>,
    RouterProvider {

    @Component.Builder
    interface Builder {
      @BindsInstance
      fun view(view: RibView): Builder

      fun parentComponent(component: ParentComponent): Builder

      @BindsInstance
      fun sharedDependency(sharedDependency: SyncBufferDependency): Builder

      fun build(): SyncBufferComponent
    }
  }

  interface RouterProvider {
    fun router(): SyncBufferRouter
  }

  /**
   * SyncBufferModule reads the coroutine exception handler and analytics from this, through
   * RibDependency.
   */
  interface ParentComponent : RibDependency
}
