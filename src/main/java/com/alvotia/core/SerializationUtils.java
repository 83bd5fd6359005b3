/*
 * Converts byte arrays to lowercase hex text and back, and converts objects to bytes and back with
 * Java object serialization. Each object stream is closed in a finally block, and errors from
 * close are ignored.
 */
package com.alvotia.core;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Locale;

public class SerializationUtils {
    private static final String TAG = LogTags.forClass(SerializationUtils.class);

    public static byte[] hexToBytes(String str) {
        // Uses two hex digits per byte. parseInt yields a value from 0 to 255, and the byte cast
        // keeps the low eight bits, so "0aff" becomes {10, -1}.
        byte[] result = new byte[(str.length() + 1) / 2];
        for (int i = 0, j = 0; i < str.length(); i += 2, j++) {
            result[j] = (byte) Integer.parseInt(str.substring(i, i + 2), 16);
        }
        return result;
    }

    public static String bytesToHex(byte[] bytes) {
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // toHexString widens the byte to an int first. 10 gives "a", which is padded to "0a";
            // -1 gives "ffffffff", which is trimmed to "ff".
            String hex = Integer.toHexString(b);
            if (hex.length() == 1) {
                builder.append("0");
            } else if (hex.length() == 8) {
                // negative bytes are sign-extended to eight digits
                hex = hex.substring(6);
            }
            builder.append(hex);
        }
        // toHexString already produces lowercase digits, so this call leaves the text as it is.
        return builder.toString().toLowerCase(Locale.getDefault());
    }

    public static byte[] serialize(Object obj) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ObjectOutputStream os = null;
        try {
            os = new ObjectOutputStream(out);
            os.writeObject(obj);
            return out.toByteArray();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /**
     * readObject throws ClassNotFoundException when the stream names a class that is not on the
     * classpath.
     */
    public static Object deserialize(byte[] data) throws IOException, ClassNotFoundException {
        ByteArrayInputStream in = new ByteArrayInputStream(data);
        ObjectInputStream is = null;
        try {
            is = new ObjectInputStream(in);
            return is.readObject();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
