package com.rennevio.tracer.ui.activity.opt.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for OtpActivity objects
 */

@Scope
@Retention(RetentionPolicy.CLASS)
@interface OtpScope {
}
