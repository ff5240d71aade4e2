/*
 * Binds activity_permission: bind() finds the next button, two text views named for Bluetooth and
 * location, the internet-status text and the toolbar include under a root. It wraps the include in
 * its own binding, and the constructor keeps all of them in final fields. Both inflate() forms
 * inflate the layout and then call bind(). The ViewDataBinding overrides are empty, as the layout
 * binds no data.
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
 * Binding for layout/activity_permission.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * Include fields bind the included layout's root, which takes the &lt;include&gt;'s id.
 */
public class ActivityPermissionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonNext;

  @NonNull
  public final AppCompatTextView appCompatTextViewBlueTooth;

  @NonNull
  public final AppCompatTextView appCompatTextViewLocationPermission;

  /**
   * Built from the view found under the include's id in this layout.
   */
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView textViewInternet;

  /**
   * Two AppCompatTextView parameters sit side by side, so their order in bind() must match this
   * one or the wrong views are stored.
   */
  protected ActivityPermissionBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton appCompatButtonNext,
      AppCompatTextView appCompatTextViewBlueTooth,
      AppCompatTextView appCompatTextViewLocationPermission,
      LayoutToolbarBinding includeToolbar,
      TextView textViewInternet) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatButtonNext = appCompatButtonNext;
    this.appCompatTextViewBlueTooth = appCompatTextViewBlueTooth;
    this.appCompatTextViewLocationPermission = appCompatTextViewLocationPermission;
    this.includeToolbar = includeToolbar;
    this.textViewInternet = textViewInternet;
  }

  /**
   * No variables exist, so false is returned for any id.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected void executeBindings() {
  }

  /**
   * Returns false, since localFieldCount is 0 and nothing is observed.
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
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_permission, null, false));
  }

  @NonNull
  public static ActivityPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams; the view is attached below only if attachToParent is true and
    // the parent is non-null.
    View view = inflater.inflate(R.layout.activity_permission, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityPermissionBinding bind(@NonNull View view) {
    // findViewById also checks the root view itself before its children.
    return new ActivityPermissionBinding(null, view, 0,
        view.findViewById(R.id.appCompatButtonNext),
        view.findViewById(R.id.appCompatTextViewBlueTooth),
        view.findViewById(R.id.appCompatTextViewLocationPermission),
        LayoutToolbarBinding.bind(view.findViewById(R.id.includeToolbar)),
        view.findViewById(R.id.textViewInternet));
  }
}
