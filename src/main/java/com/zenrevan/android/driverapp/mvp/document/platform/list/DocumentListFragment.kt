/*
 * Shows the document list with a toolbar and a vertical RecyclerView backed by DocumentAdapter. An
 * injected DocumentListPresenter drives the list, and render receives its states.
 * onActivityCreated injects the fragment, sends item clicks to the presenter and back clicks to
 * goBack, then starts the presenter. The click collections are kept as jobs so onDestroyView can
 * cancel them.
 */
package com.zenrevan.android.driverapp.mvp.document.platform.list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragmentV2
import databinding.FragmentDocumentListBinding
import documentlist.DocumentAdapter
import documentlist.DocumentListPresenter
import documentlist.DocumentListView
import documentlist.DocumentListViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import analytics5.ResourceProvider

class DocumentListFragment : BaseSupportFragmentV2(), DocumentListView {

    companion object {
        fun newInstance() = DocumentListFragment()
    }

    private lateinit var binding: FragmentDocumentListBinding
    override val customTag: BaseFragment.FragmentTag = BaseFragment.FragmentTag.DocumentList

    @Inject lateinit var presenter: DocumentListPresenter
    @Inject lateinit var navigator2: ResourceProvider
    private lateinit var adapter: DocumentAdapter
    private var itemClickJob: Job? = null
    private var backClickJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override val layoutId = R.layout.fragment_document_list

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The view returned by super is discarded, and the binding's root is used as the
        // fragment's view.
        binding = FragmentDocumentListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as DocumentListActivity).component.inject(this)

        adapter = DocumentAdapter((activity as DocumentListActivity).applicationContext)
        // The collection runs in the activity's scope, so it is cancelled in onDestroyView to end
        // with this fragment's view.
        itemClickJob = baseActivity.launch {
            adapter.rootItemClickStream.collectLatest {
                presenter.onDocumentItemClick(it)
            }
        }
        binding.rvDocumentList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.rvDocumentList.adapter = adapter

        backClickJob = baseActivity.launch {
            binding.toolBar.backClicksFlow().collectLatest {
                goBack()
            }
        }
        // Started last so the adapter is already set when the presenter first calls render, which
        // reads the lateinit adapter.
        presenter.start(this)
    }

    override fun onDestroyView() {
        itemClickJob?.cancel()
        itemClickJob = null
        backClickJob?.cancel()
        // The jobs are reset to null so a recreated view stores fresh ones.
        backClickJob = null
        super.onDestroyView()
    }

    override fun render(viewModel: DocumentListViewModel) {
        // Each state replaces the adapter's entire item list.
        adapter.updateItems(viewModel.itemList)
    }
}
