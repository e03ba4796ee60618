/*
 * Inflates R.layout.fragment_profile and holds its ScrollView root plus six required children: one
 * button and five text inputs. The inflate overloads delegate to bind. bind looks up each child,
 * exits at the first absent id with an exception naming it, and otherwise passes all the views to
 * the private constructor. The resulting object is immutable, and every field is non-null.
 */
package com.evlevia.gesundheitsheft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevia.gesundheitsheft.R;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSaveProfile;

  @NonNull
  public final EditText editProfileAge;

  @NonNull
  public final EditText editProfileGender;

  @NonNull
  public final EditText editProfileHeight;

  @NonNull
  public final EditText editProfileName;

  @NonNull
  public final EditText editProfileWeight;

  /**
   * This constructor is private so that every instance passes through the lookups in bind.
   */
  private FragmentProfileBinding(@NonNull ScrollView rootView, @NonNull Button buttonSaveProfile,
      @NonNull EditText editProfileAge, @NonNull EditText editProfileGender,
      @NonNull EditText editProfileHeight, @NonNull EditText editProfileName,
      @NonNull EditText editProfileWeight) {
    this.rootView = rootView;
    this.buttonSaveProfile = buttonSaveProfile;
    this.editProfileAge = editProfileAge;
    this.editProfileGender = editProfileGender;
    this.editProfileHeight = editProfileHeight;
    this.editProfileName = editProfileName;
    this.editProfileWeight = editProfileWeight;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching. When attachToParent is true, it is added with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups go alphabetically by id name. For example, if both editProfileAge and
      // editProfileWeight are missing, editProfileAge is the one reported.
      id = R.id.buttonSaveProfile;
      Button buttonSaveProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveProfile == null) {
        break missingId;
      }

      id = R.id.editProfileAge;
      EditText editProfileAge = ViewBindings.findChildViewById(rootView, id);
      if (editProfileAge == null) {
        break missingId;
      }

      id = R.id.editProfileGender;
      EditText editProfileGender = ViewBindings.findChildViewById(rootView, id);
      if (editProfileGender == null) {
        break missingId;
      }

      id = R.id.editProfileHeight;
      EditText editProfileHeight = ViewBindings.findChildViewById(rootView, id);
      if (editProfileHeight == null) {
        break missingId;
      }

      id = R.id.editProfileName;
      EditText editProfileName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileName == null) {
        break missingId;
      }

      id = R.id.editProfileWeight;
      EditText editProfileWeight = ViewBindings.findChildViewById(rootView, id);
      if (editProfileWeight == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after all six children are found. Any other root type
      // throws ClassCastException.
      return new FragmentProfileBinding((ScrollView) rootView, buttonSaveProfile, editProfileAge,
          editProfileGender, editProfileHeight, editProfileName, editProfileWeight);
    }
    // The message uses the full resource name, such as
    // com.evlevia.gesundheitsheft:id/editProfileName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
