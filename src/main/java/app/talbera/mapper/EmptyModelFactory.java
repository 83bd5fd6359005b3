package app.talbera.mapper;

import dagger.internal.Factory;

/**
 * One shared factory with no inputs. get() and newInstance() each return a new
 * BrandingTorbeTorMapper.
 */
public final class EmptyModelFactory implements Factory<BrandingTorbeTorMapper> {
    @Override
    public BrandingTorbeTorMapper get() {
        BrandingTorbeTorMapper instance = newInstance();
        return instance;
    }

    public static EmptyModelFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static BrandingTorbeTorMapper newInstance() {
        return new BrandingTorbeTorMapper();
    }

    /**
     * Created on first create() call.
     */
    private static final class InstanceHolder {
        static final EmptyModelFactory INSTANCE = new EmptyModelFactory();
    }
}
