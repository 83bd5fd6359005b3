/*
 * Assembles a VideoPlayerInteractor by creating its dispatcher, mapper and state store, then
 * passing them in along with the caller's dependencies.
 */
package videoplayer2

import `in`.porter.driverapp.shared.root.video_player.VideoPlayerInteractor
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow
import app.state4.DispatcherFactory
import coroutine2.InteractorCoroutineExceptionHandler

class VideoPlayerBuilder {
  fun build(
      exceptionHandler: InteractorCoroutineExceptionHandler,
      localeStream: Flow<Locale>,
      presenter: VideoPlayerPresenter,
      params: VideoPlayerParams,
      listener: VideoPlayerListener
  ): VideoPlayerInteractor {
    // A new dispatcher bundle is created on each build, so each interactor gets its own.
    val dispatcher = DispatcherFactory.createStateVMInteractorDispatcher()
    val mapper = VideoPlayerMapper()
    // The store receives only the bundle's stateDispatcher, while the interactor receives the
    // whole bundle.
    val stateStore = PlaybackStateStore(dispatcher.stateDispatcher,params)
    return VideoPlayerInteractor(
        dispatcher,
        exceptionHandler,localeStream,presenter,stateStore,mapper,params,listener
    )
  }
}
