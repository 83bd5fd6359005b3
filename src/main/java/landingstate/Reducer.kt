package landingstate

import app.mvi.StateStore
import `in`.porter.driverapp.shared.root.premium_subscription.premium_subscription_landing.state.PremiumSubscriptionLandingState
import kotlinx.coroutines.CoroutineDispatcher

class Reducer(stateDispatcher: CoroutineDispatcher) : StateStore<PremiumSubscriptionLandingState>(stateDispatcher) {
    override val initState: PremiumSubscriptionLandingState = PremiumSubscriptionLandingState()
}
