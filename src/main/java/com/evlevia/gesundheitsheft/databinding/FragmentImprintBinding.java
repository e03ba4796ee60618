/*
 * Wraps the root of R.layout.fragment_imprint, which this class treats as a ScrollView. It has no
 * child references, so binding only checks the root and casts it. Both inflate overloads delegate
 * to bind.
 */
package com.evlevia.gesundheitsheft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evlevia.gesundheitsheft.R;

public final class FragmentImprintBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentImprintBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, the root is added manually, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_imprint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImprintBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is only a hint, so this check enforces it at runtime with a named
    // exception.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is any other view type.
    return new FragmentImprintBinding((ScrollView) rootView);
  }
}
