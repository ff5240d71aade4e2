/*
 * Scope annotation for this package, kept in class files but not visible at runtime.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.CLASS)
@interface NidVerificationScope {
}
