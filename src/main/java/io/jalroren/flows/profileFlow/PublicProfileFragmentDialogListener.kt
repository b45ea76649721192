package io.jalroren.flows.profileFlow

import android.content.DialogInterface

/**
 * classId is stored but not read.
 */
class PublicProfileFragmentDialogListener(
    private val classId: Int
) :
    DialogInterface.OnClickListener {
    // Every variant only dismisses the dialog
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}
