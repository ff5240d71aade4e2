package com.rennevio.tracer.basedi.module;

import android.app.Application;
import android.content.Context;

import dagger.Binds;

/**
 * Binds Context to the supplied Application, so every Context injection receives the Application,
 * never an Activity.
 */
@dagger.Module
public abstract class AppModule {
    // Expose Application as an injectable context
    @Binds
    abstract Context provideContext(Application application);
}
