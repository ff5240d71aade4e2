/*
 * Supplies the NidVerification screen's view, model and presenter, plus the activity itself, all
 * built around the single activity passed in at construction.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationModel;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationPresenter;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationView;

import dagger.Provides;

import io.reactivex.disposables.CompositeDisposable;

@dagger.Module
public class NidVerificationModule {

    /**
     * Shared by every provider method, so each object built here receives this same activity.
     */
    NidVerificationActivity nidVerificationActivity;

    public NidVerificationModule(NidVerificationActivity nidVerificationActivity) {
        this.nidVerificationActivity = nidVerificationActivity;
    }

    /**
     * Returns a new view on every call, and the component keeps just one by memoizing the result.
     */
    @Provides
    NidVerificationView provideView() {
        return new NidVerificationView(nidVerificationActivity);
    }

    @Provides
    NidVerificationPresenter providePresenter(RxSchedulers rxSchedulers, NidVerificationModel nidVerificationModel) {
        // Each presenter gets its own fresh CompositeDisposable, so two presenter instances never
        // share disposables.
        CompositeDisposable compositeDisposable = new CompositeDisposable();
        return new NidVerificationPresenter(nidVerificationActivity,
                nidVerificationModel,
                rxSchedulers,
                compositeDisposable);
    }

    @Provides
    NidVerificationModel provideModel(ApiInterface apiService) {
        return new NidVerificationModel(nidVerificationActivity, apiService);
    }

    /**
     * Returns the constructor's activity unchanged, and a null one is rejected by the factory's
     * checkNotNull.
     */
    @Provides
    NidVerificationActivity provideContext() {
        return nidVerificationActivity;
    }
}
