/*
 * Holds the toolbar's back-arrow ImageView, which ButterKnife binds from R.id.iv_back_arrow;
 * reading it before binding throws.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform

import android.widget.ImageView
import butterknife.BindView
import com.zenrevan.android.driverapp.R

class ToolbarLayout {

    @BindView(R.id.iv_back_arrow)
    lateinit var backArrowButton: ImageView
}
