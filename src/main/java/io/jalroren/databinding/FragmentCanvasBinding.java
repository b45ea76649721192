/*
 * Collects the views of the fragment_canvas layout, rooted at a CoordinatorLayout. It holds the
 * custom CanvasView and CanvasBackView, guidelines, a progress indicator, containers and seven
 * toolbar sections. Plain views are found and cast directly. Each toolbar section is found as a
 * bare View, handed to its own binding class's bind, and that result is stored instead of the
 * View. inflate creates the tree and calls bind. bind walks the ids in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.jalroren.R;
import io.jalroren.customViews.canvas.views.CanvasBackView;
import io.jalroren.customViews.canvas.views.CanvasView;

public final class FragmentCanvasBinding implements ViewBinding {
  /**
   * Held as a CoordinatorLayout, but getRoot declares only View, so callers that need
   * CoordinatorLayout methods must cast the result.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton addItemFab;

  /**
   * A Guideline is a zero-size positioning helper for ConstraintLayout. It is still looked up and
   * required like any other view.
   */
  @NonNull
  public final Guideline bottomCanvasGuideline;

  @NonNull
  public final ConstraintLayout bottomOptionsContainer;

  @NonNull
  public final Guideline bottomToolbarsEndGuideline;

  /**
   * Typed as the custom CanvasView. The cast in bind throws a ClassCastException if the view with
   * id canvas is of another class.
   */
  @NonNull
  public final CanvasView canvas;

  /**
   * Typed as the custom CanvasBackView, found by R.id.canvasBack and required like the rest.
   */
  @NonNull
  public final CanvasBackView canvasBack;

  @NonNull
  public final ImageView canvasBackground;

  @NonNull
  public final CardView canvasContainer;

  @NonNull
  public final LinearProgressIndicator canvasProgress;

  /**
   * A ConstraintLayout nested inside the layout, not the binding root. getRoot returns the
   * CoordinatorLayout, not this view.
   */
  @NonNull
  public final ConstraintLayout canvasRoot;

  @NonNull
  public final AppBarLayout canvasToolbar;

  @NonNull
  public final ImageView emptyCanvasImg;

  /**
   * Holds a nested binding rather than a view. The section's own views are reached through this
   * object's fields.
   */
  @NonNull
  public final LayoutEmptyCanvasToolbarBinding emptyCanvasToolbar;

  @NonNull
  public final LayoutFinishedCanvasToolbarBinding finishedCanvasToolbar;

  /**
   * The field name speaks of image selection while the type is
   * LayoutCanvasMainBottomToolbarBinding. bind pairs them only through the id
   * R.id.imageSelectedCanvasBottomToolbar.
   */
  @NonNull
  public final LayoutCanvasMainBottomToolbarBinding imageSelectedCanvasBottomToolbar;

  @NonNull
  public final LayoutCanvasInactiveBottomToolbarBinding inactiveCanvasBottomToolbar;

  @NonNull
  public final LayoutCanvasMoreMenuToolbarBinding moreMenuCanvasToolbar;

  @NonNull
  public final LayoutCanvasToolbarBinding regularCanvasToolbar;

  @NonNull
  public final LayoutCanvasTextBottomToolbarBinding textSelectedCanvasBottomToolbar;

  /**
   * Copies each argument into its field. The seven toolbar parameters must be bindings that were
   * already built, as bind does before calling this.
   */
  public FragmentCanvasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton addItemFab, @NonNull Guideline bottomCanvasGuideline,
      @NonNull ConstraintLayout bottomOptionsContainer,
      @NonNull Guideline bottomToolbarsEndGuideline, @NonNull CanvasView canvas,
      @NonNull CanvasBackView canvasBack, @NonNull ImageView canvasBackground,
      @NonNull CardView canvasContainer, @NonNull LinearProgressIndicator canvasProgress,
      @NonNull ConstraintLayout canvasRoot, @NonNull AppBarLayout canvasToolbar,
      @NonNull ImageView emptyCanvasImg,
      @NonNull LayoutEmptyCanvasToolbarBinding emptyCanvasToolbar,
      @NonNull LayoutFinishedCanvasToolbarBinding finishedCanvasToolbar,
      @NonNull LayoutCanvasMainBottomToolbarBinding imageSelectedCanvasBottomToolbar,
      @NonNull LayoutCanvasInactiveBottomToolbarBinding inactiveCanvasBottomToolbar,
      @NonNull LayoutCanvasMoreMenuToolbarBinding moreMenuCanvasToolbar,
      @NonNull LayoutCanvasToolbarBinding regularCanvasToolbar,
      @NonNull LayoutCanvasTextBottomToolbarBinding textSelectedCanvasBottomToolbar) {
    this.rootView = rootView;
    this.addItemFab = addItemFab;
    this.bottomCanvasGuideline = bottomCanvasGuideline;
    this.bottomOptionsContainer = bottomOptionsContainer;
    this.bottomToolbarsEndGuideline = bottomToolbarsEndGuideline;
    this.canvas = canvas;
    this.canvasBack = canvasBack;
    this.canvasBackground = canvasBackground;
    this.canvasContainer = canvasContainer;
    this.canvasProgress = canvasProgress;
    this.canvasRoot = canvasRoot;
    this.canvasToolbar = canvasToolbar;
    this.emptyCanvasImg = emptyCanvasImg;
    this.emptyCanvasToolbar = emptyCanvasToolbar;
    this.finishedCanvasToolbar = finishedCanvasToolbar;
    this.imageSelectedCanvasBottomToolbar = imageSelectedCanvasBottomToolbar;
    this.inactiveCanvasBottomToolbar = inactiveCanvasBottomToolbar;
    this.moreMenuCanvasToolbar = moreMenuCanvasToolbar;
    this.regularCanvasToolbar = regularCanvasToolbar;
    this.textSelectedCanvasBottomToolbar = textSelectedCanvasBottomToolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container-specific layout params.
   */
  @NonNull
  public static FragmentCanvasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCanvasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached. A non-null parent supplies layout params only, and attaching
    // is left to the next lines.
    View root = inflater.inflate(R.layout.fragment_canvas, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCanvasBinding bind(@NonNull View rootView) {
    // The id being checked. It is set before every lookup, so after a break it names the first
    // missing view.
    int id;
    // Any null lookup breaks out of this block to the throw. The return at its end is reached only
    // when everything was found.
    missingId: {
      id = R.id.addItemFab;
      ImageButton addItemFab = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (addItemFab == null) {
        break missingId;
      }

      id = R.id.bottomCanvasGuideline;
      Guideline bottomCanvasGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomCanvasGuideline == null) {
        break missingId;
      }

      id = R.id.bottomOptionsContainer;
      ConstraintLayout bottomOptionsContainer =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomOptionsContainer == null) {
        break missingId;
      }

      id = R.id.bottomToolbarsEndGuideline;
      Guideline bottomToolbarsEndGuideline =
          (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (bottomToolbarsEndGuideline == null) {
        break missingId;
      }

      // The id is R.id.canvas from the app's R class. A null result means no view under the root
      // has it.
      id = R.id.canvas;
      CanvasView canvas = (CanvasView) ViewBindings.findChildViewById(rootView, id);
      if (canvas == null) {
        break missingId;
      }

      id = R.id.canvasBack;
      CanvasBackView canvasBack = (CanvasBackView) ViewBindings.findChildViewById(rootView, id);
      if (canvasBack == null) {
        break missingId;
      }

      id = R.id.canvasBackground;
      ImageView canvasBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (canvasBackground == null) {
        break missingId;
      }

      id = R.id.canvasContainer;
      CardView canvasContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (canvasContainer == null) {
        break missingId;
      }

      id = R.id.canvasProgress;
      LinearProgressIndicator canvasProgress =
          (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (canvasProgress == null) {
        break missingId;
      }

      id = R.id.canvasRoot;
      ConstraintLayout canvasRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (canvasRoot == null) {
        break missingId;
      }

      id = R.id.canvasToolbar;
      AppBarLayout canvasToolbar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (canvasToolbar == null) {
        break missingId;
      }

      id = R.id.emptyCanvasImg;
      ImageView emptyCanvasImg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (emptyCanvasImg == null) {
        break missingId;
      }

      id = R.id.emptyCanvasToolbar;
      // Looked up as a plain View with no cast, because only the nested binding built from it is
      // kept. Any view type carrying this id passes this check.
      View emptyCanvasToolbar = ViewBindings.findChildViewById(rootView, id);
      if (emptyCanvasToolbar == null) {
        break missingId;
      }
      // The nested binding is built right away, before later ids are checked. If this bind throws,
      // ids from finishedCanvasToolbar onward are never looked up.
      LayoutEmptyCanvasToolbarBinding binding_emptyCanvasToolbar =
          LayoutEmptyCanvasToolbarBinding.bind(emptyCanvasToolbar);

      id = R.id.finishedCanvasToolbar;
      View finishedCanvasToolbar = ViewBindings.findChildViewById(rootView, id);
      if (finishedCanvasToolbar == null) {
        break missingId;
      }
      // Same pattern: the found view is wrapped by its own binding class, and the wrapper is what
      // gets stored.
      LayoutFinishedCanvasToolbarBinding binding_finishedCanvasToolbar =
          LayoutFinishedCanvasToolbarBinding.bind(finishedCanvasToolbar);

      id = R.id.imageSelectedCanvasBottomToolbar;
      View imageSelectedCanvasBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectedCanvasBottomToolbar == null) {
        break missingId;
      }
      // The view found under R.id.imageSelectedCanvasBottomToolbar is bound with
      // LayoutCanvasMainBottomToolbarBinding, matching the field's type.
      LayoutCanvasMainBottomToolbarBinding binding_imageSelectedCanvasBottomToolbar =
          LayoutCanvasMainBottomToolbarBinding.bind(imageSelectedCanvasBottomToolbar);

      id = R.id.inactiveCanvasBottomToolbar;
      View inactiveCanvasBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inactiveCanvasBottomToolbar == null) {
        break missingId;
      }
      LayoutCanvasInactiveBottomToolbarBinding binding_inactiveCanvasBottomToolbar =
          LayoutCanvasInactiveBottomToolbarBinding.bind(inactiveCanvasBottomToolbar);

      id = R.id.moreMenuCanvasToolbar;
      View moreMenuCanvasToolbar = ViewBindings.findChildViewById(rootView, id);
      if (moreMenuCanvasToolbar == null) {
        break missingId;
      }
      LayoutCanvasMoreMenuToolbarBinding binding_moreMenuCanvasToolbar =
          LayoutCanvasMoreMenuToolbarBinding.bind(moreMenuCanvasToolbar);

      id = R.id.regularCanvasToolbar;
      View regularCanvasToolbar = ViewBindings.findChildViewById(rootView, id);
      if (regularCanvasToolbar == null) {
        break missingId;
      }
      LayoutCanvasToolbarBinding binding_regularCanvasToolbar =
          LayoutCanvasToolbarBinding.bind(regularCanvasToolbar);

      id = R.id.textSelectedCanvasBottomToolbar;
      View textSelectedCanvasBottomToolbar = ViewBindings.findChildViewById(rootView, id);
      if (textSelectedCanvasBottomToolbar == null) {
        break missingId;
      }
      // Last nested section. After this, all nineteen references besides the root are available.
      LayoutCanvasTextBottomToolbarBinding binding_textSelectedCanvasBottomToolbar =
          LayoutCanvasTextBottomToolbarBinding.bind(textSelectedCanvasBottomToolbar);

      // Passes the binding objects, not the raw section views, for the seven toolbar slots. The
      // root cast requires a CoordinatorLayout.
      return new FragmentCanvasBinding((CoordinatorLayout) rootView, addItemFab,
          bottomCanvasGuideline, bottomOptionsContainer, bottomToolbarsEndGuideline, canvas,
          canvasBack, canvasBackground, canvasContainer, canvasProgress, canvasRoot, canvasToolbar,
          emptyCanvasImg, binding_emptyCanvasToolbar, binding_finishedCanvasToolbar,
          binding_imageSelectedCanvasBottomToolbar, binding_inactiveCanvasBottomToolbar,
          binding_moreMenuCanvasToolbar, binding_regularCanvasToolbar,
          binding_textSelectedCanvasBottomToolbar);
    }
    // Example: if finishedCanvasToolbar is absent, id is R.id.finishedCanvasToolbar here. The
    // empty-toolbar binding built just before is discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
