package payments.tap;

import dagger.internal.Factory;

/**
 * Builds a new SessionFactory on each get(); it takes no inputs, in the form Dagger generates.
 */
public final class TapSessionFactoryFactory implements Factory<SessionFactory> {
    private static final TapSessionFactoryFactory INSTANCE = new TapSessionFactoryFactory();

    public static TapSessionFactoryFactory create() {
        return INSTANCE;
    }

    public static SessionFactory newInstance() {
        return new SessionFactory();
    }

    @Override
    public SessionFactory get() {
        return newInstance();
    }
}
