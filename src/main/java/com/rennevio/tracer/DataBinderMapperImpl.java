package com.rennevio.tracer;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennevio.tracer.databinding.ActivityGenericWebViewBinding;
import com.rennevio.tracer.databinding.ActivityHomeBinding;
import com.rennevio.tracer.databinding.ActivityNidBinding;
import com.rennevio.tracer.databinding.ActivityOnboardingBinding;
import com.rennevio.tracer.databinding.ActivityOtpBinding;
import com.rennevio.tracer.databinding.ActivityPermissionBinding;
import com.rennevio.tracer.databinding.ActivityPhoneBinding;
import com.rennevio.tracer.databinding.ActivitySplashBinding;
import com.rennevio.tracer.databinding.ActivityStatusBinding;
import com.rennevio.tracer.databinding.LayoutAboutAppBinding;
import com.rennevio.tracer.databinding.LayoutNoExposureBinding;
import com.rennevio.tracer.databinding.LayoutTimerBinding;
import com.rennevio.tracer.databinding.LayoutToolbarBinding;
import com.rennevio.tracer.databinding.RowCovidStatusBinding;
import com.rennevio.tracer.databinding.RowTestAndLatestUpdateBinding;

/**
 * The app's data-binding mapper, written by hand: DataBindingUtil.setContentView and inflate ask it
 * for the binding of a layout id, and get the hand-written binding class of that layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Any layout not listed gets null, which DataBindingUtil hands back to its caller. A new layout
   * needs both a case here and its binding class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    switch (layoutId) {
      // Switch labels need constant ids, which R.layout fields are in an app module.
      case R.layout.activity_generic_web_view:
        return ActivityGenericWebViewBinding.bind(view);
      case R.layout.activity_home:
        return ActivityHomeBinding.bind(view);
      case R.layout.activity_nid:
        return ActivityNidBinding.bind(view);
      case R.layout.activity_onboarding:
        return ActivityOnboardingBinding.bind(view);
      case R.layout.activity_otp:
        return ActivityOtpBinding.bind(view);
      case R.layout.activity_permission:
        return ActivityPermissionBinding.bind(view);
      case R.layout.activity_phone:
        return ActivityPhoneBinding.bind(view);
      case R.layout.activity_splash:
        return ActivitySplashBinding.bind(view);
      case R.layout.activity_status:
        return ActivityStatusBinding.bind(view);
      case R.layout.layout_about_app:
        return LayoutAboutAppBinding.bind(view);
      case R.layout.layout_no_exposure:
        return LayoutNoExposureBinding.bind(view);
      case R.layout.layout_timer:
        return LayoutTimerBinding.bind(view);
      case R.layout.layout_toolbar:
        return LayoutToolbarBinding.bind(view);
      case R.layout.row_covid_status:
        return RowCovidStatusBinding.bind(view);
      case R.layout.row_test_and_latest_update:
        return RowTestAndLatestUpdateBinding.bind(view);
      default:
        return null;
    }
  }

  /**
   * No layout here uses a merge root, so there is never more than one root view to bind.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  /**
   * The layouts carry no data-binding tags, so no tag names a layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // No resource has id 0, so 0 means no layout.
    return 0;
  }

  /**
   * The layouts declare no variables, so there are no BR ids to name.
   */
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
