package app.device

import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Validates the header bytes, extracts the key bytes that follow the header, decrypts the rest
 * of the payload and wraps the decrypted bytes together with the header flag
 */
internal class DecryptPayload(
	private val payload: ByteArray,
	private val keys: KeyProvider,
) : () -> FetchResult {

	override fun invoke(): FetchResult {
		require(payload.size >= 4)

		/** Validate header */
		val seed = payload.first().toUByte().toUInt()
		val expectedSecond = (seed + 3u).toUByte()
		val plainMarker = (seed + 11u).toUByte()
		val gunzipMarker = (seed + 12u).toUByte()

		require(payload[1].toUByte() == expectedSecond)
		require(payload[2].toUByte() in listOf(gunzipMarker, plainMarker))

		val keyOffset = (payload[3].toUByte().toUInt() - seed).toUByte().toInt()
		require(keyOffset.toUInt() <= 127u)
		require(payload.lastIndex > keyOffset + 19)

		/** The key bytes follow the header, the encrypted bytes follow the key */
		val key = payload.copyOfRange(
			4 + keyOffset,
			keyOffset + 20)
		val encrypted =
			payload.copyOfRange(
				keyOffset + 20,
				payload.lastIndex + 1)

		val decrypted = runCatching {
			val secretKey = SecretKeySpec(key, KeySpecName.value())
			val ivParameterSpec = IvParameterSpec(IV)

			val primary = runCatching { Cipher.getInstance(PrimaryTransformation.value()) }
				.fold(
					onSuccess = { Success(it) },
					onFailure = { Failure(it) })
			val cipher = primary.valueOr(Cipher.getInstance(FallbackTransformation.value())) as Cipher

			cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
			cipher.doFinal(encrypted)
		}
			.fold(
				onSuccess = { Success(it) },
				onFailure = { Failure(it) })

		return when (decrypted) {
			is Success -> Success(
				ByteContent(
					decrypted = decrypted.value as ByteArray,
					gunzip = payload[2].toUByte() == gunzipMarker))
			is Failure -> decrypted
		}
	}

	private companion object {
		const val IV_SIZE_BYTES = 16

		val IV = ByteArray(IV_SIZE_BYTES) { 0x00 }
	}
}
