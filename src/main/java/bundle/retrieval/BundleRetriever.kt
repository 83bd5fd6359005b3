/*
 * Contract for a suspending retriever registration that returns an Either of Unit, plus the SMS
 * bundle parameters it exposes.
 */
package bundle.retrieval

import app.sms2.SmsBundleParams
import `in`.porter.kmputils.commons.arrow.Either2 as Either

interface BundleRetriever {
  suspend fun registerRetriever(): Either<Unit>
  val bundleParams: SmsBundleParams
}
