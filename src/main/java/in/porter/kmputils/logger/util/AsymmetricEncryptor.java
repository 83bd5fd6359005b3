/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 text and returns Base64
 * ciphertext. encrypt calls parsePublicKey to turn the key into a PublicKey, then makes one
 * RSA/ECB/PKCS1Padding cipher pass. No state is kept, so the key is parsed again on every call.
 */
package in.porter.kmputils.logger.util;

import android.util.Base64;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

public final class AsymmetricEncryptor {

  public AsymmetricEncryptor() {
  }

  /**
   * Expects the Base64 form of a DER-encoded X.509 RSA public key, and throws when the Base64 or
   * the key spec is malformed; encrypt wraps that exception.
   */
  public final PublicKey parsePublicKey(String publicKeyStr)
      throws NoSuchAlgorithmException, InvalidKeySpecException {
    final byte[] keyByteArray = Base64.decode(publicKeyStr, Base64.DEFAULT);
    X509EncodedKeySpec spec = new X509EncodedKeySpec(keyByteArray);
    KeyFactory fact = KeyFactory.getInstance("RSA");
    return fact.generatePublic(spec);
  }

  @NotNull
  public final String encrypt(@NotNull String publicKeyStr, @NotNull String data) {
    String encryptedData;
    try {
      PublicKey publicKey = parsePublicKey(publicKeyStr);
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, publicKey);
      byte[] dataPlain = data.getBytes(Charsets.UTF_8);
      // Input longer than the RSA limit fails here and falls into the catch, which throws.
      byte[] encrypted = cipher.doFinal(dataPlain);
      encryptedData = Base64.encodeToString(encrypted, Base64.DEFAULT);
    } catch (Exception e) {
      // Each failure, from key parsing through doFinal, becomes one unchecked
      // IllegalStateException that keeps the original cause.
      throw new IllegalStateException("Encryption failed", e);
    }
    return encryptedData;
  }

  public static final class Companion {
    public Companion() {
    }
  }

  private final static String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
}
