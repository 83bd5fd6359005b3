package app.inject;

import signalstrength.SignalLevel;

public final class CacheFactory implements app.binding.Factory<
		GetConnectivityDetailsForMarshmallowAndAbove> {
	private final app.binding.Provider2<SignalLevel> configProvider;

	public CacheFactory(app.binding.Provider2<SignalLevel> provider) {
		configProvider = provider;
	}

	public static CacheFactory create(app.binding.Provider2<SignalLevel> provider) {
		return new CacheFactory(provider);
	}

	public static GetConnectivityDetailsForMarshmallowAndAbove newInstance(
			SignalLevel config) {
		return new GetConnectivityDetailsForMarshmallowAndAbove(config);
	}

	@Override
	public GetConnectivityDetailsForMarshmallowAndAbove get() {
		// Each call asks the provider again and builds a fresh instance; nothing is cached here.
		return newInstance(configProvider.get());
	}
}
