/*
 * Inflates one to-do row and keeps its title and subtitle text views as final fields. inflate
 * builds the row, and bind finds the two views by id and hands them to the constructor. No layout
 * variables exist, so the binding hooks are empty and nothing is ever pending.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/row_covid_status.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 */
public class RowCovidStatusBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewTitleSubtitle;

  protected RowCovidStatusBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView appCompatTextViewTitle,
      AppCompatTextView appCompatTextViewTitleSubtitle) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextViewTitle = appCompatTextViewTitle;
    this.appCompatTextViewTitleSubtitle = appCompatTextViewTitleSubtitle;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for any id, since this layout declares no variables.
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
  public static RowCovidStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.row_covid_status, null, false));
  }

  @NonNull
  public static RowCovidStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the row's layout_ attributes be applied for that container; addView
    // adds the row only when attachToParent is true and parent is non-null.
    View view = inflater.inflate(R.layout.row_covid_status, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RowCovidStatusBinding bind(@NonNull View view) {
    // findViewById returns null for an id it cannot find below view, so both ids must exist in the
    // row layout.
    return new RowCovidStatusBinding(null, view, 0,
        view.findViewById(R.id.appCompatTextViewTitle),
        view.findViewById(R.id.appCompatTextViewTitleSubtitle));
  }
}
