package io.jalroren.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;

/**
 * The fields are neither final nor annotated, and nothing here assigns them, so they stay null
 * until they are set from outside; getRoot then returns null.
 */
public final class ItemProductBinding implements ViewBinding {
  private ConstraintLayout rootView;

  public Group activeProductGroup;

  public ImageButton addProductToCanvas;

  public ImageButton addProductToLikes;

  public View productDescriptionBackground;

  public ImageView productIcon;

  public ImageView productImageProgress;

  public MaterialTextView productName;

  public MaterialTextView productPrice;

  @Override
  public final View getRoot() {
    return rootView;
  }
}
