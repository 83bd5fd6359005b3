/*
 * Dagger factory that supplies GetConnectivityDetailsForMarshmallowAndAbove objects built from a
 * SignalLevel taken from the stored provider.
 */
package app.inject;

import signalstrength.SignalLevel;

public final class CacheFactory implements dagger.internal.Factory<
		GetConnectivityDetailsForMarshmallowAndAbove> {
	private final dagger.internal.Provider<SignalLevel> configProvider;

	public CacheFactory(dagger.internal.Provider<SignalLevel> provider) {
		configProvider = provider;
	}

	public static CacheFactory create(dagger.internal.Provider<SignalLevel> provider) {
		return new CacheFactory(provider);
	}

	public static GetConnectivityDetailsForMarshmallowAndAbove newInstance(
			SignalLevel config) {
		return new GetConnectivityDetailsForMarshmallowAndAbove(config);
	}

	@Override
	public GetConnectivityDetailsForMarshmallowAndAbove get() {
		// Asks the provider for a SignalLevel on every call and builds a new object, so this
		// factory caches no instance.
		return newInstance(configProvider.get());
	}
}
