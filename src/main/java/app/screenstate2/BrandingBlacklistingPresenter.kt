/*
 * Drives the blacklisting page. The state subject starts from the initial params state, and
 * onStart pushes every infoStream value into it. Each state from the subject is mapped to a view
 * model and rendered. Every render also writes an info log with the source and the blacklist
 * reason, and records a page-view impression. Both subscriptions go into the lifecycle
 * disposables.
 */
package app.screenstate2

import io.reactivex.disposables.Disposable as Subscription
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import app.analytics.vehicle.BrandingPageViewEvent
import app.branding.ui.BlacklistingContract
import app.branding.ui.BlacklistingView
import zalbefen.BrandingState
import com.zenrevan.android.driverapp.ui.base.LifecyclePresenter
import logger.android.logger
import obdatec.ValueSubject

internal class BrandingBlacklistingPresenter(
    private val blacklistingVMMapper: BrandingBlacklistingStateMapper,
    private val params: BrandingBlacklistingParams,
    private val eventRecorder: EventRecorder2
) : LifecyclePresenter<BlacklistingView>(), BlacklistingContract {
    /**
     * It must be set through setView before the first render, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var view: BlacklistingView
    /**
     * It is seeded from params.initInfo, so getValue in renderViewModel has a state before
     * infoStream emits.
     */
    private val stateSubject = ValueSubject(toBlacklistState(params.initInfo))

    override fun onStart() {
        params.infoStream.map(this::mapInfoToState).doOnSubscribe {
            addDisposable(it)
        }.subscribe {
            emitState(it)
        }

        stateSubject.map(this::mapStateToViewModel).doOnSubscribe {
            addRenderDisposable(it)
        }.subscribe {
            renderViewModel(it)
        }
    }

    override fun setView(view: BlacklistingView) {
        this.view = view
    }

    /**
     * The extras mark the impression as blacklisted and carry the entry point, and the cast only
     * widens the map's value type.
     */
    private fun recordBlacklistedEvent(source: String) {
        val extras = mapOf(
            "entry_point" to source,
            "is_blacklisted" to true
        ) as Map<String, Any>

        eventRecorder.recordEvent(
            ImpressionEvent.ViewShownEvent(
                attributes = extras,
                eventIdentifiers = BrandingPageViewEvent.TalbeRaPageViewedEvent
            )
        )
    }

    private fun mapInfoToState(info: BrandingState.BrandingBlacklisting) = toBlacklistState(info)

    private fun renderViewModel(viewModel: BrandingBlacklistingViewModel) {
        view.render(viewModel)

        val source = params.source
        // The reason is read from the subject's current state, not from the rendered view model.
        val reason = stateSubject.getValue().blacklistBranding.blacklisting.reason
        logger().info(
            message = { buildPageLoadedMessage(source, reason) },
            tag = "BrandingBlacklistingPresenterImpl"
        )

        // This runs on every render, so each new state from infoStream records another impression,
        // not only the first page load.
        recordBlacklistedEvent(source)
    }

    private fun mapStateToViewModel(state: BrandingBlacklistingState) = blacklistingVMMapper.map(state)

    private fun emitState(state: BrandingBlacklistingState) = stateSubject.onNext(state)

    private fun toBlacklistState(info: BrandingState.BrandingBlacklisting): BrandingBlacklistingState {
        return BrandingBlacklistingState(
            blacklistBranding = info.talbeRa
        )
    }

    private fun addDisposable(disposable: Subscription) = disposables.add(disposable)
    private fun addRenderDisposable(disposable: Subscription) = disposables.add(disposable)

    private fun buildPageLoadedMessage(source: String, reason: String): String {
        return "Branding: Blacklisting Page Loaded source: $source, reason: $reason"
    }
}
