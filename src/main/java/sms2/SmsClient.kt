/*
 * Contract for starting SMS listening, which reports success or failure as a Completable.
 */
package sms2

import io.reactivex.Completable

interface SmsClient {
	fun setup(): Completable
}
