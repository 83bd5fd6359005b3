/*
 * Routes a tap on a navigation drawer entry to the screen or action behind it, and records the
 * tap. The public handleClick receives a DrawerItemVM with its list position. It sends the click
 * to three analytics sinks and then passes the DrawerItem to handleDrawerItem. That method picks a
 * launcher, a web view, an activity or the notification centre, and handleClick closes the drawer
 * only after the chosen action returns. Dependencies wrapped in dagger.Lazy are only reached
 * through get() at the moment a click needs them.
 */
package drawer

import android.content.Context
import android.content.Intent
import androidx.core.net.toUri
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import analytics3.AppConfigRepository
import analytics3.RemoteConfigRepo
import app.config2.AppConfigRepository as AppConfigApiRepository
import encounter.EncounterTracker
import analytics.events.GestureEvent
import analytics10.AttributeName
import analytics10.EventName
import firebase.FirebaseAnalyticsManager
import app.shared.model.AppFlow
import `in`.porter.driverapp.shared.entities.appconfig.DrawerItem
import `in`.porter.kmputils.flux.components.sendbird.LaunchSendbirdNotificationCentreAndroid as LaunchSendbirdNotificationCentre
import app.presentation.factories.DrawerItemsLauncher
import app.localization.Language
import app.logging3.startActivityLogged
import analytics7.EventRecorder2 as EventRecorder
import root.config.RootConfigUrls as RedirectionUrlBuilder
import analytics5.ResourceProvider
import chat.FeedChannelResolver as SendbirdNotificationFeedURLProvider
import analytics14.AnalyticsTracker
import chat.screen.QuariTraRepository
import app.util5.toValueOrNull
import walletcard2.LedgerEvent
import app.webview.WebViewParams

/**
 * Everything is injected and no mutable state is held, so each click reads the current config and
 * repositories afresh.
 */
