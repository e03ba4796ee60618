/*
 * Wraps the root of R.layout.fragment_privacy, which this class treats as a ScrollView. There are
 * no child lookups, so bind only checks for null and casts. Both inflate overloads end in bind.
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

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private FragmentPrivacyBinding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView does the attaching instead, so parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    // This enforces the @NonNull contract at runtime, because the annotation alone does not stop a
    // null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root view is not a ScrollView.
    return new FragmentPrivacyBinding((ScrollView) rootView);
  }
}
