package orderflow.init

/** Sets up the order flow's state; home only holds it for the order flow it attaches. */
interface InitOrderFlowStateUseCase
