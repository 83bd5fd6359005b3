/*
 * Contract for turning a byte array into encrypted form and back again.
 */
package app.device;

public interface CipherCodec {
    byte[] decrypt(byte[] input);

    byte[] encrypt(byte[] rawData);
}
