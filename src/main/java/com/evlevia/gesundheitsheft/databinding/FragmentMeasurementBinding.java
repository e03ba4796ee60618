/*
 * Inflates R.layout.fragment_measurement and holds its ScrollView root together with nine required
 * children: a button, four text inputs, three radio buttons and their radio group. The inflate
 * overloads lead to bind, which fills every field through the private constructor. If any child is
 * missing, bind throws instead of returning. Because all fields are final and non-null, callers
 * can read and write the inputs directly once they hold an instance.
 */
package com.evlevia.gesundheitsheft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevia.gesundheitsheft.R;

/**
 * All fields are final and set once by the private constructor, which only bind reaches after
 * every lookup has succeeded.
 */
public final class FragmentMeasurementBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonSaveMeasurement;

  @NonNull
  public final EditText editDiastolic;

  @NonNull
  public final EditText editNote;

  @NonNull
  public final EditText editPulse;

  @NonNull
  public final EditText editSystolic;

  /**
   * The three RadioButton fields and radioPositionGroup are looked up separately by id, so each is
   * required even though they sit in one group.
   */
  @NonNull
  public final RadioButton radioLying;

  @NonNull
  public final RadioGroup radioPositionGroup;

  @NonNull
  public final RadioButton radioSitting;

  @NonNull
  public final RadioButton radioStanding;

  /**
   * This constructor is private so that no instance can exist without the checks in bind.
   */
  private FragmentMeasurementBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonSaveMeasurement, @NonNull EditText editDiastolic,
      @NonNull EditText editNote, @NonNull EditText editPulse, @NonNull EditText editSystolic,
      @NonNull RadioButton radioLying, @NonNull RadioGroup radioPositionGroup,
      @NonNull RadioButton radioSitting, @NonNull RadioButton radioStanding) {
    this.rootView = rootView;
    this.buttonSaveMeasurement = buttonSaveMeasurement;
    this.editDiastolic = editDiastolic;
    this.editNote = editNote;
    this.editPulse = editPulse;
    this.editSystolic = editSystolic;
    this.radioLying = radioLying;
    this.radioPositionGroup = radioPositionGroup;
    this.radioSitting = radioSitting;
    this.radioStanding = radioStanding;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attach=false. Attaching is done afterwards by addView, so parent must
    // be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing tree by id alone and never inflates.
   */
  @NonNull
  public static FragmentMeasurementBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    missingId: {
      // Lookups follow alphabetical order of id name, so the first missing one in that order is
      // the one reported. For example, if both editNote and radioStanding are absent, the error
      // names editNote.
      id = R.id.buttonSaveMeasurement;
      Button buttonSaveMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (buttonSaveMeasurement == null) {
        break missingId;
      }

      id = R.id.editDiastolic;
      EditText editDiastolic = ViewBindings.findChildViewById(rootView, id);
      if (editDiastolic == null) {
        break missingId;
      }

      id = R.id.editNote;
      EditText editNote = ViewBindings.findChildViewById(rootView, id);
      if (editNote == null) {
        break missingId;
      }

      id = R.id.editPulse;
      EditText editPulse = ViewBindings.findChildViewById(rootView, id);
      if (editPulse == null) {
        break missingId;
      }

      id = R.id.editSystolic;
      EditText editSystolic = ViewBindings.findChildViewById(rootView, id);
      if (editSystolic == null) {
        break missingId;
      }

      id = R.id.radioLying;
      RadioButton radioLying = ViewBindings.findChildViewById(rootView, id);
      if (radioLying == null) {
        break missingId;
      }

      id = R.id.radioPositionGroup;
      RadioGroup radioPositionGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioPositionGroup == null) {
        break missingId;
      }

      id = R.id.radioSitting;
      RadioButton radioSitting = ViewBindings.findChildViewById(rootView, id);
      if (radioSitting == null) {
        break missingId;
      }

      id = R.id.radioStanding;
      RadioButton radioStanding = ViewBindings.findChildViewById(rootView, id);
      if (radioStanding == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed. A non-ScrollView root then fails
      // with ClassCastException rather than the missing-view error.
      return new FragmentMeasurementBinding((ScrollView) rootView, buttonSaveMeasurement,
          editDiastolic, editNote, editPulse, editSystolic, radioLying, radioPositionGroup,
          radioSitting, radioStanding);
    }
    // The id left by the break is converted to its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
