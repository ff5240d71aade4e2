/*
 * Inflates one test-and-update card row and exposes its icon, its three text views and the card
 * root as final fields. The inflate overloads create the tree and call bind, which looks up the
 * children by id and casts the root to CardView before the constructor stores them. No variables
 * or observed fields exist, so the binding overrides do nothing and report no pending work.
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
 * Binding for layout/row_test_and_latest_update.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * {@code cardViewContainer} is the layout's root view.
 */
public class RowTestAndLatestUpdateBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewIcon;

  @NonNull
  public final AppCompatTextView appCompatTextViewSubtitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewWebActionTitle;

  @NonNull
  public final CardView cardViewContainer;

  /**
   * bind passes null for the binding component and 0 observed fields; the views arrive in the same
   * order as the fields.
   */
  protected RowTestAndLatestUpdateBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView appCompatImageViewIcon,
      AppCompatTextView appCompatTextViewSubtitle,
      AppCompatTextView appCompatTextViewTitle,
      AppCompatTextView appCompatTextViewWebActionTitle,
      CardView cardViewContainer) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatImageViewIcon = appCompatImageViewIcon;
    this.appCompatTextViewSubtitle = appCompatTextViewSubtitle;
    this.appCompatTextViewTitle = appCompatTextViewTitle;
    this.appCompatTextViewWebActionTitle = appCompatTextViewWebActionTitle;
    this.cardViewContainer = cardViewContainer;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout has no variables, so every id is refused.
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
  public static RowTestAndLatestUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's layout_ attributes are not applied.
    return bind(inflater.inflate(R.layout.row_test_and_latest_update, null, false));
  }

  @NonNull
  public static RowTestAndLatestUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent builds matching layout params without attaching; addView runs only
    // when attachToParent is true and parent is non-null.
    View view = inflater.inflate(R.layout.row_test_and_latest_update, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static RowTestAndLatestUpdateBinding bind(@NonNull View view) {
    // The card is the inflated root, so it is cast rather than found by id; a view of another type
    // throws ClassCastException.
    return new RowTestAndLatestUpdateBinding(null, view, 0,
        view.findViewById(R.id.appCompatImageViewIcon),
        view.findViewById(R.id.appCompatTextViewSubtitle),
        view.findViewById(R.id.appCompatTextViewTitle),
        view.findViewById(R.id.appCompatTextViewWebActionTitle),
        (CardView) view);
  }
}
