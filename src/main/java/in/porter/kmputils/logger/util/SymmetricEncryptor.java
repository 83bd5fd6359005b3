package in.porter.kmputils.logger.util;

import android.util.Base64;

import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

/**
 * Each instance owns its own random key, and each encrypt call draws a fresh IV; a new instance cannot
 * decrypt data from another.
 */
public final class SymmetricEncryptor {

  /**
   * The Base64 form of 16 bytes is 24 characters plus the trailing newline DEFAULT adds.
   */
  public final String generateRandomString() {
    SecureRandom random = new SecureRandom();
    // Returns 16 bytes, giving a 128-bit AES key and a 16-byte IV matching the AES block size.
    final byte[] iv = random.generateSeed(RANDOM_STRING_BITS);
    return Base64.encodeToString(iv, Base64.DEFAULT);
  }

  @NotNull
  public final String encrypt(@NotNull String data) {
    String encryptedData;

    try {
      // A fresh IV for each message, which getInitializationVectorString then gives; the key stays
      // fixed for this instance.
      initializationVector$delegate = LazyKt.lazy(new GenerateInitializationVector());
      AlgorithmParameterSpec iv = new IvParameterSpec(
          Base64.decode(getInitializationVectorString(), Base64.DEFAULT));
      SecretKeySpec skeySpec = new SecretKeySpec(
          Base64.decode(getSecretKeyString(), Base64.DEFAULT),
          "AES");

      // CBC with PKCS5 padding pads output to whole 16-byte blocks, e.g. 20 input bytes become 32.
      Cipher cipher = Cipher.getInstance(TRANSFORMATION);
      cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
      byte[] encrypted = cipher.doFinal(data.getBytes(Charsets.UTF_8));
      encryptedData = Base64.encodeToString(encrypted, Base64.DEFAULT);
    } catch (Exception exception) {
      // On failure the exception message is returned in place of the ciphertext
      encryptedData = String.valueOf(exception.getMessage());
    }

    return encryptedData;
  }

  @NotNull
  public final String getSecretKeyString() {
    // Reading the key forces its lazy generation, so callers that export it get the value encrypt
    // will use.
    return (String) secretKey$delegate.getValue();
  }

  @NotNull
  public final String getInitializationVectorString() {
    return (String) initializationVector$delegate.getValue();
  }

  // The key is generated once per instance, on first use; the IV again on each encrypt call
  @NotNull
  public final Lazy secretKey$delegate = LazyKt.lazy(new GenerateSecretKey());
  @NotNull
  public Lazy initializationVector$delegate = LazyKt.lazy(new SymmetricEncryptor.GenerateInitializationVector());


  public static final class Companion {
    public Companion() {
    }
  }

  private final static String TRANSFORMATION = "AES/CBC/PKCS5PADDING";
  private final static int RANDOM_STRING_BITS = 16;

  final class GenerateInitializationVector extends Lambda<String> implements Function0<String> {

    GenerateInitializationVector() {
      super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
      return generateRandomString();
    }
  }

  final class GenerateSecretKey extends Lambda<String> implements Function0<String> {

    GenerateSecretKey() {
      super(0);
    }

    @Override
    @NotNull
    public final String invoke() {
      return generateRandomString();
    }
  }
}
