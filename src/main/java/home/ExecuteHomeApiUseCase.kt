/*
 * Refreshes the notice board in the background when app config enables it and the data has not yet
 * been fetched. Invoking the use case launches that check on the IO dispatcher in the delegated
 * scope and returns without waiting.
 */
package home

import analytics3.AppConfigProvider
import app.dispatchers.DispatcherProvider
import fenlelix.AppCoroutineScope
import logger.android.LoggerProvider
import noticeboard2.NoticeBoardRepo
import kotlinx.coroutines.launch

class ExecuteHomeApiUseCase constructor(
  private val noticeBoardRepo: NoticeBoardRepo,
  private val appConfigRepo: AppConfigProvider,
  private val coroutineScope: AppCoroutineScope
) : AppCoroutineScope by coroutineScope {

  private suspend fun maybeRefreshNoticeBoardRepo() {
    val shouldEnableNoticeboard = appConfigRepo.getAppConfig().enableNoticeboard
    val isNoticeBoardRepoFetched = noticeBoardRepo.isNoticeBoardDataFetched()
    // Either condition alone is enough to skip the network refresh.
    if (isNoticeBoardRepoFetched || !shouldEnableNoticeboard) return

    logger.info {
        "calling noticeboard / homepageBanner API"
    }
    noticeBoardRepo.refresh()
  }

  operator fun invoke() {
    launch(DispatcherProvider.ioDispatcher) {
      maybeRefreshNoticeBoardRepo()
    }
  }

  companion object : LoggerProvider
}
