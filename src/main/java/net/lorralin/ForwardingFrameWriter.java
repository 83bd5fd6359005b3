/*
 * Passes every FrameWriter call unchanged to a wrapped writer, so a subclass can override only the
 * frames it needs to observe or alter and inherit plain forwarding for the rest. The class is
 * abstract and keeps one final delegate, set at construction. Each method returns or throws
 * exactly what the delegate does, with no buffering, reordering or extra state of its own.
 */
package net.lorralin;

import com.google.common.base.Preconditions;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.FrameWriter;
import io.grpc.okhttp.internal.framed.Header;
import io.grpc.okhttp.internal.framed.Settings;

import java.io.IOException;
import java.util.List;

abstract class ForwardingFrameWriter implements FrameWriter {
    /**
     * Fixed for the wrapper's lifetime and never null after construction, so the forwarding
     * methods need no null checks.
     */
    private final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter delegate) {
        // A null delegate fails here with a NullPointerException carrying the message "delegate",
        // rather than on the first frame written.
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }

    @Override
    public int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public void ackSettings(Settings peerSettings) throws IOException {
        this.delegate.ackSettings(peerSettings);
    }

    @Override
    public void data(boolean outFinished, int streamId, okio.Buffer source, int byteCount) throws IOException {
        this.delegate.data(outFinished, streamId, source, byteCount);
    }

    @Override
    public void rstStream(int streamId, ErrorCode errorCode) throws IOException {
        this.delegate.rstStream(streamId, errorCode);
    }

    @Override
    public void ping(boolean ack, int payload1, int payload2) throws IOException {
        this.delegate.ping(ack, payload1, payload2);
    }

    @Override
    public void settings(Settings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void synStream(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List<Header> headerBlock) throws IOException {
        this.delegate.synStream(outFinished, inFinished, streamId, associatedStreamId, headerBlock);
    }

    @Override
    public void goAway(int lastGoodStreamId, ErrorCode errorCode, byte[] debugData) throws IOException {
        this.delegate.goAway(lastGoodStreamId, errorCode, debugData);
    }

    @Override
    public void windowUpdate(int streamId, long windowSizeIncrement) throws IOException {
        this.delegate.windowUpdate(streamId, windowSizeIncrement);
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }
}
