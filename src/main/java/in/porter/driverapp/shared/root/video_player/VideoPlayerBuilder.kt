/*
 * Builds the video player interactor with a new dispatcher, a VideoPlayerVMMapper and a state
 * store. The same params go to both the state store and the interactor.
 */
package `in`.porter.driverapp.shared.root.video_player

import statevm.StateVmFactory
import coroutine2.InteractorCoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import `in`.porter.driverapp.shared.root.video_player.VideoPlayerInteractor
import videoplayer2.VideoPlayerListener
import videoplayer2.VideoPlayerParams
import videoplayer2.VideoPlayerPresenter
import videoplayer.VideoPlayerStateStore
import locale.LocaleModel

internal class VideoPlayerBuilder {

  fun build(
    exceptionHandler: InteractorCoroutineExceptionHandler,
    localeStream: Flow<LocaleModel>,
    presenter: VideoPlayerPresenter,
    params: VideoPlayerParams,
    listener: VideoPlayerListener
  ): VideoPlayerInteractor {
    val dispatcher = StateVmFactory.createStateVMInteractorDispatcher()
    val mapper = VideoPlayerVMMapper()
    // This store receives params as well as the state dispatcher, so its state can start from the
    // given params.
    val stateStore = VideoPlayerStateStore(
      dispatcher = dispatcher.stateDispatcher,
      params = params
    )
    return VideoPlayerInteractor(
      dispatcher = dispatcher,
      coroutineExceptionHandler = exceptionHandler,
      localeStream = localeStream,
      presenter = presenter,
      stateStore = stateStore,
      stateVMMapper = mapper,
      params = params,
      listener = listener
    )
  }
}
