/*
 * Handles a user-identified signal for one SDK instance by queuing a job on that instance's task
 * handler. The job forwards to BrandingApprovedComponent only when the SDK is enabled and the user
 * is registered. Both the submit and the job catch every Throwable and only log it, so errors
 * never reach the caller.
 */
package app.registry

import android.content.Context
import app.branding.BrandingApprovedComponent
import app.instance.SdkInstance
import app.mapper.CommonUtils
import task.AsyncJob

internal class UserIdentificationHandler(
    private val sdkInstance: SdkInstance
) {

    private val tag = "Core_UserIdentificationHandler"

    private fun identifyUserIfRegistered(context: Context) {
        try {
            // If either check fails, the job just logs and returns.
            if (
                !CommonUtils.isSdkEnabled(context, sdkInstance) ||
                !CommonUtils.isUserRegistered(context, sdkInstance)
            ) {
                sdkInstance.logger.log {
                    "$tag deleteUser(): SDK is disabled / User Not Registered"
                }
                return
            }

            BrandingApprovedComponent.onUserIdentified(context, sdkInstance)

        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag onUserIdentified() : "
            }
        }
    }

    fun handleUserIdentified(context: Context) {
        try {
            // The lambda captures the context and runs later on the task handler, not on the
            // calling thread.
            sdkInstance.taskHandler.submit(AsyncJob("TAG_USER_IDENTIFIED", false) {
                identifyUserIfRegistered(context)
            })
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) {
                "$tag handleUserIdentified() : "
            }
        }
    }
}
