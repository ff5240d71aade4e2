/*
 * Declares a component that combines HomeModule with AppComponent's bindings to fill the injected
 * fields of a HomeActivity or a HomeView.
 */
package com.rennevio.tracer.ui.activity.home.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.ui.activity.home.HomeActivity;
import com.rennevio.tracer.ui.activity.home.mvp.HomeView;

import dagger.Component;

@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {

    void inject(HomeActivity homeActivity);

    void inject(HomeView homeView);

}
