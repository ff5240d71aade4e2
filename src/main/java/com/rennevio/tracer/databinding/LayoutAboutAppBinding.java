/*
 * Inflates the about-app layout and keeps final references to its five logo images and two text
 * views. inflate creates the tree, and bind resolves each view with findViewById under that root
 * before calling the constructor. The layout has no variables, so the binding overrides are
 * no-ops: no variable is accepted, no field change is handled and no binding is ever pending.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/layout_about_app.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 */
public class LayoutAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageViewLogoDGHS;

  @NonNull
  public final AppCompatImageView appCompatImageViewLogoICDER;

  @NonNull
  public final AppCompatImageView appCompatImageViewLogoICT;

  @NonNull
  public final AppCompatImageView appCompatImageViewLogoRennevio;

  @NonNull
  public final AppCompatImageView appCompatImageViewLogoSDMG;

  @NonNull
  public final AppCompatTextView appCompatTextViewAboutAppTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewAboutThisAppButtonText;

  /**
   * The five image views and two text views arrive in the order bind supplies them;
   * ViewDataBinding receives the root and a zero field count.
   */
  protected LayoutAboutAppBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatImageView appCompatImageViewLogoDGHS,
      AppCompatImageView appCompatImageViewLogoICDER,
      AppCompatImageView appCompatImageViewLogoICT,
      AppCompatImageView appCompatImageViewLogoRennevio,
      AppCompatImageView appCompatImageViewLogoSDMG,
      AppCompatTextView appCompatTextViewAboutAppTitle,
      AppCompatTextView appCompatTextViewAboutThisAppButtonText) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatImageViewLogoDGHS = appCompatImageViewLogoDGHS;
    this.appCompatImageViewLogoICDER = appCompatImageViewLogoICDER;
    this.appCompatImageViewLogoICT = appCompatImageViewLogoICT;
    this.appCompatImageViewLogoRennevio = appCompatImageViewLogoRennevio;
    this.appCompatImageViewLogoSDMG = appCompatImageViewLogoSDMG;
    this.appCompatTextViewAboutAppTitle = appCompatTextViewAboutAppTitle;
    this.appCompatTextViewAboutThisAppButtonText = appCompatTextViewAboutThisAppButtonText;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is refused, because the layout declares none.
    return false;
  }

  /**
   * Left empty because there are no expressions to evaluate; the views keep whatever the XML and
   * the screen code set.
   */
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
  public static LayoutAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied; the three-argument form
    // takes the target container.
    return bind(inflater.inflate(R.layout.layout_about_app, null, false));
  }

  @NonNull
  public static LayoutAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but with attachToParent false builds matching layout params; addView
    // attaches only if asked and parent is non-null, so a null parent yields a detached tree.
    View view = inflater.inflate(R.layout.layout_about_app, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static LayoutAboutAppBinding bind(@NonNull View view) {
    // Each lookup searches the whole subtree under view, so ids must be unique within this layout
    // for the right views to be picked.
    return new LayoutAboutAppBinding(null, view, 0,
        view.findViewById(R.id.appCompatImageViewLogoDGHS),
        view.findViewById(R.id.appCompatImageViewLogoICDER),
        view.findViewById(R.id.appCompatImageViewLogoICT),
        view.findViewById(R.id.appCompatImageViewLogoRennevio),
        view.findViewById(R.id.appCompatImageViewLogoSDMG),
        view.findViewById(R.id.appCompatTextViewAboutAppTitle),
        view.findViewById(R.id.appCompatTextViewAboutThisAppButtonText));
  }
}
