package log.crypto

import app.crypto2.AsymmetricEncryptor
import app.crypto2.SymmetricEncryptor

/**
 * Formats an unencrypted log into an encrypted bundle.
 *
 * The returned string is wrapped in braces and contains the encrypted log,
 * the encrypted secret key and the encrypted IV, separated by spaces. The key and IV
 * are both encrypted with the given public key.
 */
internal class EncryptedLogFormatter(
    private val symmetricEncryptor: SymmetricEncryptor,
    private val asymmetricEncryptor: AsymmetricEncryptor,
) {
    /**
     * Each bundle must stay on one line, because spaces separate the fields and the newline ends
     * the bundle.
     */
    private fun String.stripLineBreaks(): String {
        return this.trim().replace("\r", "").replace("\n", "")
    }

    private fun StringBuilder.appendEncryptedIv(logPublicKey: String) {
        append(
            asymmetricEncryptor.encrypt(
                publicKeyStr = logPublicKey,
                data = symmetricEncryptor.initializationVectorString
            ).stripLineBreaks()
        )
    }

    private fun StringBuilder.appendEncryptedKey(logPublicKey: String) {
        append(
            asymmetricEncryptor.encrypt(
                publicKeyStr = logPublicKey,
                data = symmetricEncryptor.secretKeyString
            ).stripLineBreaks()
        )
        append(' ')
    }

    private fun StringBuilder.appendEncryptedLog(plainTextLog: String) {
        append(
            symmetricEncryptor.encrypt(
                data = plainTextLog
            ).stripLineBreaks()
        )
        append(' ')
    }

    private fun StringBuilder.appendClosingBrace() {
        append('}')
        append('\n')
    }

    private fun StringBuilder.appendOpeningBrace() {
        append('{')
    }

    /**
     * Invokes the encrypted log formatter.
     *
     * @param publicKeyStr the public key used to encrypt the IV and key that encrypt the log
     * @param plainTextLog the cleartext log to be encrypted
     * @return the encrypted log together with the encrypted key and IV
     */
    operator fun invoke(
        publicKeyStr: String,
        plainTextLog: String,
    ): String {
        // Produces "{log key iv}\n". The log and the key are each followed by one space, and the
        // IV is not, so no space comes before the closing brace.
        return StringBuilder().apply {
            appendOpeningBrace()
            appendEncryptedLog(plainTextLog)
            appendEncryptedKey(publicKeyStr)
            appendEncryptedIv(publicKeyStr)
            appendClosingBrace()
        }.toString()
    }
}
