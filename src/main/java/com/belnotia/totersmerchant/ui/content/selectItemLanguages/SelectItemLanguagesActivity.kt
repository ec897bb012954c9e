/*
 * Lets the user pick which languages an item has and hands the choice back to the caller. The
 * caller passes three boolean extras under the companion keys. onCreate sets up the toolbar and
 * presenter, then loads those flags into an ItemLanguageAdapter. Leaving by Back or by the toolbar
 * Up button goes through onBackPressed, which returns RESULT_OK with the adapter's current three
 * flags under the same keys.
 */
package com.belnotia.totersmerchant.ui.content.selectItemLanguages

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R
import com.belnotia.totersmerchant.databinding.ActivitySelectItemLanguagesBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity

class SelectItemLanguagesActivity : BaseActivity(), SelectItemLanguagesView {

    /**
     * The same keys are read from the incoming intent and written to the result intent, so callers
     * use one set of keys for both directions.
     */
    companion object {
        const val ARG_IS_ENGLISH_ENABLED = "arg_is_english_enabled"
        const val ARG_IS_ARABIC_ENABLED = "arg_is_arabic_enabled"
        const val ARG_IS_KURDISH_ENABLED = "arg_is_kurdish_enabled"
    }

    lateinit var binding: ActivitySelectItemLanguagesBinding
    lateinit var presenter: SelectItemLanguagesPresenter
    lateinit var adapter: ItemLanguageAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivitySelectItemLanguagesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.ToolbarSelectItemLang.toolbar.title = getString(R.string.add_language)
        setSupportActionBar(binding.ToolbarSelectItemLang.toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        presenter = SelectItemLanguagesPresenter(this, service)
        presenter.onStart()
        setupRecyclerView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Up is routed through navigateBack and so onBackPressed, so it returns the same
            // result as the system Back button.
            android.R.id.home -> {
                navigateBack()
                true
            }
            else ->
                super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        val intent = Intent().apply {
            putExtra(ARG_IS_ENGLISH_ENABLED, adapter.isEnglishChecked)
            putExtra(ARG_IS_ARABIC_ENABLED, adapter.isArabicChecked)
            putExtra(ARG_IS_KURDISH_ENABLED, adapter.isKurdishChecked)
        }
        // The result is set before super.onBackPressed finishes the activity, so the caller
        // receives it.
        setResult(Activity.RESULT_OK, intent)
        super.onBackPressed()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    private fun setupRecyclerView() {
        adapter = ItemLanguageAdapter()
        with(adapter) {
            // A missing extra reads as false, so that row starts unchecked.
            isEnglishChecked = intent.getBooleanExtra(ARG_IS_ENGLISH_ENABLED, false)
            isArabicChecked = intent.getBooleanExtra(ARG_IS_ARABIC_ENABLED, false)
            isKurdishChecked = intent.getBooleanExtra(ARG_IS_KURDISH_ENABLED, false)
        }
        binding.rvLanguages.adapter = adapter
        binding.rvLanguages.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rvLanguages.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
    }
}
