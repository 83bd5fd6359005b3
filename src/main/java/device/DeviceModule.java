package device;

/**
 * This class provides the device repository, refer {@link EnvironmentChecker}
 */
public class DeviceModule {

	/**
	 * Returns the same object typed as the interface. Nothing is wrapped or copied.
	 */
	public EnvironmentChecker deviceRepository(DeviceRepositoryImpl DeviceRepo) {
		return DeviceRepo;
	}
}
