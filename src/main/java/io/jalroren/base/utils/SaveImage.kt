/*
 * Result contract that asks the system to create a document of type mmeType, "image/jpg" by
 * default, with the input as suggested title. The returned intent is built here rather than taken
 * from the superclass, and the resulting Uri is parsed by CreateDocument.
 */
package io.jalroren.base.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts

class SaveImage(private val mmeType: String = "image/jpg") : ActivityResultContracts.CreateDocument(){
    override fun createIntent(context: Context, input: String): Intent {
        super.createIntent(context, input)
        return Intent(Intent.ACTION_CREATE_DOCUMENT)
            .setType(mmeType)
            .putExtra(Intent.EXTRA_TITLE, input)
    }
}
