/*
 * Binds the onboarding screen: bind() collects two buttons, the title and the internet-status text
 * from under a root, and the constructor stores them in final fields. Both inflate() forms inflate
 * activity_onboarding and then delegate to bind(). The ViewDataBinding overrides are no-ops, since
 * the layout has no variables or binding expressions.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_onboarding.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 */
public class ActivityOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonBangla;

  @NonNull
  public final AppCompatButton appCompatButtonEnglish;

  @NonNull
  public final AppCompatTextView appCompatTextViewServiceTitle;

  @NonNull
  public final TextView textViewInternet;

  /**
   * The two AppCompatButton parameters come first and share a type, so swapping them in bind()
   * would still compile but wire the wrong buttons.
   */
  protected ActivityOnboardingBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton appCompatButtonBangla,
      AppCompatButton appCompatButtonEnglish,
      AppCompatTextView appCompatTextViewServiceTitle,
      TextView textViewInternet) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatButtonBangla = appCompatButtonBangla;
    this.appCompatButtonEnglish = appCompatButtonEnglish;
    this.appCompatTextViewServiceTitle = appCompatTextViewServiceTitle;
    this.textViewInternet = textViewInternet;
  }

  /**
   * There are no variables, so every id is declined.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * Nothing is observed, so no field change ever triggers a rebind.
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
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent means no LayoutParams are built from the root's layout_*
    // attributes.
    return bind(inflater.inflate(R.layout.activity_onboarding, null, false));
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Built against the parent for LayoutParams, then attached by hand only if requested and the
    // parent is non-null.
    View view = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View view) {
    return new ActivityOnboardingBinding(null, view, 0,
        view.findViewById(R.id.appCompatButtonBangla),
        view.findViewById(R.id.appCompatButtonEnglish),
        view.findViewById(R.id.appCompatTextViewServiceTitle),
        view.findViewById(R.id.textViewInternet));
  }
}
