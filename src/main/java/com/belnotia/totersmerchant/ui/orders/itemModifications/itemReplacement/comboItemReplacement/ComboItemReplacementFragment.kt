/*
 * Hosts the list of combo replacement options and passes the user's pick to an interaction
 * listener. newInstance stores the options as JSON in the arguments and sets the listener
 * directly. onAttach falls back to the parent fragment, then the host context, when no listener
 * was set. onCreate builds the presenter and hands it the decoded list, and onViewCreated has the
 * presenter call back setUpLayout, which installs the adapter. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.belnotia.totersmerchant.ui.orders.itemModifications.itemReplacement.comboItemReplacement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.belnotia.totersmerchant.data.model.common.Item
import com.belnotia.totersmerchant.databinding.FragmentComboItemReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseFragment

private const val EXTRA_REPLACEMENTS = "extra_replacement_options"

class ComboItemReplacementFragment: BaseFragment(), ComboItemReplacementView {
    var presenter: ComboItemReplacementPresenter? = null
    private var _binding: FragmentComboItemReplacementBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null then.
     */
    private val binding get() = _binding!!
    private var listener: ComboItemReplacementInteractionListener? = null

    interface ComboItemReplacementInteractionListener {
        fun onItemClicked(replacementOption: Item?)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A listener set by newInstance is kept. It lives only in this field, so after the
        // fragment is recreated it is looked up again from the parent fragment or the context.
        if (listener == null) {
            listener = parentFragment as? ComboItemReplacementInteractionListener
                    ?: context as? ComboItemReplacementInteractionListener
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = ComboItemReplacementPresenter(this, service)

        arguments?.let { arguments ->
            val type = object : TypeToken<ArrayList<Item>>() {}.type
            // The TypeToken keeps the generic element type so Gson rebuilds Item objects and not
            // plain maps.
            presenter?.bindReplacementOptions(Gson().fromJson(arguments.getString(EXTRA_REPLACEMENTS), type))
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentComboItemReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter?.onViewCreated()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun setUpLayout(replacementOptions: List<Item>) {
        val binding = binding

        // Sends null first so the listener treats nothing as chosen each time the list is rebuilt,
        // matching the adapter's initial unselected state.
        listener?.onItemClicked(null)

        binding.itemReplacementRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@ComboItemReplacementFragment.context)
            adapter = ComboItemReplacementAdapter(replacementOptions, object : ComboItemReplacementAdapter.ComboItemReplacementClickListener {
                override fun onItemClicked(replacementOption: Item) {
                    listener?.onItemClicked(replacementOption)
                }
            })
        }
    }

    companion object{
        @JvmStatic
        fun newInstance(replacementOptions: List<Item>?, listener: ComboItemReplacementInteractionListener): Fragment {
            val bundle = Bundle()
            // The list goes into the Bundle as a JSON string and is decoded again in onCreate.
            bundle.putString(EXTRA_REPLACEMENTS, Gson().toJson(replacementOptions))

            val fragment = ComboItemReplacementFragment()
            fragment.arguments = bundle
            fragment.listener = listener

            return fragment
        }
    }
}
