/*
 * Binds activity_otp: bind() finds ten views under a root, among them four edit texts named for
 * digit positions and the toolbar include wrapped in its own binding, and passes them to the
 * constructor in alphabetical field order. Both inflate() forms inflate the layout and then call
 * bind(). The ViewDataBinding overrides do nothing, because the layout binds no data.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.R;

/**
 * Binding for layout/activity_otp.xml, written by hand in the shape of the data-binding compiler's
 * output: one field per view the code uses, each named after its android:id.
 * Include fields bind the included layout's root, which takes the &lt;include&gt;'s id.
 */
public class ActivityOtpBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton appCompatButtonNext;

  /**
   * The fields are ordered alphabetically, not by digit (Four, One, Three, Two), so code that
   * walks the digits must name each field rather than rely on declaration order.
   */
  @NonNull
  public final AppCompatEditText appCompatEditTextDigitFour;

  @NonNull
  public final AppCompatEditText appCompatEditTextDigitOne;

  @NonNull
  public final AppCompatEditText appCompatEditTextDigitThree;

  @NonNull
  public final AppCompatEditText appCompatEditTextDigitTwo;

  @NonNull
  public final AppCompatTextView appCompatTextViewResendOtp;

  @NonNull
  public final AppCompatTextView appCompatTextViewResendOtpTimer;

  @NonNull
  public final AppCompatTextView appCompatTextViewTermsAndCondition;

  @NonNull
  public final LayoutToolbarBinding includeToolbar;

  @NonNull
  public final TextView textViewInternet;

  /**
   * The digit parameters follow the same alphabetical order, so bind() must pass DigitFour first
   * and DigitTwo fourth; all four are AppCompatEditText, so a swap would still compile.
   */
  protected ActivityOtpBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton appCompatButtonNext,
      AppCompatEditText appCompatEditTextDigitFour,
      AppCompatEditText appCompatEditTextDigitOne,
      AppCompatEditText appCompatEditTextDigitThree,
      AppCompatEditText appCompatEditTextDigitTwo,
      AppCompatTextView appCompatTextViewResendOtp,
      AppCompatTextView appCompatTextViewResendOtpTimer,
      AppCompatTextView appCompatTextViewTermsAndCondition,
      LayoutToolbarBinding includeToolbar,
      TextView textViewInternet) {
    super(bindingComponent, root, localFieldCount);
    this.appCompatButtonNext = appCompatButtonNext;
    this.appCompatEditTextDigitFour = appCompatEditTextDigitFour;
    this.appCompatEditTextDigitOne = appCompatEditTextDigitOne;
    this.appCompatEditTextDigitThree = appCompatEditTextDigitThree;
    this.appCompatEditTextDigitTwo = appCompatEditTextDigitTwo;
    this.appCompatTextViewResendOtp = appCompatTextViewResendOtp;
    this.appCompatTextViewResendOtpTimer = appCompatTextViewResendOtpTimer;
    this.appCompatTextViewTermsAndCondition = appCompatTextViewTermsAndCondition;
    this.includeToolbar = includeToolbar;
    this.textViewInternet = textViewInternet;
  }

  /**
   * Declines every variable id with false, since the layout declares none.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  /**
   * Has no expressions to evaluate, so pending-binding passes are no-ops.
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

  /**
   * Returns false at all times, matching the empty executeBindings().
   */
  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with a null parent, so the root gets no LayoutParams from its layout_* attributes
    // and is not attached.
    return bind(inflater.inflate(R.layout.activity_otp, null, false));
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attach false; addView below attaches the view only when
    // asked and when the parent is not null.
    View view = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent && parent != null) {
      parent.addView(view);
    }
    return bind(view);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View view) {
    // No component and zero local fields are passed, since nothing is observed; each view comes
    // from findViewById on this root.
    return new ActivityOtpBinding(null, view, 0,
        view.findViewById(R.id.appCompatButtonNext),
        view.findViewById(R.id.appCompatEditTextDigitFour),
        view.findViewById(R.id.appCompatEditTextDigitOne),
        view.findViewById(R.id.appCompatEditTextDigitThree),
        view.findViewById(R.id.appCompatEditTextDigitTwo),
        view.findViewById(R.id.appCompatTextViewResendOtp),
        view.findViewById(R.id.appCompatTextViewResendOtpTimer),
        view.findViewById(R.id.appCompatTextViewTermsAndCondition),
        LayoutToolbarBinding.bind(view.findViewById(R.id.includeToolbar)),
        view.findViewById(R.id.textViewInternet));
  }
}
