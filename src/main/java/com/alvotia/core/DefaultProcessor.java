package com.alvotia.core;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * The HTTP call of one request, as ProcessorFactory makes it for the request runner: it runs the
 * pre-action first (the SDK's network check, which throws NetworkUnavailableException), then sends
 * the payload's method, headers and body to its url and answers the status, message, content type
 * and body; a failure is the response's error, as BaseRequest2 builds it.
 */
public class DefaultProcessor extends BaseRequest2 {
    private final ThrowingAction preAction;

    public DefaultProcessor(RequestPayload payload, ResponseErrorParser parser, ThrowingAction preAction) {
        super(payload, parser);
        this.preAction = preAction;
    }

    @Override
    public ApiResponse createResponse() {
        state = TaskState.RUNNING;
        HttpURLConnection connection = null;
        try {
            if (preAction != null) {
                preAction.run();
            }
            logRequest();
            connection = (HttpURLConnection) new URL(client.getUrl()).openConnection();
            connection.setRequestMethod(client.getRequestId());
            for (Map.Entry<String, String> header : client.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = client.getBody();
            if (body != null) {
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = connection.getResponseCode();
            InputStream in = code >= HttpURLConnection.HTTP_BAD_REQUEST ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = stream.read(buffer)) != -1; ) {
                        bytes.write(buffer, 0, n);
                    }
                }
            }
            ApiResponse response = new ApiResponse(new ByteChunk(bytes.toByteArray()));
            response.setStatusCode(code);
            response.setMessage(connection.getResponseMessage());
            response.setContentType(connection.getContentType());
            if (!response.isSuccess()) {
                response.setError(buildErrorFromResponse(client.getUrl(), response));
            }
            return response;
        } catch (Throwable error) {
            return new ApiResponse(buildError(client.getUrl(), error));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            if (state == TaskState.RUNNING) {
                state = TaskState.FINISHED;
            }
        }
    }
}
