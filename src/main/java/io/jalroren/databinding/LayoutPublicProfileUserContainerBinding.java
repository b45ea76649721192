/*
 * Binds a FrameLayout root that holds two sub-layouts, the profile content and its skeleton, and
 * exposes each as its own nested binding instead of as raw views. bind finds each sub-layout's
 * root by id and then hands it to that layout's own bind, so all inner views are resolved in the
 * same pass. The content is bound before the skeleton is looked up.
 */
package io.jalroren.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.jalroren.R;

public final class LayoutPublicProfileUserContainerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LayoutPublicProfileUserBinding publicProfileUserContent;

  @NonNull
  public final LayoutPublicProfileUserSkeletonBinding publicProfileUserSkeleton;

  public LayoutPublicProfileUserContainerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutPublicProfileUserBinding publicProfileUserContent,
      @NonNull LayoutPublicProfileUserSkeletonBinding publicProfileUserSkeleton) {
    this.rootView = rootView;
    this.publicProfileUserContent = publicProfileUserContent;
    this.publicProfileUserSkeleton = publicProfileUserSkeleton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPublicProfileUserContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPublicProfileUserContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_public_profile_user_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPublicProfileUserContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.publicProfileUserContent;
      // Found as a plain View because it is handed on to LayoutPublicProfileUserBinding.bind,
      // which does the casting and the inner lookups.
      View publicProfileUserContent = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileUserContent == null) {
        break missingId;
      }
      // If this nested bind fails, it throws its own exception naming the inner id. The skeleton
      // is then never looked up.
      LayoutPublicProfileUserBinding binding_publicProfileUserContent =
          LayoutPublicProfileUserBinding.bind(publicProfileUserContent);

      id = R.id.publicProfileUserSkeleton;
      View publicProfileUserSkeleton = ViewBindings.findChildViewById(rootView, id);
      if (publicProfileUserSkeleton == null) {
        break missingId;
      }
      LayoutPublicProfileUserSkeletonBinding binding_publicProfileUserSkeleton =
          LayoutPublicProfileUserSkeletonBinding.bind(publicProfileUserSkeleton);

      // The root must be a FrameLayout, or this cast throws ClassCastException after both nested
      // bindings have already been built.
      return new LayoutPublicProfileUserContainerBinding((FrameLayout) rootView,
          binding_publicProfileUserContent, binding_publicProfileUserSkeleton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
