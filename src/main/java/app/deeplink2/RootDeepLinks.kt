package app.deeplink2

// The parameterless links that DeepLinkResolver and ResolvedDeepLinkNavigator2 name.
object OnboardingStatusDeepLink : DeepLink()

object GpsAccuracyHelpDeepLink : DeepLink()

object EarningsTransparencyDeepLink : DeepLink()

object RaldeVoDeepLink : DeepLink()

object PaymentsDeepLink : DeepLink()
