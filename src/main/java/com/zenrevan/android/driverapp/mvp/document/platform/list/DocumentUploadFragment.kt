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
import com.zenrevan.android.driverapp.mvp.document.platform.mandatory.DocumentUploadViewImpl
import com.zenrevan.android.driverapp.mvp.document.view.DocumentUploadVM
import documentui.DocumentUploadView

class DocumentUploadFragment : BaseSupportFragmentV2(), DocumentUploadView {
  private lateinit var binding: FragmentDocumentUploadBinding
  private lateinit var subComponent: DocumentUploadSubComponent
  // The layout's upload view (view_document_upload): the binding, which the upload RIB's view shares,
  // types layoutBottom as that view's plain frame.
  private val uploadView: DocumentUploadViewImpl get() = binding.root.findViewById<DocumentUploadViewImpl>(R.id.view_document_upload)!!

  @Inject
  lateinit var presenter: DocumentUploadPresenter

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // Built here rather than in onCreateView because the host activity's component is reached
    // through the activity; the cast throws if the host is not DocumentListActivity.
    subComponent = (activity as DocumentListActivity)
      .component
      .documentListUploadSubComponent(
        DocumentListUploadViewModule(view = this)
      )

    subComponent.inject(this)
    // Runs after onCreateView, so binding is already inflated; the bottom layout needs its own
    // injection before render reaches it.
    subComponent.inject(uploadView)

    // Comes last, since the presenter may call render at once and render needs both the binding
    // and the injected bottom layout.
    presenter.start(this)
  }

  override val customTag: BaseFragment.FragmentTag = BaseFragment.FragmentTag.DocumentUpload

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
      uploadView.render(documentUploadVM)
      // Leaves the screen whenever the toolbar's back button is clicked
      this@DocumentUploadFragment.baseActivity.launch {
        toolbar.backClicksFlow().collectLatest {
          goBack()
        }
      }
    }
  }

  override val layoutId = R.layout.fragment_document_upload

  companion object {
    fun newInstance() = DocumentUploadFragment()
  }
}
