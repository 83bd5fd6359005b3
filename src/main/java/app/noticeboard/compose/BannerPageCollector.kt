package app.noticeboard.compose

import app.base.UiEventsHandler
import app.banner.NoticeBoardItem
import kotlinx.coroutines.flow.FlowCollector

internal class BannerPageCollector(
    private val vm: NoticeBoardItem.MultipleBannersVM,
    private val uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Page indexes of the looping pager are mapped onto the banners, so later pages are
        // reported too.
        if (vm.banners.isNotEmpty()) {
            val position = value % vm.banners.size
            uiEventsHandler.emit(NoticeBoardEvent.BannerViewed(vm.banners[position].uuid))
        }
    }
}
