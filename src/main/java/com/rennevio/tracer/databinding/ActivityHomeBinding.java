/*
 * Binds the home screen: bind() finds eleven views under the root, three of them include roots
 * that it wraps in their own binding classes, and passes them to the constructor in the same
 * alphabetical order as the fields. Both inflate() forms inflate activity_home and then call
 * bind(). The ViewDataBinding overrides are empty, because the layout has no variables or
 * expressions to evaluate.
 */
package com.rennevio.tracer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_home.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * Include fields bind the included layout's root, which takes the &lt;include&gt;'s id.
 */
public class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextViewServiceTitle;

  @NonNull
  public final AppCompatTextView appCompatTextViewSwitchLanguage;

  @NonNull
  public final AppCompatTextView appCompatTextViewWhatShouldYouDo;

  /**
   * Sub-bindings for the three included layouts, each built from the view found under its
   * include's id.
   */
  @NonNull
  public final LayoutAboutAppBinding includeAboutApp;

  @NonNull
  public final LayoutNoExposureBinding includeNoExposure;

  @NonNull
  public final LayoutTimerBinding includeTimer;

  @NonNull
  public final RecyclerView recyclerViewCovidStatus;

  @NonNull
  public final RecyclerView recyclerViewTestAndLatestUpdate;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textViewBluetoothConnectionStatus;

  @NonNull
  public final TextView textViewInternet;

  /**
   * Parameters are positional and follow the field order; two views of one type, such as the two
   * RecyclerViews, would be swapped silently if their order in bind() changed.
   */
  protected ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatTextView appCompatTextViewServiceTitle,
      AppCompatTextView appCompatTextViewSwitchLanguage,
      AppCompatTextView appCompatTextViewWhatShouldYouDo,
      LayoutAboutAppBinding includeAboutApp,
      LayoutNoExposureBinding includeNoExposure,
      LayoutTimerBinding includeTimer,
      RecyclerView recyclerViewCovidStatus,
      RecyclerView recyclerViewTestAndLatestUpdate,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView textViewBluetoothConnectionStatus,
      TextView textViewInternet) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatTextViewServiceTitle = appCompatTextViewServiceTitle;
    this.appCompatTextViewSwitchLanguage = appCompatTextViewSwitchLanguage;
    this.appCompatTextViewWhatShouldYouDo = appCompatTextViewWhatShouldYouDo;
    this.includeAboutApp = includeAboutApp;
    this.includeNoExposure = includeNoExposure;
    this.includeTimer = includeTimer;
    this.recyclerViewCovidStatus = recyclerViewCovidStatus;
    this.recyclerViewTestAndLatestUpdate = recyclerViewTestAndLatestUpdate;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textViewBluetoothConnectionStatus = textViewBluetoothConnectionStatus;
    this.textViewInternet = textViewInternet;
  }

  /**
   * No variables exist, so every id is refused with false.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Empty because there are no expressions, so executePendingBindings() changes no view.
   */
  @Override
  protected void executeBindings() {
  }

  /**
   * Never reports a change, since no observable is registered (localFieldCount is 0).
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
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no LayoutParams come from the root's layout_* attributes, and the view is not
    // attached.
    return bind(inflater.inflate(R.layout.activity_home, null, false));
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added below only when a parent
    // exists, using the LayoutParams the inflater built from that parent.
    View view = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View view) {
    // Passes a null component and zero local fields, as the layout observes nothing; findViewById
    // also matches the root itself, so an id on the root view is found.
    return new ActivityHomeBinding(null, view, 0,
        view.findViewById(R.id.appCompatTextViewServiceTitle),
        view.findViewById(R.id.appCompatTextViewSwitchLanguage),
        view.findViewById(R.id.appCompatTextViewWhatShouldYouDo),
        LayoutAboutAppBinding.bind(view.findViewById(R.id.includeAboutApp)),
        LayoutNoExposureBinding.bind(view.findViewById(R.id.includeNoExposure)),
        LayoutTimerBinding.bind(view.findViewById(R.id.includeTimer)),
        view.findViewById(R.id.recyclerViewCovidStatus),
        view.findViewById(R.id.recyclerViewTestAndLatestUpdate),
        view.findViewById(R.id.swipeRefreshLayout),
        view.findViewById(R.id.textViewBluetoothConnectionStatus),
        view.findViewById(R.id.textViewInternet));
  }
}
