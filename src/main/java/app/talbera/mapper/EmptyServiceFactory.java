/*
 * Supplies S3ImageMapper instances, which need no dependencies, through one shared factory object.
 */
package app.talbera.mapper;

import dagger.internal.Factory;

public final class EmptyServiceFactory implements Factory<S3ImageMapper> {
    @Override
    public S3ImageMapper get() {
        S3ImageMapper instance = newInstance();
        return instance;
    }

    public static EmptyServiceFactory create() {
        // Returns the same factory on every call; the holder class is loaded lazily on first use.
        return InstanceHolder.INSTANCE;
    }

    public static S3ImageMapper newInstance() {
        return new S3ImageMapper();
    }

    private static final class InstanceHolder {
        static final EmptyServiceFactory INSTANCE = new EmptyServiceFactory();
    }
}
