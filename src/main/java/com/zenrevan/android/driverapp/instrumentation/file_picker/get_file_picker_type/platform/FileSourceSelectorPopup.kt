/*
 * Shows a bottom sheet that lists file sources and hands the chosen one back to the caller as a
 * Maybe. show opens the sheet and returns a subject. Once the view is created, dependencies are
 * injected, the presenter's result is piped into that subject, and the presenter is started with
 * this view. The presenter drives rendering through render and receives item clicks and
 * cancellation, so it decides when the subject succeeds, fails or completes.
 */
package com.zenrevan.android.driverapp.instrumentation.file_picker.get_file_picker_type.platform

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.base.BaseBottomSheetPopupV2
import com.zenrevan.android.driverapp.ui.main_application.MainApplication
import databinding.PartialFilePickerTypeSelectorBinding
import filesource.FileSource
import filesourceitem.FileSourceItemView
import filesourceselector.FileSourceSelectorPresenter
import filesourceselector.FileSourceSelectorView
import filesourceselector.FileSourceSelectorViewModel
import injection.DaggerFileSourceSelectorComponent
import io.reactivex.Maybe
import io.reactivex.subjects.MaybeSubject
import android.content.DialogInterface

class FileSourceSelectorPopup : BaseBottomSheetPopupV2(), FileSourceSelectorView {

    lateinit var presenter: FileSourceSelectorPresenter
    private lateinit var binding: PartialFilePickerTypeSelectorBinding
    /**
     * The subject is created with the popup, not when the view is created, so callers of show get
     * a Maybe before the presenter exists. A MaybeSubject keeps its one terminal event for late
     * subscribers.
     */
    private val fileSourceSubject: MaybeSubject<FileSource> = MaybeSubject.create()

    override fun getCustomTag(): BaseBottomSheetPopupV2.PopupTag = BaseBottomSheetPopupV2.PopupTag.FilePickerTypeSelector

    override fun dismissPopup(): Unit = dismiss()

    override fun getLayoutId(): Int {
        return R.layout.partial_file_picker_type_selector
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PartialFilePickerTypeSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCancel(dialog: DialogInterface) {
        presenter.onPopupCancel()
        super.onCancel(dialog)
    }

    /**
     * Injects dependencies and starts the presenter once the view is created.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before the presenter is used below, since presenter is lateinit and
        // throws if read first.
        DaggerFileSourceSelectorComponent
            .builder()
            .appComponent((activity!!.application as MainApplication).appComponent)
            .build()
            .inject(this)

        // The subscription is made before start so the presenter's result can reach the subject,
        // and it is added to disposables.
        presenter
            .maybeGetFileSource()
            .subscribe(
                { fileSource -> fileSourceSubject.onSuccess(fileSource) },
                { e -> fileSourceSubject.onError(e) },
                { fileSourceSubject.onComplete() }
            )
            .let(disposables::add)
        presenter.start(this)
    }

    override fun render(viewModel: FileSourceSelectorViewModel) {
        // Clearing first makes each render replace the list instead of appending to it.
        binding.fileSourceContainer.removeAllViews()
        viewModel.items.forEach { item ->
            val view = FileSourceItemView(activity!!).also { v ->
                v.setClickListener(createItemClickListener(item))
                v.render(item)
            }
            binding.fileSourceContainer.addView(view)
        }
    }

    fun show(fragmentManager: FragmentManager): Maybe<FileSource> {
        super.show(fragmentManager, getCustomTag().name)
        // The same subject is returned on every call, so a second show on this instance yields the
        // earlier result.
        return fileSourceSubject
    }

    fun createItemClickListener(item: FileSourceSelectorViewModel.Item): View.OnClickListener {
        return View.OnClickListener {
            presenter.onFileSourceSelected(item.type)
        }
    }

    companion object {
        fun getInstance(): FileSourceSelectorPopup = FileSourceSelectorPopup()
    }
}
