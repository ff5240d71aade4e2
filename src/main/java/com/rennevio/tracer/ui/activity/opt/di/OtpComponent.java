/*
 * Declares the OTP screen's injection entry points, one for the activity and one for its view,
 * with dependencies taken from the app component and OtpModule.
 */
package com.rennevio.tracer.ui.activity.opt.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.ui.activity.opt.OtpActivity;
import com.rennevio.tracer.ui.activity.opt.mvp.OtpView;

import dagger.Component;

/**
 * Component interface for the OTP screen
 */
@Component(dependencies = AppComponent.class, modules = OtpModule.class)
public interface OtpComponent {

    void inject(OtpActivity otpActivity);

    void inject(OtpView otpView);
}
