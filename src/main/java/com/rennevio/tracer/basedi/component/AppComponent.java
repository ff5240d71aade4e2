/*
 * Defines the application-wide dependency graph: five modules supply the HTTP client, cache, JSON
 * settings, MQTT client, schedulers, API interfaces and Android injection support. A component is
 * created only through Builder, which must receive the Application first. The inject methods then
 * fill the fields of the objects passed in, while the accessor methods hand the API interfaces and
 * schedulers to code that is not itself injected.
 */
package com.rennevio.tracer.basedi.component;

import android.app.Application;

import com.rennevio.tracer.App;
import com.rennevio.tracer.basedi.module.ApiInterfaceModule;
import com.rennevio.tracer.basedi.module.AppModule;
import com.rennevio.tracer.basedi.module.NetModule;
import com.rennevio.tracer.basedi.module.RxModule;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.network.apiservices.CdnInterface;
import com.rennevio.tracer.network.apiservices.ContagionInterface;
import com.rennevio.tracer.network.apiservices.OAuthInterface;
import com.rennevio.tracer.service.ContactUpdateService;

import dagger.BindsInstance;
import dagger.Component;
import dagger.android.AndroidInjectionModule;
import dagger.android.AndroidInjector;
import dagger.android.DaggerApplication;

@Component(modules = {
        AndroidInjectionModule.class,
        AppModule.class,
        NetModule.class,
        RxModule.class,
        ApiInterfaceModule.class
})
public interface AppComponent extends AndroidInjector<DaggerApplication> {

    void inject(App app);

    void inject(ContactUpdateService contactUpdateService);

    void inject(DaggerApplication daggerApplication);

    RxSchedulers rxSchedulers();

    ApiInterface apiInterface();

    OAuthInterface oAuthInterface();

    ContagionInterface contagionInterface();

    CdnInterface cdnInterface();

    @Component.Builder
    interface Builder {

        /**
         * Binding the instance lets any provider take Application as a parameter, as the cache and
         * MQTT providers in NetModule do.
         */
        @BindsInstance
        Builder application(Application application);

        AppComponent build();
    }
}
