/*
 * Shows the driver onboarding screen: a welcome message, a block of onboarding info bubbles and an
 * optional registration-fee notice. In onActivityCreated it builds an onboarding component from
 * the application's app component plus view and platform modules, injects the presenter and hands
 * this view to it. The presenter then calls render with three view models. The binding is inflated
 * in onCreateView, which runs first. The component is kept so render can pass it to the bubble
 * container. onStart asks the presenter to reload, and back handling is left to the presenter
 * through canGoBack.
 */
package com.zenrevan.android.driverapp.mvp.onboarding.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import databinding.FragmentOnboardingBinding
import viewutils.setAsHtml
import javax.inject.Inject
import onboarding.OnboardingComponent
import onboarding.OnboardingComponentBuilderHolder
import onboarding.OnboardingPlatformModule
import onboardingpresentation.DriverViewModel
import onboardingpresentation.OnboardingPresenter
import onboardingpresentation.OnboardingView
import onboardingpresentation.OnboardingViewModel
import onboardingpresentation.OnboardingViewModule
import onboardingpresentation.RegistrationFeeViewModel
import extensions.visibility

class OnboardingFragment : BaseSupportFragmentV2(), OnboardingView {

    override val customTag = BaseFragment.FragmentTag.Onboarding

    @Inject
    lateinit var presenter: OnboardingPresenter

    private lateinit var binding: FragmentOnboardingBinding

    private lateinit var component: OnboardingComponent

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The component is kept in a field, not just used for injection, because render later
        // passes it to bubbleInfoContainer. Injection fills presenter, so every presenter call
        // below must come after this chain.
        component = OnboardingComponentBuilderHolder.builder()
            .appComponent((activity!!.application as MainApplication).appComponent)
            .onboardingViewModule(OnboardingViewModule(this))
            .onboardingPlatformModule(OnboardingPlatformModule(activity as BaseActivity))
            .build()
            .also { it.inject(this) }
        // By now both binding and component are set, so a render triggered from start can touch
        // them safely.
        presenter.start(this)
        binding.helpButton.setOnClickListener {
            // Records the press against the fragment's root view
            analyticsManager.recordButtonPress(view)
            presenter.onHelpButtonClicked()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override val layoutId = R.layout.onboarding_fragment

    companion object {

        fun newInstance() = OnboardingFragment()

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including a return from the background. In this lifecycle onStart
        // follows onActivityCreated, so presenter is already injected.
        presenter.reload()
    }

    override fun render(
        driverVM: DriverViewModel,
        onboardingVM: OnboardingViewModel,
        registrationFeeVM: RegistrationFeeViewModel,
    ) {
        binding.driverWelcomeMessage.text = driverVM.driverWelcomeMessage
        binding.bubbleInfoContainer.render(component, onboardingVM)
        renderRegistrationFee(registrationFeeVM)
    }

    fun renderRegistrationFee(viewModel: RegistrationFeeViewModel) {
        // The fee layout is shown only when a message exists. A null message hides it and leaves
        // the previous text in place.
        binding.registrationFeeLyt.visibility(viewModel.message != null)
        viewModel.message?.let { feeMessage ->
            binding.registrationFeeMessage.setAsHtml(feeMessage)
        }
    }

    fun canGoBack(): Boolean {
        // The fragment keeps no navigation state of its own, so the answer comes entirely from the
        // presenter.
        return presenter.canGoBack()
    }
}
