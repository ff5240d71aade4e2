/*
 * Scope annotation: a component with this scope keeps one instance per scoped binding.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface PhoneScope{

}
