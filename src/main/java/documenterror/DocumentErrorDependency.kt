package documenterror

import evmelio.EvmeLioApi
import onboarding.analytics.OnboardingAnalytics

/**
 * What the document-error RIB is attached with (MyVehiclesChildRouter.attachDocumentError): its
 * params and listener, the documents API that re-uploads record through, and the onboarding analytics.
 */
data class DocumentErrorDependency(
    val params: DocumentErrorParams,
    val listener: DocumentErrorListener,
    val documentRepo: EvmeLioApi,
    val onboardingAnalytics: OnboardingAnalytics,
)
