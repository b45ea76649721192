/*
 * Click listener that passes one captured UiProduct to one captured callback. The $r8$classId
 * value given to the constructor chooses the branch. Every branch does the same two steps: it
 * null-checks the callback and the product, then invokes the callback with the product. The
 * branches differ only in the name the null check reports.
 */
package io.jalroren.flows.itemSelectionFlow.likesPage.likesAdapter;

import android.view.View;

import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.uploadsAdapter.UploadsViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ProductsViewHolder$$ExternalSyntheticLambda0 implements View.OnClickListener {
	public final Function1 f$0;
	public final UiProduct f$1;
	/**
	 * Picks the branch in onClick. Values 0, 3 and 6 report the callback as $onSelect. Values 1, 4
	 * and 7 report it as $onAddToCanvas, and 2 reports it as $onHeartClick. Value 5 and any other
	 * value report it as $onAddToLikes.
	 */
	public final int $r8$classId;
	public ProductsViewHolder$$ExternalSyntheticLambda0(Function1 function1, UiProduct uiProduct, int classId) {
		this.$r8$classId = classId;
		this.f$0 = function1;
		this.f$1 = uiProduct;
	}

	// Each case reads the owning view holder's static field to make sure its class is initialized
	@Override
	public final void onClick(View view) {
        // Both captured values are read into locals once before the switch, so each branch works
        // on the same pair.
        UiProduct uiProduct = this.f$1;
        Function1 function1 = this.f$0;
        switch (this.$r8$classId) {
			case 0: {
				// Each check throws with the given name when its value is null, so invoke is never
				// reached with a null callback or product.
				Intrinsics.checkNotNullParameter(function1, "$onSelect");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 1: {
				Intrinsics.checkNotNullParameter(function1, "$onAddToCanvas");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 2: {
				Intrinsics.checkNotNullParameter(function1, "$onHeartClick");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 3: {
				Intrinsics.checkNotNullParameter(function1, "$onSelect");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 4: {
				Intrinsics.checkNotNullParameter(function1, "$onAddToCanvas");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 5: {
				Intrinsics.checkNotNullParameter(function1, "$onAddToLikes");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 6: {
				Intrinsics.checkNotNullParameter(function1, "$onSelect");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 7: {
				Intrinsics.checkNotNullParameter(function1, "$onAddToCanvas");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			// Any classId above 7, or a negative one, lands here and behaves like case 5. For
			// example, 9 reports the callback as $onAddToLikes and then calls it with the product.
			default: {
				Intrinsics.checkNotNullParameter(function1, "$onAddToLikes");
				Intrinsics.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
        }
    }
}
