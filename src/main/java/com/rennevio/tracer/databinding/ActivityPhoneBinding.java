/*
 * Binds activity_phone: bind() looks up the next button, the phone-number field, the
 * internet-status text and the toolbar include under a root view, wrapping the include in its own
 * binding, and hands them to the constructor in field order. Both inflate() forms inflate the
 * layout and then call bind(). The ViewDataBinding overrides are no-ops because the layout has no
 * variables or expressions.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_phone.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * Include fields bind the included layout's root, which takes the &lt;include&gt;'s id.
 */
public class ActivityPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonNext;

  @NonNull
  public final AppCompatEditText appCompatEditTextPhoneNumber;

  /**
   * Sub-binding for the included toolbar, made from the view that has the include's id.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView textViewInternet;

  protected ActivityPhoneBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton appCompatButtonNext,
      AppCompatEditText appCompatEditTextPhoneNumber,
      LayoutToolbarBinding includeToolbar,
      TextView textViewInternet) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatButtonNext = appCompatButtonNext;
    this.appCompatEditTextPhoneNumber = appCompatEditTextPhoneNumber;
    this.includeToolbar = includeToolbar;
    this.textViewInternet = textViewInternet;
  }

  /**
   * Returns false for every id, because the layout declares no variables.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * No observable is tracked, so no change is ever reported.
   */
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
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes yield no LayoutParams and the view stays
    // detached.
    return bind(inflater.inflate(R.layout.activity_phone, null, false));
  }

  @NonNull
  public static ActivityPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached by the inflater; addView below runs only when
    // requested and when the parent exists.
    View view = inflater.inflate(R.layout.activity_phone, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityPhoneBinding bind(@NonNull View view) {
    return new ActivityPhoneBinding(null, view, 0,
        view.findViewById(R.id.appCompatButtonNext),
        view.findViewById(R.id.appCompatEditTextPhoneNumber),
        LayoutToolbarBinding.bind(view.findViewById(R.id.includeToolbar)),
        view.findViewById(R.id.textViewInternet));
  }
}
