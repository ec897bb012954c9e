/*
 * Lists a customer's saved addresses and lets the merchant pick one or create a new one. When the
 * view is created, the user id from the arguments and the session user's op city build a
 * SelectAddressPresenter. The presenter loads the addresses and calls back through
 * SelectAddressView to show the list or an error. Row taps and newly created address ids go to the
 * host listener.
 */
package com.belnotia.totersmerchant.ui.requestAToter.selectAddress

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addresses.CustomerAddress
import com.belnotia.totersmerchant.data.model.orders.Address
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.FragmentSelectAddressBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment
import com.belnotia.totersmerchant.ui.requestAToter.selectAddress.createNewAddress.CreateNewAddressActivity
import com.belnotia.totersmerchant.ui.requestAToter.selectAddress.listing.AddressSearchListingAdapter
import java.io.Serializable

class SelectAddressFragment : BaseFragment(), SelectAddressView {

	private var _binding: FragmentSelectAddressBinding? = null
	private val binding get() = _binding!!
	lateinit var presenter: SelectAddressPresenter
	lateinit var adapter: AddressSearchListingAdapter
	/**
	 * Set by the host; while it is null, selections and created-address ids are dropped.
	 */
	var listener: SelectAddressFragmentInteractionListener? = null

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	) = FragmentSelectAddressBinding.inflate(inflater, container, false).also {
		_binding = it
	}.root

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		binding.apply {
			super.onViewCreated(view, savedInstanceState)

			// Bundle.getInt returns 0 when the key is absent, so the key is checked first. A null
			// userId from newInstance or missing arguments give null.
			val userId = arguments?.takeIf { it.containsKey(ARG_USER_ID) }?.getInt(ARG_USER_ID)
			// The !! throws if the session holds no user.
			val opCityId = MerchantSessionManager.getUser()!!.opCityId.toString()


			// Without a user id, no presenter is built and no addresses are loaded.
			userId?.let { id ->
				presenter = SelectAddressPresenter(id, opCityId, this@SelectAddressFragment, service)
				presenter.onStart()
			}
			setupRecycler()
			btnCreateItem.setOnClickListener {
				val intent = Intent(context, CreateNewAddressActivity::class.java).apply {
					// The cast picks putExtra's Serializable overload, because an Int? fits no
					// primitive overload; a null id is stored as a null extra.
					putExtra("extra_user_id", userId as Serializable?)
				}
				startActivityForResult(intent, REQUEST_CODE_CREATE_ADDRESS)
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Only the custom result code 21 counts as success here, not the platform's RESULT_OK.
		if (requestCode == REQUEST_CODE_CREATE_ADDRESS && resultCode == RESULT_CODE_CREATED_ADDRESS) {
			val jsonAddress = data?.getStringExtra("extra_created_address")
			// The new address arrives as a JSON string under "extra_created_address", and only its
			// id is passed on.
			val address = Gson().fromJson(jsonAddress, Address::class.java)
			listener?.onAddressCreated(address.id)
		}
	}

	private fun setupRecycler() {
		binding.apply {
			rvItems.layoutManager = LinearLayoutManager(context)
			ViewCompat.setNestedScrollingEnabled(rvItems, false)
			rvItems.addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
			adapter = AddressSearchListingAdapter(object : AddressSearchListingAdapter.AddressSearchListener {
				override fun onAddressSelected(address: CustomerAddress?) {
					listener?.onAddressSelected(address)
				}
			})
			rvItems.adapter = adapter
		}
	}

	override fun showLoader() {
		binding.apply {
			viewSearchProgress.visibility = View.VISIBLE
		}
	}

	override fun hideLoader() {
		binding.apply {
			viewSearchProgress.visibility = View.GONE
		}
	}

	override fun showAddresses(addresses: List<CustomerAddress>) {
		adapter.replaceItems(addresses)
	}

	override fun showSearchError(message: String?) {
		// A null message falls back to the default error string. The presenter sends null when a
		// response has no address list.
		showToast(message ?: getString(R.string.default_error_message))
	}

	interface SelectAddressFragmentInteractionListener {
		fun onAddressSelected(address: CustomerAddress?)
		fun onAddressCreated(addressId: Int?)
	}

	companion object {
		const val REQUEST_CODE_CREATE_ADDRESS = 20
		const val RESULT_CODE_CREATED_ADDRESS = 21
		const val ARG_USER_ID = "arg_user_id"

		/**
		 * A null userId leaves the bundle empty, so the fragment reads no id and never starts a
		 * load.
		 */
		fun newInstance(userId: Int?) = SelectAddressFragment().apply {
			arguments = Bundle().apply {
				userId?.let { putInt(ARG_USER_ID, it) }
			}
		}
	}
}
