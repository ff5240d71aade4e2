/*
 * Defines a Dagger scope annotation that is kept in class files but not at runtime.
 */
package com.rennevio.tracer.ui.activity.home.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface HomeScope {
}
