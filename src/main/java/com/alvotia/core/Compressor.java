/*
 * Collects string constants for HTTP content types, header names, cache directives and methods,
 * and adds static helpers: an Accept-header check, two factories for single-entry Accept header
 * maps, and a deflate/inflate pair. Both codec methods use raw deflate with no zlib header, so
 * output of deflate can be read back by inflate or another raw-deflate reader.
 */
package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterOutputStream;

/**
 * HTTP header and method constants with helpers for raw deflate compression.
 */
public final class Compressor {

    public static final String CONTENT_TYPE_JSON = "application/json";
    public static final String CONTENT_TYPE_OCTET_STREAM = "application/vnd.alvotia.api.v1+octet-stream";
    public static final String CONTENT_TYPE_TEXT_PLAIN = "text/plain";
    public static final String HEADER_CONTENT_TYPE = "Content-Type";

    public static final String CHARSET_UTF8 = "UTF-8";

    public static final String HEADER_CONTENT_ENCODING = "Content-Encoding";

    public static final String HEADER_ACCEPT = "Accept";
    public static final String ACCEPT_ALL = "*/*";

    public static final String HEADER_CACHE_CONTROL = "Cache-Control";
    public static final String CACHE_NO_CACHE = "no-cache";
    public static final String CACHE_NO_STORE = "no-store";

    public static final String METHOD_GET = "GET";
    public static final String METHOD_POST = "POST";
    public static final String METHOD_PUT = "PUT";
    public static final String METHOD_DELETE = "DELETE";

    /**
     * Constructor is private since util class has only static methods and should not be instantiated.
     */
    private Compressor() {
    }

    public static boolean acceptsMimeType(String acceptHeader, String actualMimeType) {
        if (acceptHeader == null || acceptHeader.equals(ACCEPT_ALL)) {
            return true;
        }

        if (actualMimeType == null) {
            return false;
        }

        String[] acceptedMimeType = acceptHeader.split("/");
        String[] inputMimeType = actualMimeType.split("/");
        // Values without exactly one slash cannot be compared part by part, so they are rejected.
        if (acceptedMimeType.length != 2 || inputMimeType.length != 2) {
            return false;
        }

        return (acceptedMimeType[0].equals("*") || inputMimeType[0].equals(acceptedMimeType[0]))
                && (acceptedMimeType[1].equals("*") || inputMimeType[1].equals(acceptedMimeType[1]));
    }

    /**
     * Creates a new map on each call, so callers can add headers without affecting other callers.
     */
    public static HashMap<String, String> acceptJsonHeaders() {
        HashMap<String, String> result = new HashMap<>();
        result.put(HEADER_ACCEPT, CONTENT_TYPE_JSON);

        return result;
    }

    public static HashMap<String, String> acceptAllHeaders() {
        HashMap<String, String> result = new HashMap<>();
        result.put(HEADER_ACCEPT, ACCEPT_ALL);

        return result;
    }

    public static byte[] deflate(byte[] src) throws IOException {
        // raw deflate (no zlib header) at compression level 5
        Deflater deflater = new Deflater(5, true);
        DeflaterOutputStream dos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            dos = new DeflaterOutputStream(baos, deflater);
            dos.write(src);
            dos.flush();
            // close finishes the deflate stream and writes its last block into baos; reading the
            // array before this would return incomplete data.
            dos.close();
            // Cleared so the finally block closes the stream only when an exception left it open.
            dos = null;
            return baos.toByteArray();
        } finally {
            if (dos != null) {
                dos.flush();
                dos.close();
            }
            // A Deflater handed to the stream is not ended by the stream's close, so its native
            // memory is released here on both the normal and the exception path.
            deflater.end();
        }
    }

    public static byte[] inflate(byte[] src) throws IOException {
        Inflater inflater = new Inflater(true);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        OutputStream os = new InflaterOutputStream(baos, inflater);
        os.write(src);
        // Closing flushes any data still held by the inflater into baos before the bytes are read.
        os.close();
        baos.close();
        inflater.end();
        return baos.toByteArray();
    }
}
