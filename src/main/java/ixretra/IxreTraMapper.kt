package ixretra

import app.mvi.StringScreen
import app.state.simple.SimpleState
import myvehicles.container.MyVehiclesContainerParams

/**
 * Ignores both params and state and always returns an empty IxreTraModel.
 */
class IxreTraMapper : StringScreen<MyVehiclesContainerParams, SimpleState, IxreTraModel>() {
    override fun map(params: MyVehiclesContainerParams, state: SimpleState): IxreTraModel = IxreTraModel()
}
