package com.zenrevan.android.driverapp.mvp.document.platform.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2
import com.zenrevan.android.driverapp.databinding.FragmentDocumentUploadBinding
import uploadcomponent.DocumentUploadSubComponent
import uploadcomponent.DocumentListUploadViewModule
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import uploadpresenter.DocumentUploadPresenter
import com.zenrevan.android.driverapp.ribs.root.loggedin.home.uploaddocument.DocumentUploadView
import uploadpresenter.DocumentUploadVM

class DocumentUploadFragment : BaseSupportFragmentV2(), DocumentUploadView {
  private lateinit var binding: FragmentDocumentUploadBinding
  private lateinit var subComponent: DocumentUploadSubComponent

  @Inject
  lateinit var presenter: DocumentUploadPresenter

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Built here rather than in onCreateView because the host activity's listComponent is reached
    // through the activity; the cast throws if the host is not DocumentListActivity.
    subComponent = (activity as DocumentListActivity)
      .listComponent
      .documentListUploadSubComponent(
        DocumentListUploadViewModule(view = this)
      )

    subComponent.inject(this)
    // Runs after onCreateView, so binding is already inflated; the bottom layout needs its own
    // injection before render reaches it.
    subComponent.inject(binding.layoutBottom)

    // Comes last, since the presenter may call render at once and render needs both the binding
    // and the injected bottom layout.
    presenter.start(this)
  }

  override fun getCustomTag(): BaseFragment.FragmentTag {
    return BaseFragment.FragmentTag.DocumentUpload
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    super.onCreateView(inflater, container, savedInstanceState)
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = FragmentDocumentUploadBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onStart() {
    super.onStart()
  }

  override fun render(documentUploadVM: DocumentUploadVM) {
    with(binding) {
      toolbar.setTitle(documentUploadVM.name)
      layoutBottom.render(documentUploadVM)
      // Leaves the screen whenever the toolbar's back button is clicked
      baseActivity.launch {
        toolbar.backClicksFlow().collectLatest {
          goBack()
        }
      }
    }
  }

  override fun getLayoutId() = R.layout.fragment_document_upload

  companion object {
    fun newInstance() = DocumentUploadFragment()
  }
}
