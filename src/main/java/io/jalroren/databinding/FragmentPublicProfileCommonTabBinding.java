/*
 * Wraps the views of the fragment_public_profile_common_tab layout in typed fields, so callers
 * need no repeated findViewById calls or casts. inflate builds the view tree and hands its root to
 * bind. bind looks up every required child in a fixed order and throws a NullPointerException
 * naming the first id it cannot find. Three included sub-layouts become nested binding objects:
 * one through LayoutEmptyListBinding.bind, the other two assembled here from their checked
 * children. A binding returned by bind holds only views from that one inflated tree.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import io.jalroren.R;

public final class FragmentPublicProfileCommonTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included empty-list layout, created by LayoutEmptyListBinding.bind, so
   * that class's own child checks run during this class's bind.
   */
  @NonNull
  public final LayoutEmptyListBinding noOwnerEmptyListGroup;

  /**
   * Assembled inline in bind from the include root plus four checked children. A missing child
   * there is reported by its inner id through the include's resources.
   */
  @NonNull
  public final LayoutNoCollectionsBinding ownerEmptyCollectionListGroup;

  @NonNull
  public final LayoutNoUploadsBinding ownerEmptyUploadsListGroup;

  @NonNull
  public final RecyclerView profileCommonTabItemsList;

  @NonNull
  public final ProgressBar profileCommonTabProgressBar;

  /**
   * Only stores references and does no lookup or check of its own; bind is the path that makes
   * sure all arguments come from one inflated tree.
   */
  public FragmentPublicProfileCommonTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutEmptyListBinding noOwnerEmptyListGroup,
      @NonNull LayoutNoCollectionsBinding ownerEmptyCollectionListGroup,
      @NonNull LayoutNoUploadsBinding ownerEmptyUploadsListGroup,
      @NonNull RecyclerView profileCommonTabItemsList,
      @NonNull ProgressBar profileCommonTabProgressBar) {
    this.rootView = rootView;
    this.noOwnerEmptyListGroup = noOwnerEmptyListGroup;
    this.ownerEmptyCollectionListGroup = ownerEmptyCollectionListGroup;
    this.ownerEmptyUploadsListGroup = ownerEmptyUploadsListGroup;
    this.profileCommonTabItemsList = profileCommonTabItemsList;
    this.profileCommonTabProgressBar = profileCommonTabProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicProfileCommonTabBinding bind(@NonNull View rootView) {
    // id is reassigned before each outer lookup, so whenever control reaches the final throw it
    // names the outer view whose lookup just failed.
    int id;
    // Success returns from deep inside this block. A failing outer lookup either breaks here or
    // falls out of its enclosing if, and both paths land on the throw after the block. For
    // example, a layout without profileCommonTabItemsList reaches break missingId with id =
    // R.id.profileCommonTabItemsList.
    missingId: {
      id = R.id.noOwnerEmptyListGroup;
      View noOwnerEmptyListGroup = ViewBindings.findChildViewById(rootView, id);
      if (noOwnerEmptyListGroup != null) {
        // The include is bound right after its null check, so a child missing inside it throws
        // from LayoutEmptyListBinding.bind before any later outer id is looked up.
        LayoutEmptyListBinding binding_noOwnerEmptyListGroup = LayoutEmptyListBinding.bind(noOwnerEmptyListGroup);
        id = R.id.ownerEmptyCollectionListGroup;
        View ownerEmptyCollectionListGroup = ViewBindings.findChildViewById(rootView, id);
        if (ownerEmptyCollectionListGroup != null) {
          // Holds the child id tried inside whichever include is being assembled. It is kept apart
          // from id so the error message can name the inner view rather than the include.
          int id_innerID;
          inner_fail: {
            // Inner lookups search below ownerEmptyCollectionListGroup, not rootView, so ids
            // repeated elsewhere in the layout cannot satisfy them.
            id_innerID = R.id.CheckBookmarkImage;
            ImageView CheckBookmarkImage = (ImageView) ViewBindings.findChildViewById(ownerEmptyCollectionListGroup, id_innerID);
            if (CheckBookmarkImage == null) {
              break inner_fail;
            }

            id_innerID = R.id.checkBookmarkMessage;
            MaterialTextView checkBookmarkMessage = (MaterialTextView) ViewBindings.findChildViewById(ownerEmptyCollectionListGroup, id_innerID);
            if (checkBookmarkMessage == null) {
              break inner_fail;
            }

            id_innerID = R.id.noCollectionsMessage;
            MaterialTextView noCollectionsMessage = (MaterialTextView) ViewBindings.findChildViewById(ownerEmptyCollectionListGroup, id_innerID);
            if (noCollectionsMessage == null) {
              break inner_fail;
            }

            id_innerID = R.id.organiseCollectionsMessage;
            MaterialTextView organiseCollectionsMessage = (MaterialTextView) ViewBindings.findChildViewById(ownerEmptyCollectionListGroup, id_innerID);
            if (organiseCollectionsMessage == null) {
              break inner_fail;
            }

            // The include root is cast to ConstraintLayout; any other root type there throws
            // ClassCastException instead of the missing-view error.
            LayoutNoCollectionsBinding binding_ownerEmptyCollectionListGroup = new LayoutNoCollectionsBinding((ConstraintLayout) ownerEmptyCollectionListGroup, CheckBookmarkImage, checkBookmarkMessage, noCollectionsMessage, organiseCollectionsMessage);
            id = R.id.ownerEmptyUploadsListGroup;
            View ownerEmptyUploadsListGroup = ViewBindings.findChildViewById(rootView, id);
            if (ownerEmptyUploadsListGroup != null) {
              // Same pattern for the uploads include: three children are checked, and each failure
              // breaks to the throw that resolves id_innerID through this include's resources.
              uploads_fail: {
                id_innerID = R.id.createUploadImage;
                ImageView createUploadImage = (ImageView) ViewBindings.findChildViewById(ownerEmptyUploadsListGroup, id_innerID);
                if (createUploadImage == null) {
                  break uploads_fail;
                }

                id_innerID = R.id.createUploadMessage;
                MaterialTextView createUploadMessage = (MaterialTextView) ViewBindings.findChildViewById(ownerEmptyUploadsListGroup, id_innerID);
                if (createUploadMessage == null) {
                  break uploads_fail;
                }

                id_innerID = R.id.uploadButton;
                MaterialButton uploadButton = (MaterialButton) ViewBindings.findChildViewById(ownerEmptyUploadsListGroup, id_innerID);
                if (uploadButton == null) {
                  break uploads_fail;
                }

                // Arguments follow LayoutNoUploadsBinding's constructor order, which takes the
                // image before the root layout.
                LayoutNoUploadsBinding binding_ownerEmptyUploadsListGroup = new LayoutNoUploadsBinding(createUploadImage, (ConstraintLayout) ownerEmptyUploadsListGroup, uploadButton, createUploadMessage);
                id = R.id.profileCommonTabItemsList;
                RecyclerView profileCommonTabItemsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
                if (profileCommonTabItemsList != null) {
                  id = R.id.profileCommonTabProgressBar;
                  ProgressBar profileCommonTabProgressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
                  if (profileCommonTabProgressBar != null) {
                    return new FragmentPublicProfileCommonTabBinding((ConstraintLayout) rootView,
                        binding_noOwnerEmptyListGroup, binding_ownerEmptyCollectionListGroup, binding_ownerEmptyUploadsListGroup, profileCommonTabItemsList, profileCommonTabProgressBar);
                  }
                  // Reached when only the progress bar is missing; id still holds
                  // R.id.profileCommonTabProgressBar.
                  break missingId;
                }
                // Reached when the items list is missing, with id =
                // R.id.profileCommonTabItemsList.
                break missingId;
              }
              // For example, a missing uploadButton leaves id_innerID = R.id.uploadButton, and the
              // message ends with that id's resource name.
              String missingUploadsId = ownerEmptyUploadsListGroup.getResources().getResourceName(id_innerID);
              throw new NullPointerException("Missing required view with ID: ".concat(missingUploadsId));
            }
            // Reached when the uploads include itself is absent, with id =
            // R.id.ownerEmptyUploadsListGroup.
            break missingId;
          }
          String missingInnerId = ownerEmptyCollectionListGroup.getResources().getResourceName(id_innerID);
          throw new NullPointerException("Missing required view with ID: ".concat(missingInnerId));
        }
      }
    }
    // Also reached by falling out of the first two ifs when noOwnerEmptyListGroup or
    // ownerEmptyCollectionListGroup is null. getResourceName turns the numeric id into its
    // package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentPublicProfileCommonTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container from which to build LayoutParams for the
    // root's layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicProfileCommonTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached; a non-null parent is still used to build the root's LayoutParams.
    // The view is added by hand afterwards, so bind sees the same root whether or not it gets
    // attached.
    View root = inflater.inflate(R.layout.fragment_public_profile_common_tab, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
