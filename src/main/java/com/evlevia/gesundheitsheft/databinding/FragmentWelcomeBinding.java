/*
 * Binds the welcome layout's three buttons to typed fields. inflate parses the layout and hands
 * the root to bind, which checks each required button by ID before building the binding through
 * the private constructor. A missing view therefore fails at creation with its resource name in
 * the message, and getRoot exposes the ScrollView root.
 */
package com.evlevia.gesundheitsheft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevia.gesundheitsheft.R;

public final class FragmentWelcomeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonWelcomeLanguage;

  @NonNull
  public final Button buttonWelcomeProfile;

  @NonNull
  public final Button buttonWelcomeStart;

  private FragmentWelcomeBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonWelcomeLanguage, @NonNull Button buttonWelcomeProfile,
      @NonNull Button buttonWelcomeStart) {
    this.rootView = rootView;
    this.buttonWelcomeLanguage = buttonWelcomeLanguage;
    this.buttonWelcomeProfile = buttonWelcomeProfile;
    this.buttonWelcomeStart = buttonWelcomeStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view itself, so bind receives the layout root and
    // not the parent; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWelcomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this block with id naming the missing view, so a single
    // exception path serves all three buttons.
    missingId: {
      id = R.id.buttonWelcomeLanguage;
      Button buttonWelcomeLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeLanguage == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeProfile;
      Button buttonWelcomeProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeProfile == null) {
        break missingId;
      }

      id = R.id.buttonWelcomeStart;
      Button buttonWelcomeStart = ViewBindings.findChildViewById(rootView, id);
      if (buttonWelcomeStart == null) {
        break missingId;
      }

      // Reaching this line means every lookup succeeded; the root must be a ScrollView or the cast
      // throws.
      return new FragmentWelcomeBinding((ScrollView) rootView, buttonWelcomeLanguage,
          buttonWelcomeProfile, buttonWelcomeStart);
    }
    // Resolves the numeric ID to its resource name for a readable error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
