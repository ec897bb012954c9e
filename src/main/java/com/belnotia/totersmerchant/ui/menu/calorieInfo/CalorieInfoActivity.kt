/*
 * Edits the nutrition facts of one store item. It reads a JSON-encoded NutritionInfo and the store
 * and item ids from the launching intent, then fills the serving, calorie and unit fields and a
 * nutrient list. The save button stays dimmed and disabled until the values on screen differ from
 * the loaded ones. Saving copies the inputs back into that same NutritionInfo, nests it under
 * nutrition_facts.nutrition_info and hands it to the presenter. The presenter answers through the
 * loader, success and error methods.
 */
package com.belnotia.totersmerchant.ui.menu.calorieInfo

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ArrayAdapter
import android.widget.EditText
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonObject
import com.belnotia.tboard.CustomKeyBoard
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.addons.AddonOption
import com.belnotia.totersmerchant.data.model.storeItems.Nutrient
import com.belnotia.totersmerchant.data.model.storeItems.NutritionInfo
import com.belnotia.totersmerchant.databinding.ActivityCalorieInfoBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import org.greenrobot.eventbus.EventBus

class CalorieInfoActivity : BaseActivity(), CaloriesInfoView {

    /**
     * Created in onCreate; its onDestroy is called from this activity's onDestroy.
     */
    lateinit var presenter: CalorieInfoPresenter
    lateinit var adapter: CalorieNutrientsListingAdapter

    /**
     * Serves as the baseline for isDataChanged and is also the object written to on save, so after
     * a save the baseline holds the submitted values.
     */
    lateinit var originalCaloriesInfo: NutritionInfo
    /**
     * Stays 0 when the launching intent lacks the extra, as does itemId.
     */
    var storeId: Int = 0
    var itemId: Int = 0

    private lateinit var binding: ActivityCalorieInfoBinding

    /**
     * Intent extra keys; EXTRA_CALORIE_INFO carries the NutritionInfo as a JSON string.
     */
    companion object {
        const val EXTRA_CALORIE_INFO = "extra_calorie_info"
        const val EXTRA_ITEM_ID = "extra_item_id"
        const val EXTRA_STORE_ID = "extra_store_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCalorieInfoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        configureToolbarWithUpButton(R.id.toolbar, R.string.add_calorie_info)

        // The numeric custom keyboard is attached only when the layout has a keyboardview; the
        // same check is passed to the nutrient adapter in setupRecycler.
        if (findViewById<View>(R.id.keyboardview) != null) {
            CustomKeyBoard(
                this, R.id.keyboardview, R.xml.numbers, R.id.et_serving_per_container, InputType.TYPE_NUMBER_FLAG_DECIMAL)
            CustomKeyBoard(
                this, R.id.keyboardview, R.xml.numbers, R.id.et_serving_size_value, InputType.TYPE_NUMBER_FLAG_DECIMAL)
            CustomKeyBoard(
                this, R.id.keyboardview, R.xml.numbers, R.id.et_calories_value, InputType.TYPE_NUMBER_FLAG_DECIMAL)
        }

        presenter = CalorieInfoPresenter(this, service)
        presenter.onStart()

        val jsonString = intent.getStringExtra(EXTRA_CALORIE_INFO)
        storeId = intent.getIntExtra(EXTRA_STORE_ID, 0)
        itemId = intent.getIntExtra(EXTRA_ITEM_ID, 0)
        // Gson maps the extra's JSON field names onto NutritionInfo.
        originalCaloriesInfo = Gson().fromJson(jsonString, NutritionInfo::class.java)

        // Order matters: bindData's watchers read adapter, which setupRecycler assigns. They do
        // not fire early because bindData sets the field texts before attaching them.
        bindData()
        setupRecycler()

        // handle clicks
        binding.btnSave.setOnClickListener { handleButtonSaveClicked() }
        binding.btnBack.setOnClickListener { finish() }
    }

    private fun handleButtonSaveClicked() {
        // Empty fields become null, and the serializeNulls builder below sends them as explicit
        // JSON nulls rather than leaving them out.
        originalCaloriesInfo.servingPerContainer = getInputDoubleValue(binding.etServingPerContainer)
        originalCaloriesInfo.servingSizeValue = getInputDoubleValue(binding.etServingSizeValue)
        originalCaloriesInfo.calories = getInputDoubleValue(binding.etCaloriesValue)
        originalCaloriesInfo.servingSizeUnit = binding.spinner.selectedItem.toString()
        // Takes the adapter's current list, including any edits made in the rows.
        originalCaloriesInfo.nutrients = adapter.nutrients

        val newJsonObject = GsonBuilder().serializeNulls().create().toJsonTree(originalCaloriesInfo)
        // Resulting body shape: {"nutrition_facts": {"nutrition_info": {...all NutritionInfo
        // fields...}}}.
        val jo = JsonObject() .also { it.add("nutrition_info", newJsonObject) };  val jsonObject = JsonObject().also { it.add("nutrition_facts", jo) }
        presenter.updateCaloriesInfo( storeId, itemId, jsonObject)
    }

