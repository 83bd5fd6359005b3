package purchasecontainer

import app.mvi.Renderer
import `in`.porter.driverapp.shared.root.premium_subscription.purchase_container.view.PremiumSubscriptionPurchaseContainerVM

/**
 * The purchase container's view contract: it draws the container's view model (which holds nothing; the container shows
 * its children).
 */
interface PurchaseContainerContract : Renderer<PremiumSubscriptionPurchaseContainerVM>
