/*
 * Supplies the adapter delegates for a category list that holds items of type Any: a loading row
 * that binds nothing, categories drawn from string and drawable resources, and featured categories
 * with a title and image taken from the item. Both category delegates use the same item layout and
 * pass taps to the given callback.
 */
package io.jalroren.flows.itemSelectionFlow.categoryPage.categoriesAdapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import io.jalroren.R
import io.jalroren.databinding.ItemCategoryBinding
import io.jalroren.databinding.ItemCategoryLoadingBinding
import io.jalroren.base.utils.recyclerUtils.UiLoading

fun loadingCategoryDelegate() =
  adapterDelegateViewBinding<UiLoading, Any, ItemCategoryLoadingBinding>(
    { inflater, parent -> ItemCategoryLoadingBinding.inflate(inflater, parent, false) },
  ) { }

fun regularCategoriesDelegate(onSelect: (UIRegularCategory) -> Unit) =
  adapterDelegateViewBinding<UIRegularCategory, Any, ItemCategoryBinding>(
    { inflater, parent -> ItemCategoryBinding.inflate(inflater, parent, false) },
  ) {
    bind {
      // The listener is set again on each bind, so a recycled row reports the item it currently
      // shows.
      itemView.setOnClickListener { onSelect(item) }
      itemView.findViewById<TextView>(R.id.categoryTitle).text =
        itemView.context.getString(item.category.nameRes)
      itemView.findViewById<ImageView>(R.id.categoryIcon).setImageResource(item.category.imgRes)
    }
  }

fun featuredCategoriesDelegate(onSelect: (UIFeaturedCategory) -> Unit) =
  adapterDelegateViewBinding<UIFeaturedCategory, Any, ItemCategoryBinding>(
    { inflater, parent -> ItemCategoryBinding.inflate(inflater, parent, false) },
  ) {
    bind {
      itemView.setOnClickListener { onSelect(item) }
      itemView.findViewById<TextView>(R.id.categoryTitle).text = item.name
      itemView.findViewById<ImageView>(R.id.categoryIcon).run {
        // Images are kept out of Glide's disk cache, so each bind loads from the URL or the memory
        // cache, and a failed load shows the broken-image drawable.
        Glide.with(this)
          .load(item.imgUrl)
          .error(R.drawable.ic_broken_image)
          .fitCenter()
          .diskCacheStrategy(DiskCacheStrategy.NONE)
          .into(this)
      }
    }
  }
