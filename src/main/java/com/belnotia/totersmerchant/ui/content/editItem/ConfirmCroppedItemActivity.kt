/*
 * Shows a cropped image whose URI string arrives in the "imageUri" extra, and lets the user accept
 * or reject it. Confirm returns that same string with RESULT_OK; cancel goes back without setting
 * any result.
 */
package com.belnotia.totersmerchant.ui.content.editItem

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.belnotia.totersmerchant.databinding.ActivityConfirmCroppedItemBinding
import com.belnotia.totersmerchant.ui.base.BaseActivity

class ConfirmCroppedItemActivity : BaseActivity() {

    companion object {
        const val URI_SENT_BACK = 250
    }

    private lateinit var binding: ActivityConfirmCroppedItemBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityConfirmCroppedItemBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        val uri = intent.getStringExtra("imageUri")
        val uriRef = Uri.parse(uri)
        loadImageFromUri(uriRef)


        binding.cancelButton.setOnClickListener {
            onBackPressed()
        }

        binding.confirmButton.setOnClickListener {
            val data = Intent(this, EditItemActivity::class.java)
            // The unparsed string is returned, under a different key than the one it arrived with.
            data.putExtra("imageUriToBeReceived", uri)
            setResult(RESULT_OK, data)
            super.onBackPressed()
        }
    }

    private fun loadImageFromUri(imageUri: Uri) = imageLoader.loadImageFromUri(imageUri, binding.croppedImageToBeConfirmed)
}
