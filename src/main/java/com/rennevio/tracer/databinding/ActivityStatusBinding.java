/*
 * Inflates the status layout and exposes its OK button, its exposure-status image and its four
 * text views as final fields for the screen code. Each inflate overload builds the view tree and
 * passes it to bind, which looks up every view by id and hands them to the constructor in
 * parameter order. No variables or observables are declared, so setVariable, onFieldChange and
 * hasPendingBindings all return false and the update hooks are empty.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_status.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 */
public class ActivityStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonOk;

  @NonNull
  public final AppCompatImageView appCompatImageViewExposureStatus;

  @NonNull
  public final AppCompatTextView appCompatTextViewCovidStat;

  @NonNull
  public final AppCompatTextView appCompatTextViewCovidStatMessage;

  @NonNull
  public final AppCompatTextView appCompatTextViewReport;

  @NonNull
  public final AppCompatTextView appCompatTextViewServiceTitle;

  /**
   * bindingComponent, root and localFieldCount go to ViewDataBinding; bind passes null and 0,
   * since this layout observes no fields.
   */
  protected ActivityStatusBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton appCompatButtonOk,
      AppCompatImageView appCompatImageViewExposureStatus,
      AppCompatTextView appCompatTextViewCovidStat,
      AppCompatTextView appCompatTextViewCovidStatMessage,
      AppCompatTextView appCompatTextViewReport,
      AppCompatTextView appCompatTextViewServiceTitle) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatButtonOk = appCompatButtonOk;
    this.appCompatImageViewExposureStatus = appCompatImageViewExposureStatus;
    this.appCompatTextViewCovidStat = appCompatTextViewCovidStat;
    this.appCompatTextViewCovidStatMessage = appCompatTextViewCovidStatMessage;
    this.appCompatTextViewReport = appCompatTextViewReport;
    this.appCompatTextViewServiceTitle = appCompatTextViewServiceTitle;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returning false tells the data-binding runtime that no variable with this id exists here.
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params.
    return bind(inflater.inflate(R.layout.activity_status, null, false));
  }

  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.activity_status, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityStatusBinding bind(@NonNull View view) {
    // The ids must stay in the same order as the constructor parameters; swapping two of the same
    // type still compiles but wires the wrong view into each field.
    return new ActivityStatusBinding(null, view, 0,
        view.findViewById(R.id.appCompatButtonOk),
        view.findViewById(R.id.appCompatImageViewExposureStatus),
        view.findViewById(R.id.appCompatTextViewCovidStat),
        view.findViewById(R.id.appCompatTextViewCovidStatMessage),
        view.findViewById(R.id.appCompatTextViewReport),
        view.findViewById(R.id.appCompatTextViewServiceTitle));
  }
}
