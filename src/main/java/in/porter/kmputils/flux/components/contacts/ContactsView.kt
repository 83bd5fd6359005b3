/*
 * Renders a contact picker (title, search box and list) from a ContactsVm, and exposes back taps,
 * search text and row clicks as Flows. The list adapter is created in onFinishInflate, so render
 * and selectedContactStream may only be called after inflation finishes.
 */
package `in`.porter.kmputils.flux.components.contacts

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.contacts2.ContactsAdapter
import contacts2.ContactsStreams
import contacts2.ContactsVM as ContactsVm
import databinding.ContactsViewBinding
import kotlinx.coroutines.flow.Flow
import edittext.textChanges
import viewext.clicks

class ContactsView : FrameLayout, ContactsStreams
{

    // bind expects the layout's children to be inflated into this view already, so binding must
    // first be read after inflation.
    private val binding by lazy { ContactsViewBinding.bind(this) }
    private lateinit var contactsAdapter: ContactsAdapter
    private var lastState: ContactsVm? = null

    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
    ) : super(context, attrs, defStyle)

    override fun backTapStream(): Flow<Unit> = binding.ivBack.clicks()

    override fun queryChangeStream(): Flow<String> = binding.etContactSearch.textChanges()

    // Throws if called before onFinishInflate has set contactsAdapter.
    override fun selectedContactStream(): Flow<String> = contactsAdapter.clickStream

    override fun onFinishInflate()
    {
        super.onFinishInflate()
        setupRecyclerView()
    }

    override fun render(vm: ContactsVm)
    {
        binding.tvTitle.text = vm.title
        binding.etContactSearch.hint = vm.searchHint

        val contacts = vm.contacts
        // Skips rebuilding the list when the contacts equal those of the previous render. On the
        // first render lastState is null, so any non-null list is pushed to the adapter.
        if (contacts != lastState?.contacts)
        {
            contactsAdapter.updateContacts(contacts)
        }
        lastState = vm
    }

    private fun setupRecyclerView()
    {
        binding.rvContacts.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        contactsAdapter = ContactsAdapter(arrayListOf())
        binding.rvContacts.adapter = contactsAdapter
    }
}
