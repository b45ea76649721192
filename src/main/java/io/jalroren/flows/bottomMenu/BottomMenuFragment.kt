/*
 * Shows a bottom-sheet menu built from a list of parcelable item descriptions and reports the
 * chosen item back through the fragment result API. A caller packs the items, a result key and an
 * optional payload with packMenuData and passes that bundle as the fragment's arguments.
 * onViewCreated reads them, keeps the key and payload in the view model, and splits off an
 * optional leading caption and the trailing cancel item. A click on any row sends the item's text
 * id plus the payload under the result key, then dismisses. The receiver reads the id with
 * getMenuItemId.
 */
package io.jalroren.flows.bottomMenu

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.core.app.ActivityCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import io.jalroren.R
import io.jalroren.base.utils.NamedScopeViewModelFactory
import io.jalroren.base.utils.lifeCicleUtils.valueHolder
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItem
import io.jalroren.base.utils.recyclerUtils.UiRecyclerItemAdapter
import io.jalroren.base.utils.removeLast
import io.jalroren.databinding.FragmentBottomMenuBinding
import io.jalroren.flows.bottomMenu.adapters.menuItemDelegate
import kotlinx.parcelize.Parcelize

class BottomMenuFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so it must not be read before that callback has run.
     */
    var binding: FragmentBottomMenuBinding by valueHolder()
        private set
    /**
     * Created lazily on first use, which first happens in onViewCreated, after the fragment is
     * attached.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, NamedScopeViewModelFactory(this::class)).get(BottomMenuViewModel::class.java)
    }

    private val menuItemsAdapter = UiRecyclerItemAdapter(
        menuItemDelegate(::onMenuItemClicked)
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentBottomMenuBinding.bind(
            inflater.inflate(R.layout.fragment_bottom_menu, container, false)
        ).also { binding = it }.root

    /**
     * Items with a null textId send no result, and neither does any item when no result key was
     * given. The payload is merged after the id, so a payload entry under the same key would
     * replace the id.
     */
    fun onMenuItemClicked(data: BottomMenuItemData) {
        if (data.textId != null) {
            viewModel.resultKey?.let { key ->
                // Pack Selected item text id
                val result = bundleOf(BOTTOM_MENU_REQUESTED_ITEM_KEY to data.textId)
                // Pack previously provided payload too (optionally)
                viewModel.transitPayload?.also { payload ->
                    result.putAll(payload)
                }
                // Send bundle on requested key
                setFragmentResult(key, result)
            }
        }
        // Reached on every path, so a click always closes the sheet.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.menuItemsList.apply {
            adapter = menuItemsAdapter
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
        }

        // A missing argument bundle or array yields an empty list, which the size check below
        // dismisses.
        @Suppress("UNCHECKED_CAST")
        val menu: List<BottomMenuItemData> =
            (arguments?.getParcelableArray(MENU_ITEMS_TEXT_KEY)?.toList() as List<BottomMenuItemData>?)
                .orEmpty()

        // Kept in the view model so the click handler can read them later.
        viewModel.resultKey = arguments?.getString(BOTTOM_MENU_RESULT_KEY)
        viewModel.transitPayload = arguments?.getBundle(TRANSIT_PAYLOAD_KEY)

        // If menu is too small - destroy it
        if (menu.size < 2 || (menu.first().isCaption && menu.size < 3)) {
            dismiss()
            return
        }

        if (menu.first().isCaption) {
            binding.menuCaption.apply {
                adjustTextUi(this, menu.first())
                visibility = View.VISIBLE
            }
        } else {
            binding.menuCaption.visibility = View.GONE
        }

        // The last item is shown as the separate cancel button
        val cancelItem = menu.last()
        binding.menuItemCancel.apply {
            adjustTextUi(this, cancelItem)
            (parent as LinearLayout?)?.setOnClickListener {
                onMenuItemClicked(cancelItem)
            }
        }

        // Only the items between the caption and the cancel button go to the list
        if (menu.first().isCaption && menu.isNotEmpty()) {
            (menu as MutableList<BottomMenuItemData>).removeAt(0)
        }
        menu.removeLast()
        menuItemsAdapter.setItems(menu)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the style is set before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.Jalroren_RoundExpandedTransparentBottomSheetDialog)
    }

    override fun onStart() {
        super.onStart()
        val view = requireView()
        // If the view has no ViewGroup parent, height and state are left unchanged.
        val parent = view.parent as? ViewGroup ?: return
        parent.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // BottomSheetBehavior.from throws if the parent has no bottom sheet behavior.
        BottomSheetBehavior.from(parent).state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        private const val MENU_ITEMS_TEXT_KEY = "BottomMenuItems"
        private const val BOTTOM_MENU_RESULT_KEY = "BottomMenuResultKey"
        private const val BOTTOM_MENU_REQUESTED_ITEM_KEY = "RequestBottomMenuItem"
        private const val TRANSIT_PAYLOAD_KEY = "io.jalroren.flows.bottomMenu.BottomMenuFragment.TransitPayload"

        const val ICON_PAGING = R.dimen.dp_8

        /**
         * Items are stored as an array because the reader uses getParcelableArray. The payload
         * goes in with putBundle, so it may be null.
         */
        fun packMenuData(resultKey: String?, menuItems: List<BottomMenuItemData>, payload: Bundle?): Bundle =
            bundleOf(
                MENU_ITEMS_TEXT_KEY to menuItems.toTypedArray(),
                BOTTOM_MENU_RESULT_KEY to resultKey
            ).apply { putBundle(TRANSIT_PAYLOAD_KEY, payload) }

        /**
         * Bundle.getInt returns 0 when the key is absent.
         */
        fun getMenuItemId(bundle: Bundle) = bundle.getInt(BOTTOM_MENU_REQUESTED_ITEM_KEY)

        /**
         * Each attribute is applied only when it is non-null, so a null leaves the view's current
         * value. The icon is placed at the start side.
         */
        fun adjustTextUi(view: TextView, itemData: BottomMenuItemData) {
            itemData.textId?.also {
                view.text = view.context.getString(it)
            }

            itemData.textAppearanceId?.also {
                view.setTextAppearance(it)
            }

            itemData.textColorId?.also {
                view.setTextColor(
                    ActivityCompat.getColorStateList(view.context, it)
                )
            }

            itemData.itemIconId?.also {
                view.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
                view.compoundDrawablePadding = view.resources.getDimension(ICON_PAGING).toInt()
            }
        }

        @Parcelize
        data class BottomMenuItemData(
            @StringRes val textId: Int? = null,
            @ColorRes val textColorId: Int? = null,
            @StyleRes val textAppearanceId: Int? = null,
            @DrawableRes val itemIconId: Int? = null,
            val isCaption: Boolean = false
        ): Parcelable, UiRecyclerItem {

            /**
             * No stable id is given, so identity comparison falls to isItemTheSame.
             */
            override val uiRecyclerItemId: Long?
                get() = null

            /**
             * This uses data-class equality, so two items with identical fields count as the same
             * item.
             */
            override fun isItemTheSame(newItem: UiRecyclerItem): Boolean {
                return newItem as? BottomMenuItemData == this
            }

            override fun isContentTheSame(newItem: UiRecyclerItem): Boolean {
                return newItem == this
            }

            override fun getChangePayload(item: UiRecyclerItem): Any? {
                return super.getChangePayload(item)
            }
        }
    }
}