    // Returns the field's text, or null when it is empty
    private fun getInputDoubleValue(editTextView: EditText): String? {
        var mutableDoubleValue: String? = null
        // Only a zero-length text counts as empty; whitespace is returned as typed.
        val isEditTextEmpty = editTextView.text.isEmpty()
        if (!isEditTextEmpty) {
            try {
                mutableDoubleValue = editTextView.text.toString()
            } catch(exception: Exception) {

            }
        }

        return mutableDoubleValue
    }

    override fun onDestroy() {
        presenter.onDestroy()
        super.onDestroy()
    }

    private fun bindData() {
        // Null values leave their field blank. The text shown is the value's toString form, which
        // is the same form isDataChanged compares against.
        originalCaloriesInfo.servingPerContainer?.let { binding.etServingPerContainer.setText(it.toString()) }
        originalCaloriesInfo.servingSizeValue?.let { binding.etServingSizeValue.setText(it.toString()) }
        originalCaloriesInfo.calories?.let { binding.etCaloriesValue.setText(it.toString()) }

        // Each of the three watchers rechecks the save button against the adapter's current
        // nutrients after every edit.
        binding.etServingPerContainer.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) { updateSaveButton(adapter.nutrients) }
        })

        binding.etServingSizeValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) { updateSaveButton(adapter.nutrients) }
        })

        binding.etCaloriesValue.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) { updateSaveButton(adapter.nutrients) }
        })

        // The order of this array defines the spinner indices. A saved unit is matched against
        // these localized strings by exact equality.
        val units= arrayOf(getString(R.string.grams), getString(R.string.kilo_grams), getString(R.string.milli_liters))
        val unitsAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, units)
        binding.spinner.adapter = unitsAdapter
        // Falls back to the first unit when the saved one is not in the list
        val servingSizeUnitIndex = units.indexOfLast { it == originalCaloriesInfo.servingSizeUnit }.coerceAtLeast(0)

        binding.spinner.setSelection(servingSizeUnitIndex)
    }

    private fun setupRecycler() {
        binding.rvContent.layoutManager = LinearLayoutManager(this)
        // The list does not scroll on its own and moves with its parent instead.
        ViewCompat.setNestedScrollingEnabled(binding.rvContent, false)

        // toMutableList gives the adapter its own list, but its Nutrient elements are the same
        // objects as in originalCaloriesInfo.
        val nutrients = originalCaloriesInfo.nutrients.toMutableList()

        adapter = CalorieNutrientsListingAdapter(this, nutrients, object : CalorieNutrientsListingAdapter.CaloriesListingListener{
            override fun onValuesChanged(nutrients: List<Nutrient>) {
                updateSaveButton(nutrients)
            }
        }, findViewById<View>(R.id.keyboardview) != null)
        binding.rvContent.adapter = adapter
    }

    /** Used by the nutrient rows and the calorie and serving fields alike. */
    private fun updateSaveButton(nutrients: List<Nutrient>) {
        // A changed form is shown at full opacity and enabled; an unchanged one is shown at 0.25
        // alpha and cannot be tapped.
        val isDataChanged = isDataChanged(nutrients)
        if (isDataChanged){
            binding.btnSave.alpha = 1f
            binding.btnSave.isEnabled = true
        }
        else{
            binding.btnSave.alpha = 0.25f
            binding.btnSave.isEnabled = false
        }
    }

    /**
     * Each field's text is compared with the stored value's toString, so typing "2" where the
     * stored value prints as "2.0" counts as a change.
     */
    fun isDataChanged(nutrients: List<Nutrient>):Boolean{
        if(binding.etServingPerContainer.text.toString() != originalCaloriesInfo.servingPerContainer?.toString()) return true
        if(binding.etServingSizeValue.text.toString() != originalCaloriesInfo.servingSizeValue?.toString()) return true
        if(binding.etCaloriesValue.text.toString() != originalCaloriesInfo.calories?.toString()) return true
        // Nutrient values are compared by position against the given list; the first mismatch
        // returns true.
        originalCaloriesInfo.nutrients.forEachIndexed { index, nutrient ->
            if(nutrients.get(index).value != nutrient.value) return true
        }
        return false
    }

    /**
     * The activity stays open; an empty AddonOption is posted on the default EventBus so its
     * subscribers are notified.
     */
    override fun showSuccess() {
        showToast(R.string.menu_modification_successful)

        EventBus.getDefault().post(AddonOption())
    }

    override fun showError(message: String?) {
        // A null message falls back to the default error string.
        showToast( message ?: getString(R.string.default_error_message))
    }

    /**
     * Hiding the button container while the request runs keeps save and back from being tapped
     * again.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.containerButtons.visibility = View.GONE
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.containerButtons.visibility = View.VISIBLE
    }
}
