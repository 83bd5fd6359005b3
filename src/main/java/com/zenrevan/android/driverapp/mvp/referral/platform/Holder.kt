package com.zenrevan.android.driverapp.mvp.referral.platform

/**
 * The view holder of a scheme step (VisualTrainViewModel), bound through BaseEpoxyHolder's view
 * binding.
 */
class Holder : BaseEpoxyHolder()
