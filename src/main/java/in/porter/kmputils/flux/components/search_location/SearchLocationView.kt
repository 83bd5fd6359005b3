/*
 * Implements SearchLocationContract as a FrameLayout: it exposes user input as flows (debounced
 * text changes from binding.d, clicks on binding.e and the adapter's click stream) and draws each
 * SearchLocationState it is given. render sets the shared title and hint, then picks one of four
 * branches that set the visibility of binding.h, binding.g and binding.j. The adapter is created
 * in onFinishInflate, so selectedPlaceStream and a Places render must only be called after
 * inflation, or the lateinit access throws.
 */
package `in`.porter.kmputils.flux.components.search_location

import com.soywiz.klock.milliseconds
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.soywiz.klock.TimeSpan
import databinding.SearchLocationBinding
import app.ui.view.setVisibility
import zalnovel.throttleFirst
import edittext.textChanges
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import viewext.clicks
import searchadapter.SearchLocationAdapter
import searchlocation.SearchLocationContract
import searchlocation.SearchLocationState

class SearchLocationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SearchLocationContract {
    private val binding by lazy { SearchLocationBinding.bind(this) }
    private lateinit var searchLocationAdapter: SearchLocationAdapter
    private lateinit var divider: DividerItemDecoration
    /**
     * Holds the previously rendered state so showPlaces can compare against it; it is null until
     * the first render.
     */
    private var lastState: SearchLocationState? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupRecyclerView()
    }

    /**
     * Emits a text change only after 500 ms without further changes, so the last
     * keystroke of a burst is sent, not the first.
     */
    override fun queryChange(): Flow<String> = binding.d.textChanges()
        .debounce(queryDebounce.milliseconds.toLong())

    override fun backTapSteam(): Flow<Unit> = binding.e.clicks()

    override fun selectedPlaceStream(): Flow<String> = searchLocationAdapter.clickStream

    override fun render(vm: SearchLocationState) {
        with(binding) {
            k.text = vm.title
            d.hint = vm.searchHint
        }

        when (vm) {
            is SearchLocationState.Empty -> hideContent()
            is SearchLocationState.Loading -> showProgress()
            is SearchLocationState.Error -> showError(vm)
            is SearchLocationState.Places -> showPlaces(vm)
        }

        // Stored only after the branch runs, so showPlaces sees the prior state; e.g.
        // Places([A,B]), then Loading, then Places([A,B]) reaches the adapter twice because the
        // cached state is Loading, not Places.
        lastState = vm
    }

    private fun setupRecyclerView() {
        divider = DividerItemDecoration(context, LinearLayout.VERTICAL)
        binding.h.layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
        binding.h.addItemDecoration(divider)
        searchLocationAdapter = SearchLocationAdapter(mutableListOf())
        binding.h.adapter = searchLocationAdapter
    }

    private fun showPlaces(vm: SearchLocationState.Places) {
        // Only refresh the adapter when the list of places actually changed
        val previousPlaces = (lastState as? SearchLocationState.Places)?.places
        // Lists compare by contents through equals, so a new list with the same entries in the
        // same order skips updatePlaces.
        if (vm.places != previousPlaces) {
            searchLocationAdapter.updatePlaces(vm.places)
        }
        binding.h.setVisibility(true)
        binding.g.setVisibility(false)
        binding.j.setVisibility(false)
    }

    private fun showError(vm: SearchLocationState.Error) {
        with(binding) {
            h.setVisibility(false)
            g.setVisibility(false)
            j.let {
                // binding.j is shown only when a message exists, but its text is assigned even
                // when the message is null.
                it.setVisibility(vm.errorMessage != null)
                it.text = vm.errorMessage
            }
        }
    }

    private fun hideContent() {
        with(binding) {
            h.setVisibility(false)
            g.setVisibility(false)
            j.setVisibility(false)
        }
    }

    private fun showProgress() {
        with(binding) {
            h.setVisibility(false)
            g.setVisibility(true)
            j.setVisibility(false)
        }
    }

    companion object {
        private val queryDebounce: TimeSpan = 500.milliseconds
    }
}
