package io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import io.jalroren.R
import io.jalroren.base.utils.recyclerUtils.UiLoading

/**
 * Layout-only delegate for the UiLoading placeholder; it has no bind, so nothing is set per item.
 */
fun loadingCategoryDelegate() =
  adapterDelegateLayoutContainer<UiLoading, Any>(
    layout = R.layout.item_category_loading,
  ) { }

fun regularCategoriesDelegate(onSelect: (Any) -> Unit) =
  adapterDelegateLayoutContainer<UIRegularCategory, Any>(
    layout = R.layout.item_category,
  ) {
    bind {
      // The listener is set again on every bind because recycled views would otherwise call
      // onSelect with the item they showed before.
      itemView.setOnClickListener { onSelect(item) }
      itemView.findViewById<TextView>(R.id.categoryTitle).text =
        itemView.context.getString(item.category.nameRes)
      itemView.findViewById<ImageView>(R.id.categoryIcon).setImageResource(item.category.imgRes)
    }
  }

fun featuredCategoriesDelegate(onSelect: (Any) -> Unit) =
  adapterDelegateLayoutContainer<UIFeaturedCategory, Any>(
    layout = R.layout.item_category,
  ) {
    bind {
      itemView.setOnClickListener { onSelect(item) }
      itemView.findViewById<TextView>(R.id.categoryTitle).text = item.name
      itemView.findViewById<ImageView>(R.id.categoryIcon).run {
        Glide.with(this)
          .load(item.imgUrl)
          .error()
          .fitCenter()
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .into(this)
      }
    }
  }
