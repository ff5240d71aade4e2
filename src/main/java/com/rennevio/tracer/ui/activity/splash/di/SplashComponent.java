package com.rennevio.tracer.ui.activity.splash.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.ui.activity.splash.SplashActivity;
import com.rennevio.tracer.ui.activity.splash.mvp.SplashView;

import dagger.Component;

/**
 * AppComponent supplies the schedulers and the CDN client; SplashModule the screen objects.
 */
@Component(modules = SplashModule.class, dependencies = AppComponent.class)
public interface SplashComponent {

    /**
     * Sets only the activity's view field; the view's own presenter needs the second inject.
     */
    void inject(SplashActivity splashActivity);

    void inject(SplashView splashView);
}
