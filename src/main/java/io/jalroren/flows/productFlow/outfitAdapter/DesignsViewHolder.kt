/*
 * Plain view holder for one outfit row; OutfitAdapter finds and binds its child views itself.
 */
package io.jalroren.flows.productFlow.outfitAdapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class DesignsViewHolder(view: View) : RecyclerView.ViewHolder(view)
