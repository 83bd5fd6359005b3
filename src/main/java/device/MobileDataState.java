package device;

/**
 * Whether the device's mobile data is on, off, or could not be read; OrderDisplayTracking maps
 * each onto the request's mobile_data_status.
 */
public enum MobileDataState {
  Enabled,
  Disabled,
  NotFound
}
