/*
 * Connects the views of SettingActivity's layout to its fields and routes taps on its settings
 * rows to one handler, using Butterknife's Utils lookups and DebouncingOnClickListener. The
 * constructor looks up every view by resource id and stores it in a field of the activity. For
 * each clickable row it attaches a listener that calls target.onViewClicked, and it keeps that
 * row's View in a field of this class. unbind() later clears the activity's fields and detaches
 * every listener. The activity must call unbind() once when it no longer needs the views, and a
 * second call throws.
 */
package com.privetix.gmat.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privetix.gmat.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the bound activity plus one View per clickable row, so that unbind() can reach and detach
 * listeners on rows that have no field in the activity.
 */
public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind(); a null value here is how a repeated
   * unbind() is detected.
   */
  private SettingActivity target;

  /**
   * Each of these 22 references is written once in the constructor, right after its listener is
   * attached, and read only in unbind() to remove that listener.
   */
  private View setHeadContainerView;
  private View settingUserNameContainerView;
  private View setNickNameContainerView;
  private View setModifyPhoneContainerView;
  private View setModifyEmailContainerView;
  private View setModifyPwdContainerView;
  private View setGovContainerView;
  private View setWexinContainerView;
  private View setTencentQqContainerView;
  private View feedBackContainerView;
  private View versionCheckView;
  private View settingFontSizeView;
  private View setResearchView;
  private View setAboutWeView;
  private View rlServicePhoneView;
  private View rlCopyrightView;
  private View tvQuitAccountView;
  private View rlUserProtocolView;
  private View rlPrivateProtocolView;
  private View rlDestoryAccountView;
  private View rlSystemPermissionView;
  private View setSuggestView;

  /**
   * Uses the window's decor view as the search root, so every id below must exist in the
   * activity's current content view before this runs, which normally means after setContentView.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binding runs top to bottom, and any missing id or wrong view type stops it with an exception.
   * Any fields assigned before the failure stay set on the activity, and no Unbinder is returned.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused for every clickable row: it holds the looked-up view long enough to cast it into the
    // activity's field, remember it here, and attach the listener.
    View view;
    // findRequiredViewAsType looks up the id under source and casts the result. The quoted
    // description only appears in the exception message when the view is missing or is not a
    // CircleImageView.
    target.centerUserImg = Utils.findRequiredViewAsType(source, R.id.center_user_img, "field 'centerUserImg'", CircleImageView.class);
    // A plain lookup comes before the cast because the same View object is needed three times: for
    // the typed field, for this class's field, and as the owner of the listener.
    view = Utils.findRequiredView(source, R.id.set_head_container, "field 'setHeadContainer' and method 'onViewClicked'");
    // castView checks the view against RelativeLayout, so a layout change that swaps the row's
    // container type fails here with an exception rather than later at use.
    target.setHeadContainer = Utils.castView(view, R.id.set_head_container, "field 'setHeadContainer'", RelativeLayout.class);
    // Kept because the listener attached next captures the final target. Without this reference
    // unbind() could not remove it, and the view would keep the activity reachable.
    setHeadContainerView = view;
    // The debouncing listener drops a tap that comes while an earlier debounced tap is still being
    // handled. In Butterknife that flag is shared by all such listeners, so two rows tapped in the
    // same frame trigger only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row sends its clicked view to this one method, so onViewClicked has to tell rows
        // apart by the view's id. Passing p0 on unchanged is what makes that possible.
        target.onViewClicked(p0);
      }
    });
    target.userNameNext = Utils.findRequiredViewAsType(source, R.id.user_name_next, "field 'userNameNext'", ImageView.class);
    target.settingUserNameTv = Utils.findRequiredViewAsType(source, R.id.setting_user_name_tv, "field 'settingUserNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.setting_user_name_container, "field 'settingUserNameContainer' and method 'onViewClicked'");
    target.settingUserNameContainer = Utils.castView(view, R.id.setting_user_name_container, "field 'settingUserNameContainer'", RelativeLayout.class);
    settingUserNameContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.nickNameNext = Utils.findRequiredViewAsType(source, R.id.nick_name_next, "field 'nickNameNext'", ImageView.class);
    target.settingNickNameTv = Utils.findRequiredViewAsType(source, R.id.setting_nick_name_tv, "field 'settingNickNameTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_nick_name_container, "field 'setNickNameContainer' and method 'onViewClicked'");
    target.setNickNameContainer = Utils.castView(view, R.id.set_nick_name_container, "field 'setNickNameContainer'", RelativeLayout.class);
    setNickNameContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.phoneNext = Utils.findRequiredViewAsType(source, R.id.phone_next, "field 'phoneNext'", ImageView.class);
    target.settingPhoneTv = Utils.findRequiredViewAsType(source, R.id.setting_phone_tv, "field 'settingPhoneTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_modify_phone_container, "field 'setModifyPhoneContainer' and method 'onViewClicked'");
    target.setModifyPhoneContainer = Utils.castView(view, R.id.set_modify_phone_container, "field 'setModifyPhoneContainer'", RelativeLayout.class);
    setModifyPhoneContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.emailNext = Utils.findRequiredViewAsType(source, R.id.email_next, "field 'emailNext'", ImageView.class);
    target.settingEmailTv = Utils.findRequiredViewAsType(source, R.id.setting_email_tv, "field 'settingEmailTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_modify_email_container, "field 'setModifyEmailContainer' and method 'onViewClicked'");
    target.setModifyEmailContainer = Utils.castView(view, R.id.set_modify_email_container, "field 'setModifyEmailContainer'", RelativeLayout.class);
    setModifyEmailContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.pwdNext = Utils.findRequiredViewAsType(source, R.id.pwd_next, "field 'pwdNext'", ImageView.class);
    target.settingPasswordTv = Utils.findRequiredViewAsType(source, R.id.setting_password_tv, "field 'settingPasswordTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_modify_pwd_container, "field 'setModifyPwdContainer' and method 'onViewClicked'");
    target.setModifyPwdContainer = Utils.castView(view, R.id.set_modify_pwd_container, "field 'setModifyPwdContainer'", RelativeLayout.class);
    setModifyPwdContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Only the indicator image is bound for this row, with no text field. The container that
    // follows still gets its own listener.
    target.settingNetIv = Utils.findRequiredViewAsType(source, R.id.setting_net_iv, "field 'settingNetIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.set_gov_container, "field 'setGovContainer' and method 'onViewClicked'");
    target.setGovContainer = Utils.castView(view, R.id.set_gov_container, "field 'setGovContainer'", RelativeLayout.class);
    setGovContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next two rows bind only the container and its listener. No child views of theirs are
    // stored in the activity.
    view = Utils.findRequiredView(source, R.id.set_wexin_container, "field 'setWexinContainer' and method 'onViewClicked'");
    target.setWexinContainer = Utils.castView(view, R.id.set_wexin_container, "field 'setWexinContainer'", RelativeLayout.class);
    setWexinContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_tencent_qq_container, "field 'setTencentQqContainer' and method 'onViewClicked'");
    target.setTencentQqContainer = Utils.castView(view, R.id.set_tencent_qq_container, "field 'setTencentQqContainer'", RelativeLayout.class);
    setTencentQqContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.feed_back_container, "field 'feedBackContainer' and method 'onViewClicked'");
    target.feedBackContainer = Utils.castView(view, R.id.feed_back_container, "field 'feedBackContainer'", RelativeLayout.class);
    feedBackContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The version row binds an icon and a text view, which the activity can update, alongside its
    // clickable container.
    target.versionRightIcon = Utils.findRequiredViewAsType(source, R.id.version_right_icon, "field 'versionRightIcon'", ImageView.class);
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.current_version, "field 'currentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.version_check, "field 'versionCheck' and method 'onViewClicked'");
    target.versionCheck = Utils.castView(view, R.id.version_check, "field 'versionCheck'", RelativeLayout.class);
    versionCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fontSizeRightIcon = Utils.findRequiredViewAsType(source, R.id.font_size_right_icon, "field 'fontSizeRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.setting_font_size, "field 'settingFontSize' and method 'onViewClicked'");
    target.settingFontSize = Utils.castView(view, R.id.setting_font_size, "field 'settingFontSize'", RelativeLayout.class);
    settingFontSizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_research, "field 'setResearch' and method 'onViewClicked'");
    target.setResearch = Utils.castView(view, R.id.set_research, "field 'setResearch'", RelativeLayout.class);
    setResearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These three text views are bound without listeners. They are display-only as far as this
    // binding goes.
    target.tvLgwUrl = Utils.findRequiredViewAsType(source, R.id.tv_lgw_url, "field 'tvLgwUrl'", TextView.class);
    target.tvLgwWeixin = Utils.findRequiredViewAsType(source, R.id.tv_lgw_weixin, "field 'tvLgwWeixin'", TextView.class);
    target.tvLgwQq = Utils.findRequiredViewAsType(source, R.id.tv_lgw_qq, "field 'tvLgwQq'", TextView.class);
    view = Utils.findRequiredView(source, R.id.set_about_we, "field 'setAboutWe' and method 'onViewClicked'");
    target.setAboutWe = Utils.castView(view, R.id.set_about_we, "field 'setAboutWe'", RelativeLayout.class);
    setAboutWeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_service_phone, "field 'rlServicePhone' and method 'onViewClicked'");
    target.rlServicePhone = Utils.castView(view, R.id.rl_service_phone, "field 'rlServicePhone'", RelativeLayout.class);
    rlServicePhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_copyright, "field 'rlCopyright' and method 'onViewClicked'");
    target.rlCopyright = Utils.castView(view, R.id.rl_copyright, "field 'rlCopyright'", RelativeLayout.class);
    rlCopyrightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable rows, this one is cast to TextView. It keeps the same debounced
    // route into onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvQuitAccount, "field 'tvQuitAccount' and method 'onViewClicked'");
    target.tvQuitAccount = Utils.castView(view, R.id.tvQuitAccount, "field 'tvQuitAccount'", TextView.class);
    tvQuitAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound for display only. The row that holds it, rl_service_phone, already has its own
    // listener above.
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    // This and the four rows after it have no field in the activity. The description therefore
    // names only the method, and the View field here is the only handle unbind() has on them.
    view = Utils.findRequiredView(source, R.id.rl_user_protocol, "method 'onViewClicked'");
    rlUserProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_private_protocol, "method 'onViewClicked'");
    rlPrivateProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_destory_account, "method 'onViewClicked'");
    rlDestoryAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_system_permission, "method 'onViewClicked'");
    rlSystemPermissionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last of the 22 listeners. Adding a row means repeating all four steps and adding
    // matching clean-up lines in unbind().
    view = Utils.findRequiredView(source, R.id.set_suggest, "method 'onViewClicked'");
    setSuggestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Must run on the thread that owns the views, since it calls setOnClickListener on them. Call it
   * once, typically when the activity is destroyed.
   */
  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // A second call finds target already null and throws, so callers should drop or guard their
    // Unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so that a repeated call fails at the check above, even if
    // clearing below were interrupted.
    this.target = null;

    // Nulls all 36 view fields that the constructor assigned on the activity. Code that runs after
    // unbind must not touch them, or it will hit a NullPointerException.
    target.centerUserImg = null;
    target.setHeadContainer = null;
    target.userNameNext = null;
    target.settingUserNameTv = null;
    target.settingUserNameContainer = null;
    target.nickNameNext = null;
    target.settingNickNameTv = null;
    target.setNickNameContainer = null;
    target.phoneNext = null;
    target.settingPhoneTv = null;
    target.setModifyPhoneContainer = null;
    target.emailNext = null;
    target.settingEmailTv = null;
    target.setModifyEmailContainer = null;
    target.pwdNext = null;
    target.settingPasswordTv = null;
    target.setModifyPwdContainer = null;
    target.settingNetIv = null;
    target.setGovContainer = null;
    target.setWexinContainer = null;
    target.setTencentQqContainer = null;
    target.feedBackContainer = null;
    target.versionRightIcon = null;
    target.currentVersion = null;
    target.versionCheck = null;
    target.fontSizeRightIcon = null;
    target.settingFontSize = null;
    target.setResearch = null;
    target.tvLgwUrl = null;
    target.tvLgwWeixin = null;
    target.tvLgwQq = null;
    target.setAboutWe = null;
    target.rlServicePhone = null;
    target.rlCopyright = null;
    target.tvQuitAccount = null;
    target.tvServicePhone = null;

    // Detaches each listener before dropping the reference. Each listener holds the activity, so
    // leaving one on a view that outlives the activity would keep the activity in memory.
    setHeadContainerView.setOnClickListener(null);
    setHeadContainerView = null;
    settingUserNameContainerView.setOnClickListener(null);
    settingUserNameContainerView = null;
    setNickNameContainerView.setOnClickListener(null);
    setNickNameContainerView = null;
    setModifyPhoneContainerView.setOnClickListener(null);
    setModifyPhoneContainerView = null;
    setModifyEmailContainerView.setOnClickListener(null);
    setModifyEmailContainerView = null;
    setModifyPwdContainerView.setOnClickListener(null);
    setModifyPwdContainerView = null;
    setGovContainerView.setOnClickListener(null);
    setGovContainerView = null;
    setWexinContainerView.setOnClickListener(null);
    setWexinContainerView = null;
    setTencentQqContainerView.setOnClickListener(null);
    setTencentQqContainerView = null;
    feedBackContainerView.setOnClickListener(null);
    feedBackContainerView = null;
    versionCheckView.setOnClickListener(null);
    versionCheckView = null;
    settingFontSizeView.setOnClickListener(null);
    settingFontSizeView = null;
    setResearchView.setOnClickListener(null);
    setResearchView = null;
    setAboutWeView.setOnClickListener(null);
    setAboutWeView = null;
    rlServicePhoneView.setOnClickListener(null);
    rlServicePhoneView = null;
    rlCopyrightView.setOnClickListener(null);
    rlCopyrightView = null;
    tvQuitAccountView.setOnClickListener(null);
    tvQuitAccountView = null;
    // These five rows are released only through this class's fields, because the activity never
    // held them.
    rlUserProtocolView.setOnClickListener(null);
    rlUserProtocolView = null;
    rlPrivateProtocolView.setOnClickListener(null);
    rlPrivateProtocolView = null;
    rlDestoryAccountView.setOnClickListener(null);
    rlDestoryAccountView = null;
    rlSystemPermissionView.setOnClickListener(null);
    rlSystemPermissionView = null;
    setSuggestView.setOnClickListener(null);
    // After this line every field of this object is null, and the only thing that stays is the
    // IllegalStateException guard against a second call.
    setSuggestView = null;
  }
}
