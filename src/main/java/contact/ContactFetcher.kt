/*
 * Suspending fetch of one contact; the result may be null.
 */
package contact

interface ContactFetcher {
  suspend operator fun invoke(): Contact?
}
