/*
 * Shows a checkable contact list with a search box and acts as the view side of a presenter
 * contract. Once the activity exists, it builds the list, pulls its dependencies from the hosting
 * ContactActivity, hands the search query stream to the presenter and then attaches itself. After
 * that the presenter drives the screen through render, and each contact the user checks flows back
 * to the presenter through this fragment.
 */
package com.zenrevan.android.driverapp.mvp.contact_picker.platform

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.zenrevan.android.driverapp.R
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactListViewModel
import com.zenrevan.android.driverapp.mvp.contact_picker.view.ContactsContract
import app.contactselection.InviteContact
import com.zenrevan.android.driverapp.ui.BaseFragment
import com.zenrevan.android.driverapp.ui.base.AsyncLoadView
import com.zenrevan.android.driverapp.ui.base.BaseSupportFragment
import com.zenrevan.android.driverapp.ui.widget.PorterSearchView
import com.zenrevan.android.driverapp.util.Log

class ContactFragment : BaseSupportFragment(), ContactsContract.View, ContactsAdapter.OnContactCheckedListener {

    lateinit var presenter: ContactsContract.Presenter

    lateinit var log: Log

    lateinit var asyncLoader: AsyncLoadView

    @BindView(R.id.recycler_contacts) lateinit var contactsRecycleView: RecyclerView
    private lateinit var contactsAdapter: ContactsAdapter

    @BindView(R.id.porterSearchView) lateinit var searchView: PorterSearchView
    override fun getLayoutId(): Int {
        return R.layout.fragment_contact
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The adapter is created before the presenter is attached, because render writes to
        // contactsAdapter and would fail on an uninitialized lateinit property.
        initRecyclerView()
        (activity as ContactActivity).getContactComponent().inject(this)
        // The injection above must come first, since presenter is a lateinit property; the search
        // stream is bound before attachView.
        presenter.bindSearch(searchView.queryChanges())
        presenter.attachView(this)
    }
    private fun initRecyclerView() {
        contactsAdapter = ContactsAdapter(this)
        contactsRecycleView.layoutManager = LinearLayoutManager(context)
        contactsRecycleView.adapter = contactsAdapter
    }

    @OnClick(R.id.back_local_retry_button)
    fun onClick(view: View) {
        // The safe call turns the tap into a no-op when the fragment is no longer attached to an
        // activity.
        activity?.onBackPressed()
    }

    companion object {
        private val TAG = "ZenreVanLog.${javaClass.simpleName}"
        fun newInstance() = ContactFragment()
    }

    /**
     * The contact list is replaced on every render, even while loading; only the loader's visible
     * state depends on isLoading.
     */
    override fun render(viewModel: ContactListViewModel) {
        contactsAdapter.setContacts(viewModel.contacts())
        when {
            viewModel.isLoading() -> {
                asyncLoader.showLoadingView()
            }
            else -> {
                asyncLoader.showContentView()
            }
        }
    }

    override fun getCustomTag(): BaseFragment.FragmentTag {
        return BaseFragment.FragmentTag.Contact
    }

    /**
     * The adapter calls this because it got this fragment as its listener in initRecyclerView; the
     * presenter decides what a check means.
     */
    override fun onContactChecked(inviteContact: InviteContact) {
        presenter.onContactChecked(inviteContact)
    }
}
