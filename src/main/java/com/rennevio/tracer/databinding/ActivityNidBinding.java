/*
 * Binds activity_nid: bind() looks up the next button, the edit text and the skip text view under
 * a root view and the constructor stores them; both inflate() forms inflate the layout first and
 * then call bind(). The ViewDataBinding overrides are empty because the layout binds no data.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_nid.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 */
public class ActivityNidBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonNext;

  @NonNull
  public final AppCompatEditText appCompatEditTextNID;

  @NonNull
  public final AppCompatTextView appCompatTextViewSkip;

  /**
   * Protected so callers go through bind() or inflate(); the root is handed to ViewDataBinding and
   * later returned by getRoot().
   */
  protected ActivityNidBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton appCompatButtonNext,
      AppCompatEditText appCompatEditTextNID,
      AppCompatTextView appCompatTextViewSkip) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatButtonNext = appCompatButtonNext;
    this.appCompatEditTextNID = appCompatEditTextNID;
    this.appCompatTextViewSkip = appCompatTextViewSkip;
  }

  /**
   * Returns false because the layout has no variables, so no id is accepted.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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

  /**
   * Always false, as executeBindings() has nothing to apply.
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityNidBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_nid, null, false));
  }

  @NonNull
  public static ActivityNidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching happens below, and is skipped when parent
    // is null.
    View view = inflater.inflate(R.layout.activity_nid, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityNidBinding bind(@NonNull View view) {
    // Ids are matched by findViewById under the given root, so bind() works on any view inflated
    // from activity_nid, including one set through setContentView.
    return new ActivityNidBinding(null, view, 0,
        view.findViewById(R.id.appCompatButtonNext),
        view.findViewById(R.id.appCompatEditTextNID),
        view.findViewById(R.id.appCompatTextViewSkip));
  }
}
