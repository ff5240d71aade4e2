/*
 * Inflates the splash layout and keeps typed references to its progress bar and internet-message
 * text, so screen code can reach them without its own lookups. Each inflate overload builds the
 * view tree and hands it to bind, which finds each view by id and passes them to the constructor.
 * The layout has no variables and no observed fields, so the binding overrides do nothing and
 * report that nothing is pending.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_splash.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 */
public class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewInternet;

  protected ActivitySplashBinding(Object bindingComponent, View root, int localFieldCount,
      ProgressBar progressBar,
      TextView textViewInternet) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.textViewInternet = textViewInternet;
  }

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
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.activity_splash, null, false));
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that container, but attaching is
    // left to addView, so it happens only when asked and parent is non-null.
    View view = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return new ActivitySplashBinding(null, view, 0,
        view.findViewById(R.id.progressBar),
        view.findViewById(R.id.textViewInternet));
  }
}
