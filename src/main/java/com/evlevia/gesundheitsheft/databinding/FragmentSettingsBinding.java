/*
 * Binds the settings layout to typed fields so callers reach its views without finding or casting
 * them. Both inflate overloads parse the layout and then call bind, which looks up each of the
 * five required child views by ID and passes them to the private constructor. A layout that lacks
 * any of them fails when the binding is created, not when a field is used later. getRoot returns
 * the ScrollView that holds them all, which a fragment can return as its view.
 */
package com.evlevia.gesundheitsheft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevia.gesundheitsheft.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonImprint;

  @NonNull
  public final Button buttonPrivacy;

  @NonNull
  public final Button buttonSettingsLanguage;

  @NonNull
  public final Button buttonSettingsProfile;

  @NonNull
  public final TextView textLanguageInfo;

  private FragmentSettingsBinding(@NonNull ScrollView rootView, @NonNull Button buttonImprint,
      @NonNull Button buttonPrivacy, @NonNull Button buttonSettingsLanguage,
      @NonNull Button buttonSettingsProfile, @NonNull TextView textLanguageInfo) {
    this.rootView = rootView;
    this.buttonImprint = buttonImprint;
    this.buttonPrivacy = buttonPrivacy;
    this.buttonSettingsLanguage = buttonSettingsLanguage;
    this.buttonSettingsProfile = buttonSettingsProfile;
    this.textLanguageInfo = textLanguageInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout
    // attributes against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because inflate with attach true returns the parent rather than
    // the new root, and bind needs the layout's own root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found, so the single throw after the block can name it.
    missingId: {
      id = R.id.buttonImprint;
      Button buttonImprint = ViewBindings.findChildViewById(rootView, id);
      if (buttonImprint == null) {
        break missingId;
      }

      id = R.id.buttonPrivacy;
      Button buttonPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (buttonPrivacy == null) {
        break missingId;
      }

      id = R.id.buttonSettingsLanguage;
      Button buttonSettingsLanguage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsLanguage == null) {
        break missingId;
      }

      id = R.id.buttonSettingsProfile;
      Button buttonSettingsProfile = ViewBindings.findChildViewById(rootView, id);
      if (buttonSettingsProfile == null) {
        break missingId;
      }

      id = R.id.textLanguageInfo;
      TextView textLanguageInfo = ViewBindings.findChildViewById(rootView, id);
      if (textLanguageInfo == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ScrollView; any other root type fails
      // here with a ClassCastException.
      return new FragmentSettingsBinding((ScrollView) rootView, buttonImprint, buttonPrivacy,
          buttonSettingsLanguage, buttonSettingsProfile, textLanguageInfo);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
