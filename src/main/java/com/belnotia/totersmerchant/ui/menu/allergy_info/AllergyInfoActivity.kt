/*
 * Lets the user tick which allergies apply to one store item and saves the ticked set. The allergy
 * list arrives as a JSON extra together with store and item ids, and setupRecyclers splits it into
 * two columns, each with its own AllergyListingAdapter. Save gathers both adapters' lists, keeps
 * the names of ticked entries and sends them through AllergyInfoPresenter, which drives the loader
 * and the success or error callbacks below.
 */
package com.belnotia.totersmerchant.ui.menu.allergy_info

import android.os.Bundle
import android.view.View
import androidx.core.view.ViewCompat
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.storeItems.Allergy
import com.belnotia.totersmerchant.databinding.ActivityAllergyInfoBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus

class AllergyInfoActivity : BaseActivity(), AllergyInfoView {

    private lateinit var binding: ActivityAllergyInfoBinding
    private lateinit var allergies: List<Allergy>
    lateinit var presenter: AllergyInfoPresenter

    private lateinit var adapter1: AllergyListingAdapter
    private lateinit var adapter2: AllergyListingAdapter

    /**
     * Read from the intent extras, with 0 when an extra is absent; both go unchanged into the
     * update request.
     */
    var storeId: Int = 0
    var itemId: Int = 0

    companion object {
        const val EXTRA_ITEM_ID = "extra_item_id"
        const val EXTRA_STORE_ID = "extra_store_id"
        const val EXTRA_ALLERGIES = "extra_allergies"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAllergyInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.add_allergy_info)
        // A TypeToken is needed because a plain class literal cannot carry the List element type
        // through generic erasure.
        val listType = object : TypeToken<List<Allergy>>() {}.type
        val stringExtra = intent.getStringExtra(EXTRA_ALLERGIES)
        allergies = Gson().fromJson(stringExtra, listType)
        storeId = intent.getIntExtra(EXTRA_STORE_ID, 0)
        itemId = intent.getIntExtra(EXTRA_ITEM_ID, 0)
        presenter = AllergyInfoPresenter(this, service)
        presenter.onStart()
        setupRecyclers()
        binding.btnSave.setOnClickListener {
            val editedAllergies: MutableList<Allergy> = mutableListOf()
            // Column one is added before column two, so the sent names follow that order.
            editedAllergies.addAll(adapter1.allergies)
            editedAllergies.addAll(adapter2.allergies)
            val values: MutableList<String?> = mutableListOf()
            for (allergy in editedAllergies) {
                // Only checked allergies are sent; a null value counts as unchecked. With nothing
                // checked, an empty array is sent.
                if (allergy.value == true) {
                    values.add(allergy.name)
                }
            }
            // Builds {"nutrition_facts":{"allergy_info":[names]}}; for example, ticking entries
            // named A and B sends ["A","B"] inside that nesting.
            val valuesAsJsonTree =
                GsonBuilder().serializeNulls().create().toJsonTree(values)
            val json2 = JsonObject()
            val json1 = JsonObject()
            json1.add("allergy_info", valuesAsJsonTree)
            json2.add("nutrition_facts", json1)
            presenter.updateCaloriesInfo(storeId, itemId, json2)
        }
        binding.btnBack.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun setupRecyclers() {
        // The first column takes the smaller half. With 7 allergies, indices 0 to 2 (3 items) go
        // left and 3 to 6 (4 items) go right; with 1 allergy the left column is empty.
        val listing1 = allergies.subList(0, allergies.size / 2)
        val listing2 = allergies.subList(allergies.size / 2, allergies.size)
        adapter1 = AllergyListingAdapter(listing1)
        adapter2 = AllergyListingAdapter(listing2)
        ViewCompat.setNestedScrollingEnabled(binding.rvContent1, false)
        ViewCompat.setNestedScrollingEnabled(binding.rvContent2, false)
        binding.rvContent1.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.rvContent2.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(this)
        binding.rvContent1.adapter = adapter1
        binding.rvContent2.adapter = adapter2
    }

    override fun showSuccess() {
        showToast(R.string.menu_modification_successful)
        // Besides the toast, this posts an empty AddonOption on the default EventBus, which
        // reaches subscribers registered for that type.
        EventBus.getDefault().post(AddonOption())
    }

    override fun showError(message: String?) {
        showToast(message ?: getString(R.string.default_error_message))
    }

    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.containerButtons.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.containerButtons.visibility = View.VISIBLE
    }


}
