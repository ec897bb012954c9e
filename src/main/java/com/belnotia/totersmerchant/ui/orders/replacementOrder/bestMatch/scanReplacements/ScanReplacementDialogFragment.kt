/*
 * Gets a barcode either typed into the input field or returned by BarCodeScanActivity, which is
 * launched for a result with request code 10, and passes it to the listener's OnBarcodeScanned. A
 * scan result is written into the input and then triggers a programmatic click on the add button,
 * so both paths end in the same callback and close the dialog. The binding only exists between
 * onCreateView and onDestroyView. setBarcode and onActivityResult dereference it with !!, so they
 * must run while the view is alive.
 */
package com.belnotia.totersmerchant.ui.orders.replacementOrder.bestMatch.scanReplacements

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.belnotia.totersmerchant.databinding.DialogFragmentScanReplacementBinding
import com.belnotia.totersmerchant.ui.base.BaseDialogFragment
import com.belnotia.totersmerchant.ui.menu.items.editItem.scanContinuously.BarCodeScanActivity

class ScanReplacementDialogFragment : BaseDialogFragment() {

    // Renamed getter avoids clashing with Fragment.getActivity()
    @get:JvmName("getActivity_2")
    var activity: Activity? = null
    /**
     * Set by the caller after creation. When it is null the barcode goes nowhere, but the add
     * button still dismisses the dialog.
     */
    var listener: OnScanReplacementListener? = null
    private var _binding: DialogFragmentScanReplacementBinding? = null

    /**
     * Throws if it is read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    interface OnScanReplacementListener {
        fun OnBarcodeScanned(barcode: String)
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        _binding = DialogFragmentScanReplacementBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        val binding = _binding!!
        binding.apply {
            // Sends the typed text exactly as it is, including an empty string, and then closes
            // the dialog.
            btnAddBarcode.setOnClickListener {
                listener?.OnBarcodeScanned(inputBarcode.text.toString())
                dismiss()
            }
            btnScanItem.setOnClickListener {
                // Request code 10 is the one matched in onActivityResult below.
                startActivityForResult(Intent(context, BarCodeScanActivity::class.java), 10)
            }
        }
    }
    /**
     * Fills the input and notifies the listener without dismissing the dialog. It returns null
     * when there is no listener and throws if the view is already destroyed.
     */
    fun setBarcode(barcode: String): Unit? {
        val binding = _binding!!
        binding.inputBarcode.setText(barcode)
        return listener?.OnBarcodeScanned(binding.inputBarcode.text.toString())
    }

    fun setContext(_activity: Activity) {
        activity = _activity
    }



    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val binding = _binding!!
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            10 -> {
                // Only the scanner's result carrying a "barCode" extra is used; any other result
                // is ignored.
                if (resultCode == BarCodeScanActivity.RESULT_CODE_SCAN) {
                    val barCodeResult = data?.getStringExtra("barCode")
                    barCodeResult?.let {
                        binding.inputBarcode.setText(it)
                        // Reuses the add button's click handler, so a scanned code reaches the
                        // listener and closes the dialog exactly like a typed one.
                        binding.btnAddBarcode.performClick()
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped here so the destroyed view hierarchy is not kept alive by the fragment.
        _binding = null
    }

    companion object {
        fun newInstance(

        ): ScanReplacementDialogFragment {
            // Takes no arguments, so the listener must be assigned on the returned instance.
            return ScanReplacementDialogFragment()
        }
    }
}
