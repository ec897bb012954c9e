/*
 * Runs a three-step wizard in one frame container: pick or create a user, enter the amount and
 * delivery time, then pick or create an address, after which the presenter sends the request.
 * Fragments report their choices through listeners into this activity's fields. Next checks which
 * fragment is showing, validates that step and moves on. Back pops the stack, and a back-stack
 * listener relabels Next. While the request runs, the buttons are hidden behind a loader. On
 * success, a DaasOrderSuccessfulMessage is posted and the activity closes.
 */
package com.belnotia.totersmerchant.ui.requestAToter

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import android.widget.Toast

import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addresses.CustomerAddress
import com.belnotia.totersmerchant.data.model.user.User
import com.belnotia.totersmerchant.databinding.ActivityRequestToterBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.requestAToter.selectAddress.SelectAddressFragment
import com.belnotia.totersmerchant.ui.requestAToter.selectUser.SelectUserFragment
import com.belnotia.totersmerchant.ui.requestAToter.takeOrder.TakeOrderFragment
import com.belnotia.totersmerchant.utils.GeneralUtils

import org.greenrobot.eventbus.EventBus

class RequestToterActivity : BaseActivity(), RequestToterView {
    
    private lateinit var binding: ActivityRequestToterBinding
    
    lateinit var presenter: RequestToterPresenter
    
    /**
     * A picked user and a created user id are alternatives. Either one passes the user step, and a
     * picked user's id wins when both are set.
     */
    var selectedUser: User? = null
    var createdUserId: Int? = null
    var selectedAddress: CustomerAddress? = null
    var createdAddressId: Int? = null
    /**
     * Assigned only after the amount passes the Next check, which lets triggerRequest read it with
     * !!.
     */
    private var totalAmount: Double? = null
    private var deliveryTime: Int? = null
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestToterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        configureToolbarWithUpButton(R.id.toolbar, R.string.request_a_toter)
        showNotificationBanner(intent.getBooleanExtra("SHOW_NOTIFICATION_BANNER_EXTRA", false))
        
        presenter = RequestToterPresenter(this, service)
        presenter.onStart()
        
        // Phones are locked to portrait, while tablets may rotate: the manifest has a turn keep
        // this activity, so the wizard stays on its step with what was entered.
        if(!resources.getBoolean(R.bool.is_tablet)) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        
        addClientSearchFragment()
        
        // Fires on every push and pop, so the label follows both Next and Back. The first fragment
        // is never on the stack, so returning to it comes from popping.
        supportFragmentManager.addOnBackStackChangedListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frame_container)
            if (currentFragment is SelectUserFragment) {
                changeButtonText(1)
            }
            else if (currentFragment is TakeOrderFragment) {
                changeButtonText(2)
            }
            else if (currentFragment is SelectAddressFragment) {
                changeButtonText(3)
            }
        }
        
        binding.btnNext.setOnClickListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frame_container)
            if (currentFragment is SelectUserFragment) {
                if (selectedUser == null && createdUserId == null) {
                    val warning = getString(R.string.select_user_warning)
                    showToast(warning)
                } else {
                    addTakeOrderFragment()
                }
            }
            else if (currentFragment is TakeOrderFragment) {
                // A null amount leaves Next with no effect and no message.
                val amount = currentFragment.totalAmount
                deliveryTime = currentFragment.deliverAfterTime
                if (amount != null) {
                    if (GeneralUtils.getCurrency() == "LBP") {
                        // With LBP, zero is allowed but any other amount under 1000 is rejected.
                        // For example, 500 shows the toast and stays on this step, while 0.0 or
                        // 1500 continue.
                        if (amount != 0.0 && amount < 1000) {
                            Toast.makeText(
                                baseContext,
                                getString(R.string.amount_less_than_1000_error),
                                Toast.LENGTH_LONG
                            ).show()
                            return@setOnClickListener
                        }
                    }
                    totalAmount = amount
                    addSelectAddressFragment()
                }
            }
            else if (currentFragment is SelectAddressFragment) {
                // The final step sends even if no address was picked, with a null address id.
                triggerRequest()
            }
        }
        
        binding.btnBack.setOnClickListener {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frame_container)
            if (currentFragment is SelectUserFragment) {
                // The user step is the root, so Back leaves the activity instead of popping.
                finish()
            }
            else if (currentFragment is TakeOrderFragment || currentFragment is SelectAddressFragment) {
                supportFragmentManager.popBackStack()
            }
        }
    }
    
    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }
    
    private fun triggerRequest() {
        // Falls back to 0 when neither id is set. For example, no picked user and createdUserId 12
        // gives 12.
        val userId = selectedUser?.id ?: createdUserId ?: 0
        val addressId = selectedAddress?.id ?: createdAddressId
        presenter.requestToter(userId, totalAmount!!, deliveryTime, addressId)
    }
    
    // Steps 1 (user) and 2 (order) lead on, the address step finalizes the order
    private fun changeButtonText(fragmentIndex: Int) {
        when(fragmentIndex) {
            1, 2 -> {
                binding.btnNext.text = getString(R.string.next)
            }
            else -> {
                binding.btnNext.text = getString(R.string.finalize_order)
            }
        }
    }
    
    private fun addClientSearchFragment() {
        val fragment = SelectUserFragment.newInstance()
        // Selecting only records the user, while creating one moves straight on to the order step.
        fragment.listener = object: SelectUserFragment.SelectUserFragmentInteractionListener {
            override fun onUserSelected(user: User?) {
                selectedUser = user
            }
            
            override fun onUserCreated(userId: Int?) {
                createdUserId = userId
                addTakeOrderFragment()
            }
        }
        // This replace is not added to the back stack, which makes this fragment the wizard's
        // root.
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .commit()
    }
    
    private fun addTakeOrderFragment() {
        val fragment = TakeOrderFragment.newInstance(GeneralUtils.getCurrency())
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .addToBackStack(null)
            .commit()
    }
    
    private fun addSelectAddressFragment() {
        // Clears the address choices each time this step opens. Otherwise, an address from an
        // earlier visit, possibly for a different user, would still be sent.
        selectedAddress = null
        createdAddressId = null
        val fragment = SelectAddressFragment.newInstance(selectedUser?.id ?: createdUserId)
        fragment.listener = object: SelectAddressFragment.SelectAddressFragmentInteractionListener {
            override fun onAddressSelected(customerAddress: CustomerAddress?) {
                selectedAddress = customerAddress
            }
            
            // Creating an address sends the request at once, with no Next press.
            override fun onAddressCreated(addressId: Int?) {
                createdAddressId = addressId
                triggerRequest()
            }
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.frame_container, fragment)
            .addToBackStack(null)
            .commit()
    }
    
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        // Hiding the buttons stops another Next or Back press while the request is running.
        binding.containerButtons.visibility = View.GONE
    }
    
    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.containerButtons.visibility = View.VISIBLE
    }
    
    override fun showOrderMessage(message: String?) {
        // A null message shows the literal text "error".
        showToast(message ?: "error")
    }
    
    override fun informOrderSuccessful() {
        // Posted before finish, so subscribers learn of the order as this screen closes.
        EventBus.getDefault().post(DaasOrderSuccessfulMessage())
        finish()
    }
    
}
