/*
 * Wires the NidVerification screen's view, model and presenter from a NidVerificationModule and an
 * AppComponent, and injects them into the activity and its view. The Builder checks both inputs,
 * the constructor runs initialize once, and initialize chains providers: the model draws
 * ApiInterface from the AppComponent, and the presenter draws RxSchedulers plus that model. View,
 * model and presenter are each memoized through DoubleCheck, so one component hands out a single
 * instance of each however often inject is called. The activity receives the view, and the view
 * receives the presenter, which is only built on that second injection.
 */
package com.rennevio.tracer.ui.activity.nidVerification.di;

import com.rennevio.tracer.basedi.component.AppComponent;
import com.rennevio.tracer.baserx.RxSchedulers;
import com.rennevio.tracer.network.apiservices.ApiInterface;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity;
import com.rennevio.tracer.ui.activity.nidVerification.NidVerificationActivity_MembersInjector;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationModel;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationPresenter;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationView;
import com.rennevio.tracer.ui.activity.nidVerification.mvp.NidVerificationView_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerNidVerificationComponent implements NidVerificationComponent {
    /**
     * Memoized, so it holds the one model this component creates, built on first get() and shared
     * with the presenter.
     */
    private Provider<NidVerificationModel> provideModelProvider;

    /**
     * Not memoized: each get() asks the AppComponent again, though it is only read when the
     * presenter is first built.
     */
    private Provider<RxSchedulers> rxSchedulersProvider;

    private Provider<NidVerificationPresenter> providePresenterProvider;

    private Provider<NidVerificationView> provideViewProvider;

    /**
     * Not memoized either; it is read only when the memoized model is first built, so the
     * AppComponent is asked once per component.
     */
    private Provider<ApiInterface> apiInterfaceProvider;

    private DaggerNidVerificationComponent(NidVerificationModule nidVerificationModuleParam, AppComponent appComponentParam) {
        initialize(nidVerificationModuleParam, appComponentParam);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters here: each factory captures the provider fields handed to create at that
     * moment. apiInterfaceProvider must be assigned before the model line, and
     * rxSchedulersProvider and provideModelProvider before the presenter line, or the factories
     * would hold null.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NidVerificationModule nidVerificationModuleParam, final AppComponent appComponentParam) {
        this.provideViewProvider = DoubleCheck.provider(NidVerificationModule_ProvideViewFactory.create(nidVerificationModuleParam));
        this.rxSchedulersProvider = new RxSchedulersProvider(appComponentParam);
        this.apiInterfaceProvider = new ApiInterfaceProvider(appComponentParam);
        this.provideModelProvider = DoubleCheck.provider(NidVerificationModule_ProvideModelFactory.create(nidVerificationModuleParam, apiInterfaceProvider));
        this.providePresenterProvider = DoubleCheck.provider(NidVerificationModule_ProvidePresenterFactory.create(nidVerificationModuleParam, rxSchedulersProvider, provideModelProvider));
    }

    @Override
    public void inject(NidVerificationActivity nidVerificationActivityParam) {
        injectNidVerificationActivity(nidVerificationActivityParam);
    }

    @Override
    public void inject(NidVerificationView nidVerificationViewParam) {
        injectNidVerificationView(nidVerificationViewParam);
    }

    private NidVerificationActivity injectNidVerificationActivity(NidVerificationActivity instance) {
        // Every call reuses the memoized view, so injecting the same or another activity twice
        // hands over the identical NidVerificationView.
        NidVerificationActivity_MembersInjector.injectView(instance, provideViewProvider.get());
        return instance;
    }

    private NidVerificationView injectNidVerificationView(NidVerificationView instance) {
        // The first call builds the model (fetching ApiInterface) and then the presenter, and
        // later calls return the cached presenter.
        NidVerificationView_MembersInjector.injectPresenter(instance, providePresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private NidVerificationModule nidVerificationModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs are required, and an unset one fails here with IllegalStateException.
         * Passing null to a setter fails earlier, with a NullPointerException from checkNotNull.
         */
        public NidVerificationComponent build() {
            if (nidVerificationModule == null) {
                throw new IllegalStateException(NidVerificationModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNidVerificationComponent(nidVerificationModule, appComponent);
        }

        public Builder nidVerificationModule(NidVerificationModule nidVerificationModule) {
            this.nidVerificationModule = Preconditions.checkNotNull(nidVerificationModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class ApiInterfaceProvider implements Provider<ApiInterface> {
        private final AppComponent appComponent;

        ApiInterfaceProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ApiInterface get() {
            // A null from apiInterface() becomes a NullPointerException with this message instead
            // of flowing into the model as a null dependency.
            return Preconditions.checkNotNull(appComponent.apiInterface(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxSchedulersProvider implements Provider<RxSchedulers> {
        private final AppComponent appComponent;

        RxSchedulersProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxSchedulers get() {
            return Preconditions.checkNotNull(appComponent.rxSchedulers(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
