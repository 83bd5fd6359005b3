/*
 * Starts the Play services SMS Retriever once the Completable is subscribed. The task's success
 * completes the Completable and its failure becomes its error.
 */
package sms2

import io.reactivex.Completable
import android.content.Context
import com.google.android.gms.auth.api.phone.SmsRetriever as ClientProvider

class SmsClientImpl(
	private val context: Context,
) : SmsClient {
	override fun setup(): Completable {
		return Completable.create { emitter ->
			ClientProvider.getClient(context)
				.startSmsRetriever()
				.addOnSuccessListener { emitter.onComplete() }
				.addOnFailureListener { emitter.onError(it) }
		}
	}
}
