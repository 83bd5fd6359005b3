package model

/**
 * One instance of the in-app messaging SDK, keyed by its instance id; one instance is the default.
 */
class SdkInstance(val instanceMeta: InstanceMeta)

class InstanceMeta(val instanceId: String, val isDefaultInstance: Boolean)