class DrawerItemClickListener(
    private val activity: MainActivity,
    private val analytics: dagger.Lazy<AnalyticsTracker>,
    private val firebaseAnalyticsManager: dagger.Lazy<FirebaseAnalyticsManager>,
    private val drawerItemsLauncher: dagger.Lazy<DrawerItemsLauncher>,
    private val featureEncounterManager: dagger.Lazy<EncounterTracker>,
    private val launchSendbirdNotificationCentre: LaunchSendbirdNotificationCentre,
    private val sendbirdNotificationFeedURLProvider: SendbirdNotificationFeedURLProvider,
    private val redirectionUrlBuilder: RedirectionUrlBuilder,
    private val quariTraRepository: QuariTraRepository,
    private val remoteConfigRepo: RemoteConfigRepo,
    private val resourceProvider: ResourceProvider,
    private val eventRecorder: EventRecorder,
    private val appConfigRepo: AppConfigRepository,
    private val appConfigApiRepo: AppConfigApiRepository,
) {

    // Playlist id for the current training language; English when no language is set
    private fun getTrainingVideoUrl(): String {
        val videoConfig = remoteConfigRepo.remoteConfig.trainingVideosConfig
        val language = quariTraRepository.currentLanguage.toValueOrNull()
        return if (language == null) {
            videoConfig.english
        } else {
            // The when has no else branch, so adding a Language value stops this compiling until
            // the value gets a branch; BANGLA reuses the Hindi playlist, and TURKISH and URDU
            // reuse the English one.
            when (language) {
                Language.ENGLISH -> videoConfig.english
                Language.HINDI -> videoConfig.hindi
                Language.KANNADA -> videoConfig.kannada
                Language.TAMIL -> videoConfig.tamil
                Language.TELUGU -> videoConfig.telugu
                Language.MARATHI -> videoConfig.marathi
                Language.MALAYALAM -> videoConfig.malayalam
                Language.BANGLA -> videoConfig.hindi
                Language.TURKISH -> videoConfig.english
                Language.URDU -> videoConfig.english
            }
        }
    }

    private suspend fun openDocumentList(context: Context) {
        drawerItemsLauncher.get().launchDocumentList(context, "hamburger_menu")
    }

    private fun recordBackButtonPress() {
        analytics.get().recordButtonPress("drawer_back")
    }

    /**
     * A single exhaustive dispatch from DrawerItem to its action; most branches pass
     * "hamburger_menu" as the source so the destination can attribute the visit to the drawer.
     */
    private suspend fun handleDrawerItem(
        it: DrawerItem,
        context: Context
    ) {
        when (it) {
            // Both payment variants share one handler that tells them apart again.
            DrawerItem.Payments, DrawerItem.DemoPayments -> handlePaymentsClick(it)
            DrawerItem.Profile -> openProfileContainer("hamburger_menu")
            DrawerItem.Earnings -> openEarnings()
            // The feed URL comes from invoking the provider on each tap, so the notification
            // centre opens on whatever feed it resolves right now.
            DrawerItem.Notifications -> launchSendbirdNotificationCentre.invoke(sendbirdNotificationFeedURLProvider())
            DrawerItem.Training -> openTrainingVideos(context)
            DrawerItem.DocumentList -> openDocumentList(context)
            DrawerItem.Referral -> drawerItemsLauncher.get().launchReferAndEarn("hamburger_menu")
            DrawerItem.Wallet -> openWallet(context)
            DrawerItem.PrivacyPolicy -> drawerItemsLauncher.get().launchPrivacyPolicy()
            DrawerItem.Branding -> openTalbeRa(context)
            DrawerItem.Loans -> handleLoanClick()
        }
    }

    private suspend fun openTalbeRa(context: Context) {
        context.startActivityLogged(
            TalbeRaActivity.newIntent(context, "hamburger_menu"),
            "DrawerItemClickListener"
        )
        // The encounter is counted after the activity start call returns, so a start that throws
        // is not counted.
        featureEncounterManager.get().incrementEncounter(EncounterTracker.EncounterFeature.VEHICLE_BRANDING_MENU_CLICK)
    }

    private suspend fun handleLoanClick() {
        val url = redirectionUrlBuilder.getLoansUrl(
            RedirectionUrlBuilder.LoanBannerSource.HomeNavDrawer
        ) ?: return
        val webViewParams = WebViewParams(
                title = null,
                url = url,
                flowName = AppFlow.UNDEFINED_FLOW
            )
        activity.launchWebview(webViewParams)
            // As with branding, the loans encounter is counted only after the web view launch
            // returns.
            featureEncounterManager.get().incrementEncounter(EncounterTracker.EncounterFeature.LOANS_MENU_CLICK)
    }

    private suspend fun handlePaymentsClick(it: DrawerItem) {
        // Only Payments and DemoPayments reach this method from handleDrawerItem, so the else
        // branch is never taken on that path.
        when (it) {
            DrawerItem.Payments -> drawerItemsLauncher.get().launchPayments()
            DrawerItem.DemoPayments -> drawerItemsLauncher.get().launchRaldeVo()
            else -> Unit
        }
    }

    private suspend fun openEarnings() {
        // A missing config value (lastValue null) counts as disabled, so the plain earnings screen
        // opens until the config says otherwise.
        val isEarningsTransparencyEnabled = appConfigApiRepo.lastValue?.earningsTransparencyEnabled ?: false
        if (isEarningsTransparencyEnabled) drawerItemsLauncher.get().launchGarvoLor("hamburger_menu")
        else drawerItemsLauncher.get().launchEarnings("hamburger_menu")
    }

    private suspend fun openProfileContainer(source: String) {
        drawerItemsLauncher.get().launchProfileContainer(source)
    }

    private suspend fun openWallet(context: Context) {
        // The ledger click event is recorded before the wallet launch, so the event is logged even
        // if the launch fails.
        eventRecorder.recordEvent(
            GestureEvent.ClickEvent(
                mapOf("current_screen" to "hamburger_menu"),
                LedgerEvent.LedgerClickedEvent
            )
        )
        drawerItemsLauncher.get().launchWallet(context, null, "hamburger_menu")
    }

    // Prefers the YouTube app and falls back to any handler of the playlist URL
    private fun openTrainingVideos(context: Context) {
        // The playlist id is placed into the list query parameter; for an id "abc" the URL ends in
        // "?list=abc".
        val webpage =
            "https://www.youtube.com/playlist?list=${getTrainingVideoUrl()}"
        val appIntent =
            Intent(Intent.ACTION_VIEW, webpage.toUri()).apply { setPackage("com.google.android.youtube") }
        val webIntent = Intent(Intent.ACTION_VIEW, webpage.toUri())
        // Both intents are resolved up front against the package manager, so the branch below
        // depends only on which handlers exist.
        val isYoutubeAppAvailable = appIntent.resolveActivity(context.packageManager) != null
        val isWebAppAvailable = webIntent.resolveActivity(context.packageManager) != null

        // Handlers are tried in order: the YouTube app first, then any app that opens the URL; if
        // neither exists, a generic error message is shown and nothing is started.
        when {
            isYoutubeAppAvailable ->
                context.startActivityLogged(appIntent, "DrawerItemClickListener")
            isWebAppAvailable -> context.startActivityLogged(webIntent, "DrawerItemClickListener")
            else -> this.activity.showMessage(resourceProvider.getString(R.string.something_went_wrong_text))
        }
    }

    /**
     * Position is the item's index in the drawer list; handleClick has already rejected negative
     * values, so index is zero or more here.
     */
    private fun recordDrawerEvent(tabName: String, position: Int) {
        eventRecorder.recordEvent(
            GestureEvent.ClickEvent(
                attributes = mapOf(
                    "driver_id" to appConfigRepo.appConfig.driverId,
                    "new_screen_name" to "driver_hamburger",
                    "tab" to tabName,
                    "index" to position
                ),
                eventIdentifiers = DrawerItemClickEvent.DrawerItemClickEventIdentifier
            )
        )
    }

    /**
     * Callers must run this from a coroutine, since the chosen action and the drawer close happen
     * in sequence inside it.
     */
    suspend fun handleClick(
        context: Context,
        pair: Pair<DrawerItemVM, Int>,
        drawerLayout: DrawerLayout
    ) {
        // A negative position returns at once, with no analytics, no action and no drawer close.
        if (pair.second < 0) return
        // An entry with a DrawerItem is logged to the analytics tracker, the event recorder and
        // Firebase, in that order, before its action runs.
        pair.first.drawerItem?.let {
            analytics.get().recordAnalyticsEvent(
                it.eventName,
                mapOf("last_primary_source" to "hamburger_menu"),
                "home_page"
            )
            analytics.get().recordButtonPress("drawer_item", it.name)
            recordDrawerEvent(tabName = it.name, position = pair.second)
            firebaseAnalyticsManager.get().sendEvent(
                EventName.HomepageNavDrawerItemClick,
                mapOf(
                    AttributeName.ItemName to it.name
                )
            )
            handleDrawerItem(
                it = it,
                context = context
            )
        } ?: run {
            // An entry with no DrawerItem is treated as the back control and only records a back
            // button press.
            recordBackButtonPress()
        }
        // Runs for both the item and the back branch, so the drawer closes after the action
        // returns; an exception from the action skips the close.
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    companion object
}
