/*
 * Marks onboarding bindings as one-per-component; CLASS retention omits it at runtime.
 */
package com.rennevio.tracer.ui.activity.onBoarding.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(value = RetentionPolicy.CLASS)
@interface OnBoardingScope
{
}
