/*
 * Lets the user pick a parent category from a three-column grid and then a subcategory on a
 * follow-up screen, and returns both to its caller. onCreate builds the adapter before creating
 * the presenter. The presenter's onStart loads the categories and drives this view through
 * showLoader, hideLoader, submitCategories or showError. A tap starts SelectSubcategoryActivity
 * for a result. When that screen answers, both parcelable categories are copied into this
 * activity's own result and it finishes.
 */
package com.belnotia.totersmerchant.ui.content.selectParentCategory

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivitySelectParentCategoryBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.ui.content.selectSubcategory.SelectSubcategoryActivity
import com.belnotia.totersmerchant.utils.AppLanguage
import timber.log.Timber

class SelectParentCategoryActivity : BaseActivity(), SelectParentCategoryView {

    companion object {
        /**
         * Request code for the subcategory screen. onActivityResult also requires that screen to
         * answer with this same value as its result code.
         */
        const val RC_SELECT_SUBCATEGORY = 10
        const val ARG_PARENT_CATEGORY = "arg_parent_category"
        const val ARG_SUBCATEGORY = "arg_subcategory"
        /**
         * Result code set when both categories are returned in the ARG_PARENT_CATEGORY and
         * ARG_SUBCATEGORY extras. Up navigation sets RESULT_CANCELED instead.
         */
        const val RESULT_CATEGORY = 20
    }

    private lateinit var binding: ActivitySelectParentCategoryBinding

    lateinit var adapter: ParentCategoryAdapter
    lateinit var presenter: SelectParentCategoryPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectParentCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbarSelectParentCategory.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.select_parent_category)

        // Must run before the presenter starts, because the presenter may call submitCategories,
        // which uses the lateinit adapter.
        setupRecycler()

        presenter = SelectParentCategoryPresenter(this, service)
        presenter.onStart()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("onActivityResult: requestCode  $requestCode")

        // Only a reply with result code RC_SELECT_SUBCATEGORY (10) is handled. Any other result,
        // or a null data intent, leaves this screen open on the grid.
        if (requestCode == RC_SELECT_SUBCATEGORY && resultCode == RC_SELECT_SUBCATEGORY) {
            if (data != null) {
                // A fresh intent carries only the two category extras forward, so any other extra
                // the subcategory screen put in data does not reach the caller.
                val intent = Intent()
                intent.putExtra(
                    ARG_PARENT_CATEGORY,
                    data.getParcelableExtra<Category>(
                        ARG_PARENT_CATEGORY
                    )
                )
                intent.putExtra(ARG_SUBCATEGORY, data.getParcelableExtra<Category>(ARG_SUBCATEGORY))
                setResult(RESULT_CATEGORY, intent)
                finish()
            }
        }
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.rvContent.visibility = View.VISIBLE
    }

    /**
     * The progress view and the list are toggled together, so only one of them is visible after
     * either method.
     */
    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.rvContent.visibility = View.GONE
    }

    override fun showError(message: String?) {
        Timber.d("showing error $message")
        // A null message, which the presenter sends on a failed load, falls back to the default
        // error text. Only the OK action is given a label.
        showRoundedEdgesDialog(
            "",
            message ?: getString(R.string.default_error_message),
            getString(R.string.action_ok),
            "",
            null
        )
    }

    override fun submitCategories(categories: List<Category>?) {
        adapter.submitList(categories)
    }

    private fun setupRecycler() {
        val context: Context = this@SelectParentCategoryActivity
        // The stored language code is parsed once per adapter, and the adapter treats a null
        // language like English.
        val language = AppLanguage.parse(MerchantSessionManager.getAppSelectedLanguage(this))
        adapter = ParentCategoryAdapter(language, imageLoader, object :
            ParentCategoryAdapter.CategoryListener {
            override fun onClick(category: Category) {
                val intent =
                    Intent(this@SelectParentCategoryActivity, SelectSubcategoryActivity::class.java)
                intent.putExtra(ARG_PARENT_CATEGORY, category)
                startActivityForResult(intent, RC_SELECT_SUBCATEGORY)
            }
        })
        binding.rvContent.adapter = adapter
        // Three columns per row.
        binding.rvContent.layoutManager = GridLayoutManager(context, 3)
    }
}
