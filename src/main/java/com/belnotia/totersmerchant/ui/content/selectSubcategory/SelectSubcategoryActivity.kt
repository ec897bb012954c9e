/*
 * Lets the user pick a subcategory under a parent category passed in the launching intent, and
 * returns both to the caller as the activity result. The activity reads the parent from the
 * intent, builds the list, and asks SelectSubcategoryPresenter for an unfiltered list first. Typed
 * text then flows through a BehaviorSubject and a 700 ms debounce into further presenter searches.
 * The presenter calls back through SelectSubcategoryView to toggle the loader, show errors or hand
 * over results, which go to SubcategoryAdapter; a row tap finishes the activity with the chosen
 * pair.
 */
package com.belnotia.totersmerchant.ui.content.selectSubcategory

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.data.model.common.Category
import com.belnotia.totersmerchant.data.session.MerchantSessionManager
import com.belnotia.totersmerchant.databinding.ActivitySelectCategoryBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity
import com.belnotia.totersmerchant.utils.AppLanguage
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SelectSubcategoryActivity : BaseActivity(), SelectSubcategoryView {

    private lateinit var binding: ActivitySelectCategoryBinding
    lateinit var presenter: SelectSubcategoryPresenter
    lateinit var adapter: SubcategoryAdapter

    /**
     * Holds the debounced search subscription and is disposed in onDestroy, so no search runs
     * after the screen is gone.
     */
    private val disposable = CompositeDisposable()
    /**
     * Keeps the latest trimmed query; textInput exposes it as a Flowable that keeps only the
     * newest value under backpressure.
     */
    private val searchInput = BehaviorSubject.create<String>()
    private val textInput: Flowable<String> = searchInput.toFlowable(BackpressureStrategy.LATEST)

    private var parentCategory: Category? = null

    companion object {
        /**
         * Result code used when a subcategory is chosen; the Up button returns RESULT_CANCELED
         * instead.
         */
        const val RESULT_SUBCATEGORY = 10
        const val ARG_PARENT_CATEGORY = "arg_parent_category"
        const val ARG_SUBCATEGORY = "arg_subcategory"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbarSelectCategory.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The parent must be a Category: a missing extra or another Parcelable type makes the cast
        // yield null and the next line throws, so later code can rely on parentCategory being set.
        parentCategory = intent.getParcelableExtra<Parcelable>(ARG_PARENT_CATEGORY) as? Category
        parentCategory ?: throw IllegalArgumentException("parent category must not be null")

        title = getString(R.string.select_subcategory)

        setupSearch()
        setupRecycler()

        presenter = SelectSubcategoryPresenter(this, this.service)
        presenter.onStart()

        // Initial load with an empty query, before the user types anything.
        parentCategory?.let {
            presenter.searchSubcategories(it.id, "")
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                setResult(Activity.RESULT_CANCELED)
                finish()
                return true
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        disposable.dispose()
        super.onDestroy()
    }

    override fun hideLoader() {
        binding.viewProgress.visibility = View.GONE
        binding.rvContent.visibility = View.VISIBLE
    }

    override fun showLoader() {
        binding.viewProgress.visibility = View.VISIBLE
        binding.rvContent.visibility = View.GONE
    }

    /**
     * A null message falls back to the default error text, and the presenter passes null on
     * failure.
     */
    override fun showError(message: String?) {
        Timber.d("showing error $message")
        val description = message ?: getString(R.string.default_error_message)
        val buttonText = getString(R.string.action_ok)
        showRoundedEdgesDialog("", description, buttonText, "", null)
    }

    override fun submitCategories(categories: MutableList<Category>?) {
        adapter.submitList(categories)
    }

    private fun setupSearch() {
        with(binding.etSearch) {
            isFocusableInTouchMode
            addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Clearing the field empties the list right away, and afterTextChanged then
                // returns without a search, so an empty field shows no rows.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (s == null || s.isEmpty()) {
                        adapter.submitList(null)
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                    if (s.isNullOrBlank()) {
                        return
                    }

                    // Only non-blank text is pushed, and it is trimmed, so "  shoe " is sent as
                    // "shoe".
                    searchInput.onNext(s.trim().toString())
                }
            })
        }

        // Run the search only once the user has paused typing
        disposable.add(
            textInput
                .debounce(700, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { query ->
                    searchCategories(query)
                }
        )
    }

    private fun setupRecycler() {
        val currentLanguage =
            AppLanguage.parse(MerchantSessionManager.getAppSelectedLanguage(this@SelectSubcategoryActivity))

        adapter = SubcategoryAdapter(
            currentLanguage,
            object : SubcategoryAdapter.CategoryListener {
                // Returns both the parent and the picked subcategory under ARG_PARENT_CATEGORY and
                // ARG_SUBCATEGORY with RESULT_SUBCATEGORY, then closes the screen.
                override fun onClick(category: Category) {
                    Intent().apply {
                        putExtra(ARG_PARENT_CATEGORY, parentCategory)
                        putExtra(ARG_SUBCATEGORY, category)
                    }.also {
                        setResult(RESULT_SUBCATEGORY, it)
                        finish()
                    }
                }
            }
        )

        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager =
            LinearLayoutManager(this@SelectSubcategoryActivity, RecyclerView.VERTICAL, false)
        binding.rvContent.addItemDecoration(
            DividerItemDecoration(
                this@SelectSubcategoryActivity,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Runs on the main thread after the debounce: if "sh" and then "shoe" are typed within 700 ms,
     * only "shoe" reaches here. The list is emptied before the presenter shows its loader and
     * fetches.
     */
    private fun searchCategories(query: String) {
        adapter.clearItems()
        presenter.searchSubcategories(parentCategory!!.id, query)
    }
}
