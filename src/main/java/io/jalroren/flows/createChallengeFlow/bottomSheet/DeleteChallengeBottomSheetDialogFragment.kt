/*
 * Inflates a two-button confirmation sheet and connects it to the fragment-result API. The delete
 * button sends an empty Bundle, so a listener learns only that deletion was confirmed, not which
 * challenge. The result is set before dismiss, so it is queued even though the sheet is closing.
 * Neither button returns anything on cancel, so a listener must treat the absence of a result as
 * "keep".
 */
package io.jalroren.flows.createChallengeFlow.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.jalroren.R
import io.jalroren.flows.createChallengeFlow.firstStepPage.CreateChallengeStep1Fragment.Companion.DELETE_CHALLENGE_DIALOG_RESULT_KEY

/**
 * The last confirmation before a challenge is deleted: its delete button posts
 * DELETE_CHALLENGE_DIALOG_RESULT_KEY to the manager it is shown in (the challenge flow's, where
 * the first step listens), cancel only closes it.
 */
class DeleteChallengeBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_sheet_delete_challenge, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.deleteChallengeSheetDeleteButton).setOnClickListener {
            // The result goes to parentFragmentManager, so the listener must be registered on the
            // manager this sheet was shown with.
            parentFragmentManager.setFragmentResult(DELETE_CHALLENGE_DIALOG_RESULT_KEY, Bundle())
            dismiss()
        }
        view.findViewById<View>(R.id.deleteChallengeSheetCancelButton).setOnClickListener { dismiss() }
    }
}
