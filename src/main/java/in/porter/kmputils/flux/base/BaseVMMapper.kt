package `in`.porter.kmputils.flux.base

import app.mvi.StateMapper

/**
 * Base of the screens' mappers: each maps its params and state to the VM that its view renders.
 */
abstract class BaseVMMapper<Params, State, VM> : StateMapper<Params, State, VM>
