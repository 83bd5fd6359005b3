/*
 * Shows one referral scheme as a page inside ReferralManagerFragment. newInstance stores a
 * ReferralType in the arguments, and onCreate reads it back. onActivityCreated then builds a
 * per-type subcomponent from the parent fragment's referralComponent and injects the presenter.
 * That only works when this fragment is a child of a ReferralManagerFragment that has already
 * built its component. render fills the scheme texts and stats and rebuilds an Epoxy carousel of
 * training cards. Each card reports to the presenter through onScroll when it becomes visible.
 */
package com.zenrevan.android.driverapp.mvp.referral.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.airbnb.epoxy.VisibilityState
import com.zenrevan.android.driverapp.R
import referral3.ReferralType
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2
import databinding.FragmentReferralBinding
import javax.inject.Inject
import referral.ReferralAdapter
import referralpresentation.ReferralPresenter
import referralpresentation.ReferralView
import referralpresentation.ReferralViewModel

class ReferralFragment : BaseSupportFragmentV2(), ReferralView {

    override val customTag = BaseFragment.FragmentTag.Referral

    @Inject
    lateinit var presenter: ReferralPresenter

    private lateinit var binding: FragmentReferralBinding

    /**
     * Set in onCreate and passed into the subcomponent builder, so it must be read before
     * onActivityCreated.
     */
    lateinit var referralType: ReferralType

    private var adapter: ReferralAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fragment created without newInstance has no arguments and fails here at creation
        // rather than later.
        if (arguments == null)
            throw IllegalArgumentException("ReferralType needs to be passed as an argument")
        else
            referralType = requireArguments().getSerializable(KEY_REFERRAL_TYPE) as ReferralType
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        (parentFragment as ReferralManagerFragment).referralComponent.referralFragmentComponent()
            .referralType(referralType)
            .build()
            .inject(this)

        // Without the tracker the onVisibilityStateChanged callbacks set in render would never
        // fire.
        EpoxyVisibilityTracker().attach(binding.trainingRecycler)
        presenter.start(this)
        binding.button.setOnClickListener { presenter.onInviteClick() }
        binding.tvTnc.setOnClickListener { presenter.onTermAndConditionClick() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentReferralBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun render(viewModel: ReferralViewModel) {
        // A presenter callback can arrive after the view is destroyed. Returning here avoids
        // writing to a stale binding.
        if (view == null)
            return

        binding.tvSchemeName.text = viewModel.schemeName
        binding.tvSchemeDescriptionSmall.text = viewModel.schemeDescription
        binding.referralStatsLayout.visibility = viewModel.referralStatsVisibility
        // Null stats leave the previous counter texts unchanged. Visibility is driven separately
        // by referralStatsVisibility.
        viewModel.referralInvitationStats?.let {
            binding.tvSuccessfulInvitation.text = it.friendsJoint
            binding.tvCreditEarned.text = it.creditEarned
        }
        // 1.3 lays out one full card plus 30% of the next, which hints that the row scrolls.
        binding.trainingRecycler.setNumViewsToShowOnScreen(1.3f)

        val models = mutableListOf<VisualTrainViewModel_>()
        viewModel.trainingUiModels.forEachIndexed { index, model ->
            models += VisualTrainViewModel_().id(index)
                .trainViewUIModel(model)
                .onVisibilityStateChanged { visibleModel, _, state ->
                    if (state == VisibilityState.VISIBLE) {
                        val visibleTrainViewModel = visibleModel.trainViewUIModel()
                        presenter.onScroll(index, visibleTrainViewModel)
                    }
                }
        }
        // The whole model list is replaced on each render, not patched.
        binding.trainingRecycler.setModels(models)
        binding.referralViewModel.render(viewModel.referralViewUIState)
    }

    override val layoutId: Int get() {
        return R.layout.fragment_referral
    }

    companion object {
        /**
         * This key is shared by newInstance, which writes it, and onCreate, which reads it.
         */
        const val KEY_REFERRAL_TYPE = "referral_type"

        fun newInstance(referralType: ReferralType) = ReferralFragment().apply {
            arguments = Bundle().apply {
                putSerializable(KEY_REFERRAL_TYPE, referralType)
            }
        }
    }
}
