package io.jalroren.flows.dashboardFlow.designspage.designadapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.jalroren.R

class DesignsViewHolder(view: View):RecyclerView.ViewHolder(view){
    companion object {
        /**
         * Holds the dimension resource id, not a pixel value; it must be resolved through
         * resources before use as a corner radius.
         */
        private val ITEM_CORNER_RADIUS = R.dimen.dp_8
    }
}
