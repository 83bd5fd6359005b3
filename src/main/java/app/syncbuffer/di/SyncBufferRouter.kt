/*
 * Child router that ties the sync buffer interactor node to its Dagger component.
 */
package app.syncbuffer.di

import routing.ChildRouter

class SyncBufferRouter(
  interactor: SyncBufferInteractorNode,
  component: SyncBufferBuilder.SyncBufferComponent,
) : ChildRouter<SyncBufferInteractorNode, SyncBufferBuilder.SyncBufferComponent>(interactor, component)
