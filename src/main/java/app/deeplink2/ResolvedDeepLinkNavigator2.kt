/*
 * Carries out a resolved DeepLink on the main thread by switching on its concrete type. Most kinds
 * become a RootViewState that MainActivity.updateRootRib applies, tagged with the caller's source,
 * or deeplink when none is given. The server configuration kind instead uses a logged-out state
 * with no source. The GPS, launch-intent, onboarding and TalbeRa kinds bypass the root state and
 * act through their own collaborators or an activity start.
 */
package app.deeplink2

import android.content.Intent
import app.dispatchers.DispatcherProvider
import app.location4.GpsIssueSetter
import app.logging3.startActivityLogged
import com.zenrevan.android.driverapp.ui.base.TargetLauncher
import com.zenrevan.android.driverapp.ui.main_activity.MainActivity
import com.zenrevan.android.driverapp.ui.vehicle_branding.platform.TalbeRaActivity
import kotlinx.coroutines.withContext
import `in`.porter.driverapp.shared.instrumentation.webview.HtmlContent
import `in`.porter.driverapp.shared.root.LoggedInTarget
import `in`.porter.driverapp.shared.root.LoggedOutTarget
import `in`.porter.driverapp.shared.root.RootViewState
import `in`.porter.driverapp.shared.root.loggedin.cydenix.EarningsTarget
import wallet.target.WalletTarget

class ResolvedDeepLinkNavigator2(
  private val mainActivity: MainActivity,
  private val gpsIssueSetter: GpsIssueSetter,
  private val explicitIntentLauncher: TargetLauncher<LaunchIntentDeepLink>,
) : DeepLinkNavigator<DeepLink> {

  /**
   * Suspends until the work on the main dispatcher finishes; kinds with no branch below do
   * nothing.
   */
  override suspend fun navigate(
    deepLink: DeepLink,
    source: String?,
  ) {
    val mainDispatcher = DispatcherProvider.mainDispatcher
    // The body calls into MainActivity and starts activities, so it runs on the main dispatcher
    // whatever thread the caller is on.
    withContext(mainDispatcher) {
      val actualSource = source ?: "deeplink"
      when (deepLink) {
        is DocumentListDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.DocumentList, actualSource),
          )
        }
        is EarningsDeepLink -> {
          // An order id selects EarningsTarget.GarvoTix with that id; without one the WeeklyHome
          // target is used.
          val cydeNixTarget = if (deepLink.orderId != null) {
            EarningsTarget.GarvoTix(deepLink.orderId)
          } else {
            EarningsTarget.WeeklyHome
          }
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(
              LoggedInTarget.CydeNix(cydeNixTarget),
              actualSource,
            ),
          )
        }
        is GpsAccuracyHelpDeepLink -> {
          // Only flags the GPS issue through the setter; no screen is pushed here.
          gpsIssueSetter.set()
        }
        is HtmlDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(toHtmlTarget(deepLink), actualSource),
          )
        }
        is LaunchIntentDeepLink -> {
          // Launch-intent links are handed whole to the injected launcher rather than routed
          // through the root state.
          explicitIntentLauncher.launch(deepLink)
        }
        is OnboardingStatusDeepLink -> {
          mainActivity.attachOnboardingStatus()
        }
        is ProfileDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.Profile, actualSource),
          )
        }
        is ReferAndEarnDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(LoggedInTarget.ReferAndEarn, actualSource),
          )
        }
        is ServerConfigurationDeepLink -> {
          // Server configuration is a logged-out target and carries the query parameters through
          // unchanged, without the source tag.
          updateRootRib(
            RootViewState.LoggedOutMode.LoggedOutDeeplink(
              LoggedOutTarget.ServerConfig(deepLink.queryParams),
            ),
          )
        }
        is GarvoTraDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(
              LoggedInTarget.GarvoTra(deepLink.torbeTorId),
              actualSource,
            ),
          )
        }
        is TrainingStepDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(
              LoggedInTarget.TrainingList(deepLink.trainingStepId),
              actualSource,
            ),
          )
        }
        is TalbeRaDeepLink -> {
          // TalbeRa opens as its own activity, started through the logged helper with the source
          // passed along.
          startLoggedActivity(TalbeRaActivity.newIntent(mainActivity, actualSource))
        }
        is WalletDeepLink -> {
          // No follow-up event maps to the wallet home; AddMoney opens the add-money target
          // directly.
          val walletTarget = when (deepLink.followUpEvent) {
            WalletDeepLink.FollowUpEvent.AddMoney -> WalletTarget.AddMoney
            null -> WalletTarget.Home
          }
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(
              LoggedInTarget.Wallet(walletTarget),
              actualSource,
            ),
          )
        }
        // These three kinds are compared by equality rather than with is, so each branch matches
        // one instance.
        EarningsTransparencyDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(
              LoggedInTarget.EarningsTransparency,
              actualSource,
            ),
          )
        }
        RaldeVoDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(
              LoggedInTarget.RaldeVo,
              actualSource,
            ),
          )
        }
        PaymentsDeepLink -> {
          updateRootRib(
            RootViewState.LoggedInMode.LoggedInDeeplink(
              LoggedInTarget.Payments,
              actualSource,
            ),
          )
        }
        // FAQ, help, leaderboard, notifications and orders links have no screen here.
        else -> {}
      }
    }
  }

  /**
   * Copies the link's fields unchanged into HtmlContent, so the host check done in the resolver is
   * what decides authRequired and allowFileAccess here.
   */
  private fun toHtmlTarget(deepLink: HtmlDeepLink): LoggedInTarget.HtmlTarget {
    return LoggedInTarget.HtmlTarget(
      HtmlContent(
        title = deepLink.title,
        url = deepLink.url,
        authRequired = deepLink.authRequired,
        enableDomStorage = deepLink.enableDomStorage,
        allowFileAccess = deepLink.allowFileAccess,
        shouldAppendAuthParams = deepLink.shouldAppendAuthParams,
      ),
    )
  }

  private fun startLoggedActivity(intent: Intent) {
    // Activity starts from here are logged under the ResolvedDeepLinkNavigator tag.
    mainActivity.startActivityLogged(intent, "ResolvedDeepLinkNavigator")
  }

  /**
   * Thin suspend wrapper so every root-state change in this class goes through one place.
   */
  @Suppress("EXPERIMENTAL_API_USAGE")
  private suspend fun updateRootRib(rootLaunchMode: RootViewState) {
    mainActivity.updateRootRib(rootLaunchMode)
  }
}
