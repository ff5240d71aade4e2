/*
 * Binds the web-view screen: bind() looks up the WebView and the toolbar include under a root view
 * and stores them in final fields, and both inflate() forms inflate the layout and then call
 * bind(). The ViewDataBinding overrides do nothing, since the layout has no variables or
 * expressions, so the binding only holds view references.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_generic_web_view.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * Include fields bind the included layout's root, which takes the &lt;include&gt;'s id.
 */
public class ActivityGenericWebViewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final WebView webViewGeneric;

  protected ActivityGenericWebViewBinding(Object bindingComponent, View root, int localFieldCount,
      LayoutToolbarBinding includeToolbar,
      WebView webViewGeneric) {
    super(bindingComponent, root, localFieldCount);
    this.includeToolbar = includeToolbar;
    this.webViewGeneric = webViewGeneric;
  }

  /**
   * Returns false for any id, since the layout declares no variables to accept.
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

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityGenericWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes yield no LayoutParams.
    return bind(inflater.inflate(R.layout.activity_generic_web_view, null, false));
  }

  @NonNull
  public static ActivityGenericWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent so its LayoutParams are built, but attaches only by hand below;
    // when parent is null the view is returned unattached even if attachToParent is true.
    View view = inflater.inflate(R.layout.activity_generic_web_view, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityGenericWebViewBinding bind(@NonNull View view) {
    return new ActivityGenericWebViewBinding(null, view, 0,
        LayoutToolbarBinding.bind(view.findViewById(R.id.includeToolbar)),
        view.findViewById(R.id.webViewGeneric));
  }
}
