/*
 * Declares the phone screen injector: it is bound to PhoneScope, draws on PhoneModule plus what
 * AppComponent exposes, and fills fields in PhoneActivity and PhoneView.
 */
package com.rennevio.tracer.ui.activity.phone.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.ui.activity.phone.PhoneActivity;
import com.rennevio.tracer.ui.activity.phone.mvp.PhoneView;

import dagger.Component;

@PhoneScope
@Component(
  modules = PhoneModule.class,
  dependencies = AppComponent.class
)
public interface PhoneComponent {
  void inject(PhoneActivity phoneActivity);
  void inject(PhoneView phoneView);
}
