/*
 * Supplies RxSchedulers as a new AppRxSchedulers object on every call, keeping nothing.
 */
package com.rennevio.tracer.basedi.module;

import com.rennevio.tracer.baserx.AppRxSchedulers;
import com.rennevio.tracer.baserx.RxSchedulers;

import dagger.Provides;

@dagger.Module
public class RxModule {
    @Provides
    RxSchedulers provideRxSchedulers() {
        return new AppRxSchedulers();
    }
}
