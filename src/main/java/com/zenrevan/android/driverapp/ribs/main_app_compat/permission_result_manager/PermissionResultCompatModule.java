/*
 * Abstract class with no members or provider methods of its own.
 */
package com.zenrevan.android.driverapp.ribs.main_app_compat.permission_result_manager;

public abstract class PermissionResultCompatModule {

}
