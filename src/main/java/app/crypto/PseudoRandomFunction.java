/*
 * Declares one operation that turns a key byte array into an input stream.
 */
package app.crypto;

import java.io.InputStream;

public interface PseudoRandomFunction {

  InputStream computePrf(byte[] key);
}
