package app.noticeboard.compose

import app.base.UiEventsHandler
import app.banner.NoticeBoardItem
import kotlinx.coroutines.flow.FlowCollector

internal class BannerPageCollector(
    private val vm: NoticeBoardItem.MultipleBannersVM,
    private val uiEventsHandler: UiEventsHandler<NoticeBoardEvent>,
) : FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        // Only page indexes below banners.size are reported. Later pages of the looping pager send
        // no event.
        if (value < vm.banners.size) {
            val position = value % vm.banners.size
            uiEventsHandler.emit(NoticeBoardEvent.BannerViewed(vm.banners[position].uuid))
        }
    }
}
