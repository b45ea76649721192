package io.jalroren.flows.itemSelectionFlow.likesPage.likesAdapter;

import android.view.View;

import io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.UiProduct;
import io.jalroren.flows.itemSelectionFlow.uploadsPage.uploadsAdapter.UploadsViewHolder;

import kotlin.jvm.functions.Function1;

import okio._Util;

/**
 * One click listener class shared by three view holders; classId picks which callback role and
 * owning holder apply.
 */
public final class ProductsViewHolder$$ExternalSyntheticLambda0 implements View.OnClickListener {
	public final Function1 f$0;
	public final UiProduct f$1;
	public final int $r8$classId;
	/**
	 * classId must be 0 to 7 for a named case; any other value falls to the default branch.
	 */
	public ProductsViewHolder$$ExternalSyntheticLambda0(Function1 function1, UiProduct uiProduct, int classId) {
		this.$r8$classId = classId;
		this.f$0 = function1;
		this.f$1 = uiProduct;
	}

	// Each case reads the owning view holder's static field to make sure its class is initialized
	@Override
	public final void onClick(View view) {
        // Copied to locals so each case checks and uses the same pair of values.
        UiProduct uiProduct = this.f$1;
        Function1 function1 = this.f$0;
        switch (this.$r8$classId) {
			case 0: {
				int init = ProductsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onSelect");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 1: {
				int init = ProductsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onAddToCanvas");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 2: {
				int init = ProductsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onHeartClick");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 3: {
				int init = io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.ProductsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onSelect");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 4: {
				int init = io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.ProductsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onAddToCanvas");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 5: {
				int init = io.jalroren.flows.itemSelectionFlow.productsPage.productsAdapter.ProductsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onAddToLikes");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 6: {
				int init = UploadsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onSelect");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			case 7: {
				int init = UploadsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onAddToCanvas");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
			default: {
				int init = UploadsViewHolder.$r8$clinit;
				_Util.checkNotNullParameter(function1, "$onAddToLikes");
				_Util.checkNotNullParameter(uiProduct, "$product");
				function1.invoke(uiProduct);
				break;
			}
        }
    }
}
