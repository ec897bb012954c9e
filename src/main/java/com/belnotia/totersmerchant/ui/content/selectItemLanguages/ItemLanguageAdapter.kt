/*
 * Shows three languages as checkable rows and keeps each row's checked flag in the adapter's own
 * list of string resource and flag pairs. A tap on a row writes into that list. The
 * isEnglishChecked, isArabicChecked and isKurdishChecked properties read and write the same
 * entries by fixed index and refresh the matching row. The first row is drawn disabled, and color
 * state lists built once per view holder set its check mark and background look.
 */
package com.belnotia.totersmerchant.ui.content.selectItemLanguages

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.belnotia.totersmerchant.R

class ItemLanguageAdapter : RecyclerView.Adapter<ItemLanguageAdapter.ViewHolder>() {

    /**
     * The order here fixes the index each property uses: 0 is English, 1 is Arabic and 2 is
     * Kurdish Sorani. Every flag starts unchecked.
     */
    private val items = mutableListOf(
        Pair(R.string.english, false),
        Pair(R.string.arabic, false),
        Pair(R.string.kurdish_sorani, false)
    )


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LayoutInflater.from(viewGroup.context).inflate(R.layout.row_item_language, viewGroup, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int = items.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val mTvLanguage = itemView.findViewById<AppCompatCheckedTextView>(R.id.tv_language)

        init {
            setupCheckMark()
            setupBackground()
        }

        fun bind(position: Int) {
            mTvLanguage.text = itemView.context.getString(items[position].first)
            mTvLanguage.isChecked = items[position].second

            // Enabled state is set on both branches because holders are reused, so a holder that
            // once showed row 0 would otherwise stay disabled.
            if (position == 0) {
                itemView.isEnabled = false
                mTvLanguage.isEnabled = false
            } else {
                itemView.isEnabled = true
                mTvLanguage.isEnabled = true
            }

            itemView.setOnClickListener {
                // The flag in items and the view's checked state are flipped together, so a later
                // rebind or property read sees the same value.
                items[position] = Pair(items[position].first, !items[position].second)
                mTvLanguage.toggle()
            }
        }

        private fun setupCheckMark() {
            val context = itemView.context
            // A color state list takes the first entry whose states match, so disabled-and-checked
            // must come before plain checked: a checked English row shows gray, other checked rows
            // green, unchecked rows none.
            val states = arrayOf(
                intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_checked),
                intArrayOf(android.R.attr.state_checked),
                intArrayOf(-android.R.attr.state_checked)
            )
            val colors = intArrayOf(
                ResourcesCompat.getColor(context.resources, R.color.colorGray, null),
                ResourcesCompat.getColor(context.resources, R.color.colorGreen, null),
                ResourcesCompat.getColor(context.resources, R.color.colorTransparent, null)
            )
            val colorStateList = ColorStateList(states, colors)
            mTvLanguage.checkMarkTintList = colorStateList

        }

        private fun setupBackground() {
            val context = itemView.context
            val states = arrayOf(
                intArrayOf(android.R.attr.state_enabled),
                intArrayOf(-android.R.attr.state_enabled)
            )
            val colors = intArrayOf(
                ResourcesCompat.getColor(context.resources, R.color.colorTransparent, null),
                ResourcesCompat.getColor(context.resources, R.color.colorBgGrey, null),
            )
            val colorStateList = ColorStateList(states, colors)
            mTvLanguage.backgroundTintList = colorStateList
        }
    }

    /**
     * The setter writes the pair and calls notifyItemChanged, so a row that is already bound
     * rebinds with the new check state.
     */
    var isEnglishChecked: Boolean
        set(value) {
            items[0] = Pair(items[0].first, value)
            notifyItemChanged(0)
        }
        get() = items[0].second

    var isArabicChecked: Boolean
        set(value) {
            items[1] = Pair(items[1].first, value)
            notifyItemChanged(1)
        }
        get() = items[1].second

    var isKurdishChecked: Boolean
        set(value) {
            items[2] = Pair(items[2].first, value)
            notifyItemChanged(2)
        }
        get() = items[2].second
}
