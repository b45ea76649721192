/*
 * One Observer type serves several LiveData streams of the backgrounds screen, and classId, fixed
 * at construction, decides how each value is read. Route and selection-result events act on the
 * parent fragment's router and view model, so the fragment must be a child of
 * ParentSelectionFragment. Loading flags toggle the progress bar, and all other ids show error
 * text in a Snackbar. Event values go through getContentIfNotHandled, so content that has already
 * been handled is skipped when LiveData delivers it again.
 */
package io.jalroren.flows.itemSelectionFlow.backgroundsPage

import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.google.android.material.snackbar.Snackbar
import io.jalroren.base.utils.Event
import io.jalroren.base.utils.applyErrorStyle
import io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment
import io.jalroren.flows.itemSelectionFlow.ParentSelectionRouter

class BackgroundsFragmentObserver(
    private val fragment: BackgroundsFragment,
    private val classId: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The casts below are unchecked, so each classId must be paired with a stream of the
        // matching value type; any id other than 0 to 4 takes the error-message branch.
        when (classId) {
            0 ->
                (value as Event<ParentSelectionRouter.ParentSelectionRout>?)?.let {
                    it.getContentIfNotHandled()?.apply {
                        (fragment.parentFragment as ParentSelectionFragment).router.moveTo(this)
                    }
                }
            // Selection result: the image string and its id are added to the parent's packed page
            // bundle and posted under the item selection request key, and only after that does the
            // parent's router move back.
            1 ->
                (value as Event<Pair<String, Int>>?)?.let {
                    it.getContentIfNotHandled()?.let { (image, id) ->
                        (fragment.parentFragment as ParentSelectionFragment).apply {
                            val pagesBundle =
                                ParentSelectionFragment.packResults(viewModel.selectedPage).apply {
                                    putString(
                                        "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.selectedBackgroundKey",
                                        image
                                    )
                                    putInt(
                                        "io.jalroren.flows.itemSelectionFlow.backgroundsPage.BackgroundsFragment.selectedBackgroundIdKey",
                                        id
                                    )
                                }
                            // Called on the parent fragment, so the result goes through the
                            // parent's own fragment manager rather than this page's.
                            setFragmentResult(
                                "io.jalroren.flows.itemSelectionFlow.ParentSelectionFragment.ItemSelectionRequest",
                                pagesBundle
                            )
                            router.moveBack()
                        }
                    }
                }
            // Handling of the values for ids 2 and 3 is passed to static helpers on
            // BackgroundsFragment.
            2 ->
                BackgroundsFragment.handleBackgroundEvent(fragment, value as Event<*>?)
            3 ->
                BackgroundsFragment.handleBackgroundTriple(fragment, value as Triple<*, *, *>?)
            // A true flag shows the progress bar; a false flag sets it to GONE, so it takes no
            // layout space.
            4 ->
                (value as Event<Boolean>?)?.let {
                    it.getContentIfNotHandled()?.let { loading ->
                        fragment.binding.loadBackgroundProgressBar.visibility =
                            if (!loading) View.GONE else View.VISIBLE
                    }
                }
            else ->
                (value as Event<String>?)?.let {
                    // The String content is the message text, and the snackbar is attached to the
                    // fragment's view, which must exist at this point.
                    it.getContentIfNotHandled()?.let {
                        Snackbar.make(fragment.requireView(), it, Snackbar.LENGTH_LONG).apply {
                            // Applies the error style before the snackbar is shown.
                            applyErrorStyle()
                        }.show()
                    }
                }
        }
    }
}
