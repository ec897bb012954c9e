/*
 * Lets the user search customers by text and pick one, or open a screen to create a new customer,
 * and reports either outcome to SelectUserFragmentInteractionListener. Searches start from three
 * places: the debounced text stream, the search button and onResume. Each one calls
 * SelectUserPresenter.searchUsers, and the presenter answers through the SelectUserView methods,
 * which drive the progress view, the error toast and ClientSearchListingAdapter. The presenter and
 * adapter are created in onViewCreated, so the view callbacks rely on that having run, and the
 * binding exists only between onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectUser

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.jakewharton.rxbinding2.widget.RxTextView
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.databinding.FragmentSelectUserBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.requestAToter.selectUser.createNewCustomer.CreateNewCustomerActivity
import com.belnotia.totersmerchant.ui.requestAToter.selectUser.listing.ClientSearchListingAdapter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SelectUserFragment : BaseFragment(), SelectUserView {

    private var _binding: FragmentSelectUserBinding? = null
    /**
     * This non-null accessor is valid only between onCreateView and onDestroyView, and it throws
     * outside that window.
     */
    private val binding
        get() = _binding!!

    interface SelectUserFragmentInteractionListener {
        fun onUserSelected(user: User?)
        fun onUserCreated(userId: Int?)
    }

    companion object {
        const val EXTRA_CREATED_USER_ID = "extra_created_user_id"
        /**
         * Request code for the create-customer screen; onActivityResult acts only when this code
         * arrives together with RESULT_CODE_NEW_CUSTOMER_CREATED.
         */
        const val RC_CREATE_NEW_CUSTOMER = 20
        const val RESULT_CODE_NEW_CUSTOMER_CREATED = 21

        fun newInstance(): SelectUserFragment {
            val args = Bundle().apply {}
            return SelectUserFragment().apply {
                arguments = args
            }
        }
    }

    lateinit var presenter: SelectUserPresenter
    /**
     * The host sets this listener; while it is null, selected and created users are dropped
     * silently.
     */
    var listener: SelectUserFragmentInteractionListener? = null

    lateinit var adapter: ClientSearchListingAdapter


    /** Search-as-you-type on the current view; disposed with the view in onDestroyView. */
    private var searchDisposable: Disposable? = null
    private var customKeyBoard: CustomKeyBoard? = null

    var storeId: Int = 0
    var currency: String? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSelectUserBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is rebuilt with each new view, so searches started below always reach a
        // presenter bound to this fragment as its view.
        presenter = SelectUserPresenter(this, service)

        // The custom keyboard is attached only when the inflated layout contains a keyboardview.
        if (view.findViewById<View>(R.id.keyboardview) != null) {
            customKeyBoard =
                CustomKeyBoard(
                    activity as Activity, R.id.keyboardview, R.xml.numbers, R.id.et_search,
                    8192
                )
        }

        setupRecycler()
        setupSearch()

        binding.btnCreateItem.setOnClickListener {
            val intent = Intent(context, CreateNewCustomerActivity::class.java)
            startActivityForResult(intent, RC_CREATE_NEW_CUSTOMER)
        }
    }

    override fun onResume() {
        super.onResume()
        binding.apply {
            if (etSearch.text != null) {
                val query = etSearch.text.toString()
                // Runs the search again for a query of four or more characters, so results are
                // refreshed when the screen returns, for example after coming back from the
                // create-customer screen.
                if (query.length > 3) {
                    presenter.searchUsers(query)
                }
            }
        }
    }

    override fun onDestroy() {
        // presenter is assigned only in onViewCreated, so it may never have been set if no view
        // was created.
        if (::presenter.isInitialized) {
            presenter.onDestroy()
        }
        super.onDestroy()
    }

    private fun setupSearch() {
        binding.apply {
            etSearch.onFocusChangeListener =
                View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                    if (hasFocus) {
                        etSearch.setBackgroundResource(R.drawable.shape_green_frame)
                    } else {
                        etSearch.setBackgroundResource(R.drawable.shape_light_gray_frame)
                    }
                }
            // textChanges emits the current text at once and then every edit. skip(4) drops that
            // first value and the next three edits, and debounce waits for a 600 ms pause, so
            // quickly typing "abcde" after those yields a single search for "abcde". observeOn
            // moves the debounced value back to the main thread before it reaches the presenter.
            searchDisposable = RxTextView.textChanges(etSearch)
                .skip(4)
                .debounce(600, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ query: CharSequence ->
                    if (query.length > 3) {
                        presenter.searchUsers(query.toString())
                    }
                }) { throwable: Throwable ->
                    Timber.i(
                        throwable.message
                    )
                }

            viewSearch.setOnClickListener {
                val query = etSearch.text.toString()
                // The search button starts a search at once for queries of three characters or
                // more, without waiting for the debounce.
                if (query.length >= 3) {
                    presenter.searchUsers(query)
                }
            }
        }
    }

    private fun setupRecycler() {
        binding.apply {
            rvItems.layoutManager = LinearLayoutManager(context)
            ViewCompat.setNestedScrollingEnabled(rvItems, false)
            rvItems.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
            // Row taps are passed unchanged, nullable user included, to the host listener.
            adapter = ClientSearchListingAdapter(object : ClientSearchListingAdapter.ClientSearchListener {
                override fun onClientSelected(user: User?) {
                    listener?.onUserSelected(user)
                }
            })
            rvItems.adapter = adapter
        }
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RC_CREATE_NEW_CUSTOMER && resultCode == RESULT_CODE_NEW_CUSTOMER_CREATED) {
            // A data intent without the extra yields 0, and a null data intent yields null; both
            // are forwarded as they are.
            listener?.onUserCreated(data?.getIntExtra(EXTRA_CREATED_USER_ID, 0))
        }
    }

    override fun showSearchLoader() {
        binding.viewSearchProgress.visibility = View.VISIBLE
    }

    override fun hideSearchLoader() {
        binding.viewSearchProgress.visibility = View.GONE
    }

    override fun showSearchError(message: String?) {
        // A null message falls back to the generic error string.
        val errorMessage = message ?: getString(R.string.default_error_message)
        showToast(errorMessage)
    }

    override fun showClients(users: List<User>?) {
        // A list of more than 100 users is cut with subList(0, 99) to its first 99 entries. A list
        // of 100 or fewer passes through unchanged, and a null list passes through and leaves the
        // current rows in place.
        val validUsers = if (users != null && users.size > 100)
            users.subList(0, 99)
        else users

        adapter.replaceItems(validUsers)

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A search still debouncing must not reach the presenter once the views are gone; the
        // next onViewCreated subscribes again.
        searchDisposable?.dispose()
        // Releases the binding so the fragment holds no view references after its view is
        // destroyed.
        _binding = null
    }
}
