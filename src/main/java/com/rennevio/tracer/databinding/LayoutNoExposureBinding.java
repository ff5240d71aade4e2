/*
 * Inflates the no-exposure card and gives typed access to its three images, its two text views and
 * the card itself. inflate produces the tree, bind looks up the child views by id and casts the
 * root to CardView, and the constructor stores them. No variables or observed fields exist, so the
 * binding hooks are empty and always report nothing to do.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/layout_no_exposure.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * {@code cardViewNoExposure} is the layout's root view.
 */
public class LayoutNoExposureBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewInformationHighRisk;

  @NonNull
  public final AppCompatImageView appCompatImageViewInformationNoExp;

  @NonNull
  public final AppCompatImageView appCompatImageViewStatusSymbol;

  @NonNull
  public final AppCompatTextView appCompatTextViewDangerStats;

  @NonNull
  public final AppCompatTextView appCompatTextViewStatusTitle;

  @NonNull
  public final CardView cardViewNoExposure;

  /**
   * Parameters are in alphabetical order of id and must match the order of the arguments in bind.
   */
  protected LayoutNoExposureBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView appCompatImageViewInformationHighRisk,
      AppCompatImageView appCompatImageViewInformationNoExp,
      AppCompatImageView appCompatImageViewStatusSymbol,
      AppCompatTextView appCompatTextViewDangerStats,
      AppCompatTextView appCompatTextViewStatusTitle,
      CardView cardViewNoExposure) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatImageViewInformationHighRisk = appCompatImageViewInformationHighRisk;
    this.appCompatImageViewInformationNoExp = appCompatImageViewInformationNoExp;
    this.appCompatImageViewStatusSymbol = appCompatImageViewStatusSymbol;
    this.appCompatTextViewDangerStats = appCompatTextViewDangerStats;
    this.appCompatTextViewStatusTitle = appCompatTextViewStatusTitle;
    this.cardViewNoExposure = cardViewNoExposure;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Always false, because the layout has no variables to set.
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
  public static LayoutNoExposureBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the card's layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.layout_no_exposure, null, false));
  }

  @NonNull
  public static LayoutNoExposureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View view = inflater.inflate(R.layout.layout_no_exposure, parent, false);
    // Attaching happens only when attachToParent is true and parent is non-null; otherwise the
    // card is returned unattached for the caller to place.
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutNoExposureBinding bind(@NonNull View view) {
    // The card is the root, so the view itself is passed instead of a child lookup; a view that is
    // not a CardView makes this cast throw ClassCastException.
    return new LayoutNoExposureBinding(null, view, 0,
        view.findViewById(R.id.appCompatImageViewInformationHighRisk),
        view.findViewById(R.id.appCompatImageViewInformationNoExp),
        view.findViewById(R.id.appCompatImageViewStatusSymbol),
        view.findViewById(R.id.appCompatTextViewDangerStats),
        view.findViewById(R.id.appCompatTextViewStatusTitle),
        (CardView) view);
  }
}
