/*
 * Suspending hooks that attach an EvmeLio capture with its dependency and detach it.
 */
package zalvaTix

import onboarding.documentcapture.EvmeLioCaptureDependency

interface EvmeLioCapture {
  suspend fun attachEvmeLioCapture(dependency: EvmeLioCaptureDependency)

  suspend fun detachEvmeLioCapture()
}
