/*
 * Dagger factory for GetConnectivityDetailsVersionBelowMarshmallow, which takes no dependencies,
 * so one shared factory serves all callers.
 */
package app.inject;

public final class DefaultFactory
		implements
			dagger.internal.Factory<GetConnectivityDetailsVersionBelowMarshmallow> {

	/**
	 * The holder defers building the shared factory until create() first runs, and JVM class
	 * initialization builds it just once.
	 */
	private static final class InstanceHolder {
		static final DefaultFactory INSTANCE = new DefaultFactory();
	}

	public static DefaultFactory create() {
		return InstanceHolder.INSTANCE;
	}

	public static GetConnectivityDetailsVersionBelowMarshmallow newInstance() {
		return new GetConnectivityDetailsVersionBelowMarshmallow();
	}

	@Override
	public GetConnectivityDetailsVersionBelowMarshmallow get() {
		return newInstance();
	}
}
