/*
 * Holds an inflated design item view for the adapter, with no binding logic of its own.
 */
package io.jalroren.flows.profileFlow.publicProfileDesignsPage.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import io.jalroren.R

class DesignsViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object {
        private val ITEM_CORNER_RADIUS = R.dimen.dp_8
    }
}
