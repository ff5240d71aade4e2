/*
 * Declares the injection contract for the NidVerification screen: built from NidVerificationModule
 * on top of AppComponent, it fills the injected members of the activity and of its view.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationView;

import dagger.Component;

@Component(
        dependencies = {AppComponent.class},
        modules = {NidVerificationModule.class}
)

public interface NidVerificationComponent {

    void inject(NidVerificationActivity nidVerificationActivity);

    void inject(NidVerificationView nidVerificationView);
}
