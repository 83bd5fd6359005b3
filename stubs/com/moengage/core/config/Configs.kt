// Stand-ins for the MoEngage SDK's init configs (see com/moengage/core/MoEngage.kt): plain holders.
package com.moengage.core.config

class NotificationConfig(
    val smallIcon: Int,
    val largeIcon: Int,
    val notificationColor: Int,
    val isMultipleNotificationInDrawerEnabled: Boolean,
    val isBuildingBackStackEnabled: Boolean,
    val isLargeIconDisplayEnabled: Boolean
)

class NetworkDataSecurityConfig(val isEncryptionEnabled: Boolean, val encryptionKeyDebug: String, val encryptionKeyRelease: String)

class NetworkRequestConfig(val networkDataSecurityConfig: NetworkDataSecurityConfig)

class StorageEncryptionConfig(val isEncryptionEnabled: Boolean)

class StorageSecurityConfig(val storageEncryptionConfig: StorageEncryptionConfig)

class FcmConfig(val isRegistrationEnabled: Boolean)
