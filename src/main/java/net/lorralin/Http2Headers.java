/*
 * Builds the header list for an outgoing gRPC request over HTTP/2. Reserved keys are first removed
 * from the caller's metadata. Then the scheme, method, authority and path pseudo-headers are
 * added, followed by user-agent, content-type and te, and finally the remaining metadata entries
 * are appended. The shared constant headers are reused across calls rather than rebuilt.
 */
package net.lorralin;

import com.google.common.base.Preconditions;

import io.grpc.InternalMetadata;
import io.grpc.Metadata;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.TransportFrameUtil;
import io.grpc.okhttp.internal.framed.Header;

import java.util.ArrayList;
import java.util.List;

import okio.ByteString;

class Http2Headers {
  public static final Header SCHEME_HTTPS = new Header(Header.TARGET_SCHEME, "https");

  public static final Header SCHEME_HTTP = new Header(Header.TARGET_SCHEME, "http");

  public static final Header METHOD_POST = new Header(Header.TARGET_METHOD, "POST");

  public static final Header METHOD_GET = new Header(Header.TARGET_METHOD, "GET");

  public static final Header CONTENT_TYPE_GRPC = new Header(GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");

  public static final Header TE_TRAILERS = new Header("te", "trailers");

  private static List<Header> appendMetadata(List<Header> headers, Metadata metadata) {
    // The serialized form alternates key and value arrays, hence the step of two. With pairs a-b
    // and c-d, the loop reads keys at 0 and 2 and values at 1 and 3.
    byte[][] serializedHeaders = TransportFrameUtil.toHttp2Headers(metadata);
    for (int i = 0; i < serializedHeaders.length; i += 2) {
      ByteString key = ByteString.of(serializedHeaders[i]);
      // Skip empty keys and pseudo-headers starting with ':'
      if (key.size() != 0 && key.getByte(0) != 58) {
        ByteString value = ByteString.of(serializedHeaders[i + 1]);
        headers.add(new Header(key, value));
      }
    }
    return headers;
  }

  private static void discardReservedHeaders(Metadata metadata) {
    // This mutates the caller's metadata. Dropping these keys keeps them from appearing twice,
    // since the method writes its own content-type, te and user-agent headers.
    metadata.discardAll(GrpcUtil.CONTENT_TYPE_KEY);
    metadata.discardAll(GrpcUtil.TE_HEADER);
    metadata.discardAll(GrpcUtil.USER_AGENT_KEY);
  }

  public static List<Header> createRequestHeaders(Metadata metadata, String defaultPath, String authority, String userAgent, boolean useGet, boolean usePlaintext) {
    Preconditions.checkNotNull(metadata, "headers");
    Preconditions.checkNotNull(defaultPath, "defaultPath");
    Preconditions.checkNotNull(authority, "authority");
    discardReservedHeaders(metadata);
    // Capacity is the remaining metadata count plus the seven fixed headers added below.
    ArrayList<Header> headers = new ArrayList<>(InternalMetadata.headerCount(metadata) + 7);
    if (usePlaintext) {
      headers.add(SCHEME_HTTP);
    } else {
      headers.add(SCHEME_HTTPS);
    } 
    if (useGet) {
      headers.add(METHOD_GET);
    } else {
      headers.add(METHOD_POST);
    } 
    headers.add(new Header(Header.TARGET_AUTHORITY, authority));
    headers.add(new Header(Header.TARGET_PATH, defaultPath));
    headers.add(new Header(GrpcUtil.USER_AGENT_KEY.name(), userAgent));
    headers.add(CONTENT_TYPE_GRPC);
    headers.add(TE_TRAILERS);
    return appendMetadata(headers, metadata);
  }
}
