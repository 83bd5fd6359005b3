package orderflow.init

/** The home scope's [InitOrderFlowStateUseCase]; home holds it and calls none of its members. */
class InitOrderFlowStateUseCaseImpl : InitOrderFlowStateUseCase
