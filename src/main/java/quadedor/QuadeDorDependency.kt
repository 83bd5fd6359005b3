package quadedor

import obmebex.PendingDeliveryNoteMapper

data class QuadeDorDependency(
    val params: QuadeDorParams,
    val listener: QuadeDorListener,
    val rallaLioUseCase: PendingDeliveryNoteMapper
)
