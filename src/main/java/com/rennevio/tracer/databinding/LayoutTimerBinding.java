/*
 * Inflates the timer card and exposes its two titles, the circular progress bar, the day-count
 * text and the card root as final fields. The inflate overloads build the tree and call bind,
 * which looks up the child views by id and casts the root to CardView before constructing the
 * binding. There are no layout variables, so the data-binding overrides do nothing.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/layout_timer.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * {@code cardViewTimer} is the layout's root view.
 */
public class LayoutTimerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewWebActionTitle;

  @NonNull
  public final CardView cardViewTimer;

  @NonNull
  public final ProgressBar circleProgressBar;

  @NonNull
  public final TextView textViewDaysCount;

  /**
   * Stores the five views exactly as bind passes them; a localFieldCount of 0 means no observable
   * fields are registered.
   */
  protected LayoutTimerBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView appCompatTextViewTitle,
      AppCompatTextView appCompatTextViewWebActionTitle,
      CardView cardViewTimer,
      ProgressBar circleProgressBar,
      TextView textViewDaysCount) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextViewTitle = appCompatTextViewTitle;
    this.appCompatTextViewWebActionTitle = appCompatTextViewWebActionTitle;
    this.cardViewTimer = cardViewTimer;
    this.circleProgressBar = circleProgressBar;
    this.textViewDaysCount = textViewDaysCount;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // False for every id, since the layout declares no variables.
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
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.layout_timer, null, false));
  }

  @NonNull
  public static LayoutTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent so the layout params are correct, but not attached; addView runs only
    // when asked and parent is non-null.
    View view = inflater.inflate(R.layout.layout_timer, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutTimerBinding bind(@NonNull View view) {
    // The root itself is the card, so it is cast rather than looked up; passing any other view
    // type throws ClassCastException.
    return new LayoutTimerBinding(null, view, 0,
        view.findViewById(R.id.appCompatTextViewTitle),
        view.findViewById(R.id.appCompatTextViewWebActionTitle),
        (CardView) view,
        view.findViewById(R.id.circleProgressBar),
        view.findViewById(R.id.textViewDaysCount));
  }
}
