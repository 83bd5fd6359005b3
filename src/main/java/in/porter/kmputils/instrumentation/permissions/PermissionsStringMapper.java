/*
 * Translates a PermissionType value into the Android manifest permission string that the system
 * expects. Most cases are fixed constants. Two cases depend on the running API level and throw
 * IllegalStateException on older devices instead of returning a string. Any enum constant that has
 * no branch reaches the default and throws NoWhenBranchMatchedException, so adding a
 * PermissionType value also requires adding a case here.
 */
package in.porter.kmputils.instrumentation.permissions;

import android.os.Build;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class PermissionsStringMapper {
    public PermissionsStringMapper() {
    }

    @NotNull
    public final String map(@NotNull PermissionType permission) {
        Intrinsics.checkNotNullParameter(permission, "permission");
        return switch (permission) {
            case FineLocation -> "android.permission.ACCESS_FINE_LOCATION";
            case BackgroundLocationPermission -> {
                // Background location exists only from API 29 on. On an API 28 device this branch
                // throws instead of returning a string.
                if (Build.VERSION.SDK_INT < 29) {
                    throw new IllegalStateException("BackgroundLocationPermission should be used for android 10 and above, api version >= 29");
                }
                yield "android.permission.ACCESS_BACKGROUND_LOCATION";
            }
            case CoarseLocation -> "android.permission.ACCESS_COARSE_LOCATION";
            case Call -> "android.permission.CALL_PHONE";
            case Camera -> "android.permission.CAMERA";
            case ExternalStorage -> "android.permission.WRITE_EXTERNAL_STORAGE";
            // Delegates to notificationPermission, which applies its own API-level check.
            case Notifications -> notificationPermission();
            case PhoneState -> "android.permission.READ_PHONE_STATE";
            case NetworkState -> "android.permission.ACCESS_NETWORK_STATE";
            case ReceiveSms -> "android.permission.RECEIVE_SMS";
            case ReadContacts -> "android.permission.READ_CONTACTS";
            case RecordAudio -> "android.permission.RECORD_AUDIO";
            case SystemAlertWindow -> "android.permission.SYSTEM_ALERT_WINDOW";
            // Reached by any PermissionType constant that is not listed above.
            default -> throw new NoWhenBranchMatchedException();
        };
    }

    public final String notificationPermission() {
        // POST_NOTIFICATIONS exists only from API 33 on. For example, on an API 32 device the
        // method throws rather than returning the string.
        if (Build.VERSION.SDK_INT < 33) {
            throw new IllegalStateException("Notification Permission should be used for android 13 and above, when target SDK version>=33");
        }
        return "android.permission.POST_NOTIFICATIONS";
    }
}
