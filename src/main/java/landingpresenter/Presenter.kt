package landingpresenter

import app.mvi.Renderer
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.view.PremiumSubscriptionLandingVM

interface Presenter : Renderer<PremiumSubscriptionLandingVM>
