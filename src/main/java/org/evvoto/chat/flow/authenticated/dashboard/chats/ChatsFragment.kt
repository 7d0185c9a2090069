/*
 * Shows the chat list of the dashboard and a search field, backed by a ChatsViewModel shared
 * across the activity. onViewCreated first consumes the optional chat id argument and passes it to
 * viewModel.init. It then builds the list and wires the search field both ways: typing writes
 * searchQuery, and searchQuery changes are written back to the field. searchedData feeds the
 * adapter's list. onDestroyView undoes the list setup from onViewCreated.
 */
package org.evvoto.chat.flow.authenticated.dashboard.chats

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norsavex.FocusChangeHandler
import dagger.hilt.android.AndroidEntryPoint
import de.evvoto.app.R
import org.evvoto.chat.app.databinding.FragmentChatsBinding
import org.evvoto.chat.core.domain.Chat
import org.evvoto.chat.helpers.BaseListAdapter
import org.evvoto.chat.helpers.BindingFragment
import org.evvoto.chat.helpers.ViewHolderCreator
import org.evvoto.chat.helpers.addDivider
import org.evvoto.chat.helpers.navGraph
import org.evvoto.chat.helpers.observeMergedLce
import org.evvoto.chat.helpers.observeNavigation
import org.evvoto.chat.helpers.prepareRecycler
import org.evvoto.chat.helpers.setOnClick
import org.evvoto.chat.helpers.setTextIfChanged
import org.evvoto.chat.helpers.setupItemAnimator
import timber.log.Timber

@AndroidEntryPoint
class ChatsFragment : Hilt_ChatsFragment<FragmentChatsBinding>(FragmentChatsBinding::inflate) {

    /**
     * Scoped to the activity, so the query and list survive this fragment's view being destroyed
     * and recreated.
     */
    private val viewModel: ChatsViewModel by activityViewModels()
    /**
     * Assigned only in onViewCreated, so onDestroyView relies on onViewCreated having run for the
     * same view.
     */
    private lateinit var itemTouchListener: RecyclerView.OnItemTouchListener

    private val navController by navGraph(R.id.nav_host_fragment, this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.i("DashboardScreen ChatsFragment onCreate $savedInstanceState")

    }

    override fun onDestroyView() {
        binding.list.run {
            // Runs before super.onDestroyView while binding is still usable; the listener captures
            // binding and would otherwise keep the old view reachable.
            removeOnItemTouchListener(itemTouchListener)
            adapter = null
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        Timber.i("DashboardScreen ChatsFragment onResume")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        setOnClick(binding.buttonChatsNewGroup) {
            viewModel.onNewGroupClicked()
        }

        // The id argument is consumed once so that returning to this screen doesn't reopen the chat
        var id: Long? = arguments?.run {
            // Bundle.getLong returns 0 for a missing key, so 0 here means no chat to open.
            val l = getLong("id")
            putLong("id", 0L)
            l
        }
        // Example: an argument of 42 gives init(42), and every later pass reads 0 and gives
        // init(null); null arguments also give null.
        viewModel.init(id.takeIf { it != 0L })

        binding.list.run {
            prepareRecycler()
            adapter = arrayOf(ViewHolderCreator(ChatRow::class.java, ::ChatRoomViewHolder)).run {
                // One row type, ChatRow, is built by ChatRoomViewHolder; the cast at the
                // searchedData observer depends on this adapter type.
                BaseListAdapter<ChatRow<Chat>>(*this)
            }
            addDivider(
                R.drawable.recycler_divider_1dp_left_right_inset
            )
            layoutManager = LinearLayoutManager(context)
            setupItemAnimator()
            itemTouchListener = object : RecyclerView.OnItemTouchListener {
                override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                    // Any touch on the list takes focus off the search field; returning false
                    // still lets the list scroll and handle clicks.
                    if (binding.inputChatsSearch.hasFocus()) binding.inputChatsSearch.clearFocus()
                    return false
                }

                override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
                override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
            }
            addOnItemTouchListener(itemTouchListener)
        }

        binding.inputChatsSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Every keystroke pushes the full text, so searchQuery always holds the current
                // input.
                viewModel.searchQuery.value = s.toString()
            }
        })

        binding.inputChatsSearch.onFocusChangeListener = FocusChangeHandler(this, 0)

        viewModel.searchedData.observe(viewLifecycleOwner) { rv ->
            (binding.list.adapter as BaseListAdapter<ChatRow<Chat>>).submitList(rv)
        }

        viewModel.searchQuery.observe(viewLifecycleOwner) {
            // setTextIfChanged is used so that echoing the query typed in the field does not
            // retrigger the watcher above.
            binding.inputChatsSearch.setTextIfChanged(it)
        }

        // Both loading views from the binding are handed to the view model's loading observer.
        viewModel.observeMergedLce(
            this,
            binding.loading.root,
            binding.secondaryLoading.root
        )
        viewModel.observeNavigation(this, navController)
        viewModel.toastDelegate.observeToastMessage(this)
    }

}
