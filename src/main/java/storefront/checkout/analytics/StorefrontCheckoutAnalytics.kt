/*
 * Records checkout screen analytics through the inherited tracker. Click and page-load events each
 * send the amount to be paid, tagged with a ScreenEvent identifier. The feature context starts as
 * just the current screen name. updateFeatureContext is a suspend call that reads the roles
 * repository and adds lead, owner and owner-driver fields to that context.
 */
package storefront.checkout.analytics

import analytics.events.GestureEvent
import analytics.events.ImpressionEvent
import analytics7.EventRecorder2
import analytics7.EventTracker
import `in`.porter.driverapp.shared.role.Role
import role.RolesRepository

class StorefrontCheckoutAnalytics(
    eventRecorder: EventRecorder2,
    private val rolesRepo: RolesRepository,
    featureContext: Map<String, Any> = mapOf(CURRENT_SCREEN to "storefront_checkout_screen"),
) : EventTracker(eventRecorder, featureContext) {

  fun storefrontCheckoutCTAButtonClicked(amountToBePaid: Int, buttonName: String) {
    recordEvent(
        GestureEvent.ClickEvent(
            mapOf(
                BUTTON_NAME to buttonName,
                AMOUNT_TO_BE_PAID to amountToBePaid
            ),
            ScreenEvent.PageCtaButtonClicked
        )
    )
  }

  fun storefrontCheckoutLoaded(amountToBePaid: Int) {
    recordEvent(
        ImpressionEvent.ViewShownEvent(
            mapOf(AMOUNT_TO_BE_PAID to amountToBePaid),
            ScreenEvent.PageLoaded
        )
    )
  }

  suspend fun updateFeatureContext() {
    // getRoles is called three times here. Each id lookup takes the first role of the matching
    // type, or null when there is none.
    val leadRole = rolesRepo.getRoles().firstOrNull { it is Role.LeadRole }
    val ownerRole = rolesRepo.getRoles().firstOrNull { it is Role.OwnerRole }
    val roles = rolesRepo.getRoles()
    // True only when the roles include both an owner role and a driver role, whatever their order.
    val torbeLiaRole =
        roles.any { it is Role.OwnerRole } &&
            roles.any { it is Role.DriverRole }
    updateContext(
        mapOf(
            LEAD_ID to leadRole?.id.toString(),
            OWNER_ID to ownerRole?.id.toString(),
            OWNER_DRIVER to torbeLiaRole
        )
    )
  }
  companion object {
    private const val CURRENT_SCREEN = "current_screen"
    private const val BUTTON_NAME = "button_name"
    private const val AMOUNT_TO_BE_PAID = "amount_to_be_paid"
    private const val LEAD_ID = "lead_id"
    private const val OWNER_ID = "owner_id"
    private const val OWNER_DRIVER = "owner_driver"
  }
}
