/*
 * Inflates the layout R.layout.fragment_first and keeps typed references to its ScrollView root
 * and to 27 child views: six buttons, four linear layouts and seventeen text views. Both inflate
 * overloads end in bind, which looks up each child by id and then calls the private constructor.
 * As a result, an instance exists only when every view was found. If one is absent, bind throws
 * instead of returning a partial object. The class shares no state beyond its final fields, so
 * callers can read the views in any order once they hold an instance.
 */
package com.evlevia.gesundheitsheft.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evlevia.gesundheitsheft.R;

/**
 * Instances are immutable. Every field is final and is assigned once by the private constructor,
 * which only bind calls.
 */
public final class FragmentFirstBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which returns it as a ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is guaranteed non-null, because bind throws before construction if any
   * lookup returns null.
   */
  @NonNull
  public final Button buttonHistory;

  @NonNull
  public final Button buttonNewMeasurement;

  @NonNull
  public final Button buttonShareLatest;

  @NonNull
  public final Button buttonStats30Days;

  @NonNull
  public final Button buttonStats7Days;

  @NonNull
  public final Button buttonStatsAll;

  @NonNull
  public final LinearLayout latestMeasurementContainer;

  @NonNull
  public final LinearLayout minMaxContainer;

  @NonNull
  public final LinearLayout statPeriodButtons;

  @NonNull
  public final LinearLayout statisticsContent;

  @NonNull
  public final TextView textAverageDia;

  @NonNull
  public final TextView textAverageDiaLabel;

  @NonNull
  public final TextView textAveragePulse;

  @NonNull
  public final TextView textAveragePulseLabel;

  @NonNull
  public final TextView textAverageSys;

  @NonNull
  public final TextView textAverageSysLabel;

  @NonNull
  public final TextView textDashboardSubtitle;

  @NonNull
  public final TextView textDashboardTitle;

  @NonNull
  public final TextView textLastMeasurementDate;

  @NonNull
  public final TextView textLastMeasurementPosition;

  @NonNull
  public final TextView textLastMeasurementPressure;

  @NonNull
  public final TextView textLastMeasurementPulse;

  @NonNull
  public final TextView textLastMeasurementTitle;

  @NonNull
  public final TextView textMaxValues;

  @NonNull
  public final TextView textMinValues;

  @NonNull
  public final TextView textPrivacyHint;

  @NonNull
  public final TextView textStatisticsTitle;

  /**
   * The constructor is private so that no instance can skip the null checks in bind. Its
   * parameters come in the same order as the lookups in bind.
   */
  private FragmentFirstBinding(@NonNull ScrollView rootView, @NonNull Button buttonHistory,
      @NonNull Button buttonNewMeasurement, @NonNull Button buttonShareLatest,
      @NonNull Button buttonStats30Days, @NonNull Button buttonStats7Days,
      @NonNull Button buttonStatsAll, @NonNull LinearLayout latestMeasurementContainer,
      @NonNull LinearLayout minMaxContainer, @NonNull LinearLayout statPeriodButtons,
      @NonNull LinearLayout statisticsContent, @NonNull TextView textAverageDia,
      @NonNull TextView textAverageDiaLabel, @NonNull TextView textAveragePulse,
      @NonNull TextView textAveragePulseLabel, @NonNull TextView textAverageSys,
      @NonNull TextView textAverageSysLabel, @NonNull TextView textDashboardSubtitle,
      @NonNull TextView textDashboardTitle, @NonNull TextView textLastMeasurementDate,
      @NonNull TextView textLastMeasurementPosition, @NonNull TextView textLastMeasurementPressure,
      @NonNull TextView textLastMeasurementPulse, @NonNull TextView textLastMeasurementTitle,
      @NonNull TextView textMaxValues, @NonNull TextView textMinValues,
      @NonNull TextView textPrivacyHint, @NonNull TextView textStatisticsTitle) {
    this.rootView = rootView;
    this.buttonHistory = buttonHistory;
    this.buttonNewMeasurement = buttonNewMeasurement;
    this.buttonShareLatest = buttonShareLatest;
    this.buttonStats30Days = buttonStats30Days;
    this.buttonStats7Days = buttonStats7Days;
    this.buttonStatsAll = buttonStatsAll;
    this.latestMeasurementContainer = latestMeasurementContainer;
    this.minMaxContainer = minMaxContainer;
    this.statPeriodButtons = statPeriodButtons;
    this.statisticsContent = statisticsContent;
    this.textAverageDia = textAverageDia;
    this.textAverageDiaLabel = textAverageDiaLabel;
    this.textAveragePulse = textAveragePulse;
    this.textAveragePulseLabel = textAveragePulseLabel;
    this.textAverageSys = textAverageSys;
    this.textAverageSysLabel = textAverageSysLabel;
    this.textDashboardSubtitle = textDashboardSubtitle;
    this.textDashboardTitle = textDashboardTitle;
    this.textLastMeasurementDate = textLastMeasurementDate;
    this.textLastMeasurementPosition = textLastMeasurementPosition;
    this.textLastMeasurementPressure = textLastMeasurementPressure;
    this.textLastMeasurementPulse = textLastMeasurementPulse;
    this.textLastMeasurementTitle = textLastMeasurementTitle;
    this.textMaxValues = textMaxValues;
    this.textMinValues = textMinValues;
    this.textPrivacyHint = textPrivacyHint;
    this.textStatisticsTitle = textStatisticsTitle;
  }

  /**
   * The return type is narrowed from the View declared in ViewBinding to ScrollView, which is the
   * type bind cast the root to.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the returned root has no layout parameters taken
   * from a container.
   */
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false for attaching. The parent still supplies layout
    // parameters, and adding the view is handled separately below.
    View root = inflater.inflate(R.layout.fragment_first, parent, false);
    // Adding happens only after inflation succeeds. Note that bind runs after addView, so a
    // missing child view throws while the root is already inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds the children in a view tree that was already inflated, for example one the system
   * created for a fragment, and wraps them without inflating again.
   */
  @NonNull
  public static FragmentFirstBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view, leaving its id for the error message.
    int id;
    // The labeled block plays the role of a goto. Falling out of it means some lookup failed, and
    // only the final throw runs after it.
    missingId: {
      // Lookups run in alphabetical order of id name, and that order decides which id is reported.
      // For example, if both buttonShareLatest and textMinValues are absent, the error names
      // buttonShareLatest, because the break happens at that third lookup.
      id = R.id.buttonHistory;
      Button buttonHistory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHistory == null) {
        break missingId;
      }

      id = R.id.buttonNewMeasurement;
      Button buttonNewMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (buttonNewMeasurement == null) {
        break missingId;
      }

      id = R.id.buttonShareLatest;
      Button buttonShareLatest = ViewBindings.findChildViewById(rootView, id);
      if (buttonShareLatest == null) {
        break missingId;
      }

      id = R.id.buttonStats30Days;
      Button buttonStats30Days = ViewBindings.findChildViewById(rootView, id);
      if (buttonStats30Days == null) {
        break missingId;
      }

      id = R.id.buttonStats7Days;
      Button buttonStats7Days = ViewBindings.findChildViewById(rootView, id);
      if (buttonStats7Days == null) {
        break missingId;
      }

      id = R.id.buttonStatsAll;
      Button buttonStatsAll = ViewBindings.findChildViewById(rootView, id);
      if (buttonStatsAll == null) {
        break missingId;
      }

      id = R.id.latestMeasurementContainer;
      LinearLayout latestMeasurementContainer = ViewBindings.findChildViewById(rootView, id);
      if (latestMeasurementContainer == null) {
        break missingId;
      }

      id = R.id.minMaxContainer;
      LinearLayout minMaxContainer = ViewBindings.findChildViewById(rootView, id);
      if (minMaxContainer == null) {
        break missingId;
      }

      id = R.id.statPeriodButtons;
      LinearLayout statPeriodButtons = ViewBindings.findChildViewById(rootView, id);
      if (statPeriodButtons == null) {
        break missingId;
      }

      id = R.id.statisticsContent;
      LinearLayout statisticsContent = ViewBindings.findChildViewById(rootView, id);
      if (statisticsContent == null) {
        break missingId;
      }

      id = R.id.textAverageDia;
      TextView textAverageDia = ViewBindings.findChildViewById(rootView, id);
      if (textAverageDia == null) {
        break missingId;
      }

      id = R.id.textAverageDiaLabel;
      TextView textAverageDiaLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAverageDiaLabel == null) {
        break missingId;
      }

      id = R.id.textAveragePulse;
      TextView textAveragePulse = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePulse == null) {
        break missingId;
      }

      id = R.id.textAveragePulseLabel;
      TextView textAveragePulseLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePulseLabel == null) {
        break missingId;
      }

      id = R.id.textAverageSys;
      TextView textAverageSys = ViewBindings.findChildViewById(rootView, id);
      if (textAverageSys == null) {
        break missingId;
      }

      id = R.id.textAverageSysLabel;
      TextView textAverageSysLabel = ViewBindings.findChildViewById(rootView, id);
      if (textAverageSysLabel == null) {
        break missingId;
      }

      id = R.id.textDashboardSubtitle;
      TextView textDashboardSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardSubtitle == null) {
        break missingId;
      }

      id = R.id.textDashboardTitle;
      TextView textDashboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDashboardTitle == null) {
        break missingId;
      }

      id = R.id.textLastMeasurementDate;
      TextView textLastMeasurementDate = ViewBindings.findChildViewById(rootView, id);
      if (textLastMeasurementDate == null) {
        break missingId;
      }

      id = R.id.textLastMeasurementPosition;
      TextView textLastMeasurementPosition = ViewBindings.findChildViewById(rootView, id);
      if (textLastMeasurementPosition == null) {
        break missingId;
      }

      id = R.id.textLastMeasurementPressure;
      TextView textLastMeasurementPressure = ViewBindings.findChildViewById(rootView, id);
      if (textLastMeasurementPressure == null) {
        break missingId;
      }

      id = R.id.textLastMeasurementPulse;
      TextView textLastMeasurementPulse = ViewBindings.findChildViewById(rootView, id);
      if (textLastMeasurementPulse == null) {
        break missingId;
      }

      id = R.id.textLastMeasurementTitle;
      TextView textLastMeasurementTitle = ViewBindings.findChildViewById(rootView, id);
      if (textLastMeasurementTitle == null) {
        break missingId;
      }

      id = R.id.textMaxValues;
      TextView textMaxValues = ViewBindings.findChildViewById(rootView, id);
      if (textMaxValues == null) {
        break missingId;
      }

      id = R.id.textMinValues;
      TextView textMinValues = ViewBindings.findChildViewById(rootView, id);
      if (textMinValues == null) {
        break missingId;
      }

      id = R.id.textPrivacyHint;
      TextView textPrivacyHint = ViewBindings.findChildViewById(rootView, id);
      if (textPrivacyHint == null) {
        break missingId;
      }

      id = R.id.textStatisticsTitle;
      TextView textStatisticsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textStatisticsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a ScrollView. This happens
      // only after all child lookups have succeeded.
      return new FragmentFirstBinding((ScrollView) rootView, buttonHistory, buttonNewMeasurement,
          buttonShareLatest, buttonStats30Days, buttonStats7Days, buttonStatsAll,
          latestMeasurementContainer, minMaxContainer, statPeriodButtons, statisticsContent,
          textAverageDia, textAverageDiaLabel, textAveragePulse, textAveragePulseLabel,
          textAverageSys, textAverageSysLabel, textDashboardSubtitle, textDashboardTitle,
          textLastMeasurementDate, textLastMeasurementPosition, textLastMeasurementPressure,
          textLastMeasurementPulse, textLastMeasurementTitle, textMaxValues, textMinValues,
          textPrivacyHint, textStatisticsTitle);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: com.evlevia.gesundheitsheft:id/buttonHistory".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with a message is thrown rather than returning null, which keeps the
    // @NonNull return contract.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
