/*
 * Shows a bottom sheet that lists languages and hands the user's choice back to whoever opened it.
 * Dependencies are injected when the view is created, and then the presenter is started with this
 * popup as its view. The presenter pushes state through render, which rebuilds the language rows
 * and the continue button. Row clicks, the continue button and dismissal go back to the presenter.
 * The presenter's result is relayed into the Maybe that show returned.
 */
package com.zenrevan.android.driverapp.mvp.language_v2.platform

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseActivity
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopup
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopupV2
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import com.zenrevan.android.driverapp.ui.profile.LanguagePreferenceItem
import app.localization.Language
import app.ui.view.setVisibility
import databinding.PartialLanguagePreferenceBinding
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject
import javax.inject.Inject
import languagecomponent.LanguagePreferencePopupV2Component
import languagecomponent.LanguagePreferencePopupV2PlatformModule
import languagepresenter.LanguageItem
import languagepresenter.LanguagePreferencePresenter
import languagepresenter.LanguagePreferenceView
import languagepresenter.LanguagePreferenceVM

class LanguagePreferencePopupV2 : BaseBottomSheetPopupV2(), LanguagePreferenceView {
  /**
   * Created with the popup so that show can return it before any view exists. A MaybeSubject
   * delivers only its first terminal signal to the caller.
   */
  private val resultSubject: MaybeSubject<Language> = MaybeSubject.create()

  @Inject
  lateinit var presenter: LanguagePreferencePresenter

  /**
   * Assumes every clicked view is a LanguagePreferenceItem; the only views given this listener are built
   * in renderLanguageList.
   */
  private val itemClickListener = { item: View ->
    presenter.onLanguageChange((item as LanguagePreferenceItem).getLanguage())
  }

  private lateinit var binding: PartialLanguagePreferenceBinding

  override fun close() {
    dismiss()
  }

  override val customTag = BaseBottomSheetPopup.BottomSheetTag.LanguagePreference

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    super.onCreateView(inflater, container, savedInstanceState)
    binding = PartialLanguagePreferenceBinding.inflate(inflater, container, false)
    return binding.root
  }

  /**
   * Lets the presenter react to every dismissal, including close().
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    presenter.onDismiss()
  }

  override val layoutId = R.layout.partial_language_preference

  fun renderLanguageList(languageItems: List<LanguageItem>) {
    // Each render rebuilds the list from scratch; without this step the rows would be added again
    // on every update.
    binding.layoutContainer.removeAllViews()
    for (languageItem in languageItems) {
      val languageView = LanguagePreferenceItem(requireContext())
      languageView.setLanguage(languageItem.language)
      languageView.setOnClickListener(itemClickListener)

      // Every row gets an explicit selection state, so the rows always match the current view
      // model.
      if (languageItem.isSelected) {
        languageView.setSelected()
      } else {
        languageView.removeSelection()
      }

      binding.layoutContainer.addView(languageView)
    }
  }

  fun injectDependencies() {
    val builder = LanguagePreferencePopupV2Component
      .builder()
      .appComponent((requireActivity().application as MainApplication).appComponent)
    // Throws if the host activity is not a BaseActivity, just as the cast above throws if the
    // application is not a MainApplication.
    val component: BaseActivity = activity as BaseActivity
    builder
      .languagePreferencePopupV2PlatformModule(LanguagePreferencePopupV2PlatformModule(component))
      .build()
      .inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Must run before presenter.start, because presenter is lateinit and reading it earlier
    // throws.
    injectDependencies()
    presenter.start(this)

    // Passes the presenter's success, error or completion on to the subject that show handed to
    // the caller.
    presenter.getResult().subscribe({
      resultSubject.onSuccess(it)
    }, {
      resultSubject.onError(it)
    }, {
      resultSubject.onComplete()
    }).also { disposables.add(it) }
  }

  override fun render(languagePreferenceVM: LanguagePreferenceVM) {
    binding.btnContinue.setVisibility(languagePreferenceVM.continueButtonVisibility)
    binding.title.text = languagePreferenceVM.title
    renderLanguageList(languagePreferenceVM.languagePreferenceItems)
    // A new listener replaces the previous one on each render, so a single click submits only
    // once.
    binding.btnContinue.setOnClickListener {
      presenter.onSubmit()
    }
  }

  /**
   * No value arrives until the view has been created and the presenter emits its result.
   */
  fun show(manager: FragmentManager) : Maybe<Language> {
    super.show(manager, LanguagePreferencePopupV2::class.java.simpleName)
    return resultSubject
  }

  companion object {
    fun newInstance() = LanguagePreferencePopupV2()
  }
}
