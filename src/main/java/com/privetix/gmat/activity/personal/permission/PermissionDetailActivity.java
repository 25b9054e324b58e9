/*
 * Shows one of four permission rows, chosen by the index passed to start: its title, its purpose
 * text and a status line that doubles as the button to system settings. The index picks the same
 * slot in TITLES, INFOS and PERMISSIONS. On every resume, including the return from settings, it
 * rechecks the status and posts on RxBus so the permission list refreshes too.
 */
package com.privetix.gmat.activity.personal.permission;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.rxbus.RxBus;
import com.privetix.common.factory.presenter.BaseContract;
import com.privetix.factory.constant.RxBusCon;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.imchat.manager.MessageNotificationManager;

/**
 * 系统权限设置里一项权限的说明页：用途说明和当前状态，点状态去系统设置里开关。
 * 从系统设置回来时刷新状态，并通知权限列表刷新。
 */
public class PermissionDetailActivity extends BaseActivity<BaseContract.Presenter> {

    private static final String KEY_POSITION = "position";

    /**
     * 与 SystemPermissionActivity 的行顺序一致：相机、位置、电话、消息推送
     */
    private static final String[] TITLES = {"相机权限", "位置信息权限", "电话权限", "消息推送"};
    private static final String[] INFOS = {
            "在您设置个性化头像、上传图片时，需要使用相机拍照。",
            "用于为您提供附近的GMAT考位、考试资讯等消息推送。",
            "用于为您提供更便捷的沟通路径，方便直接拨打客服电话。",
            "用于及时通知您课程开课、答疑回复、活动等消息。"
    };
    /**
     * A null entry marks the push row, which is checked and opened through notification settings
     * instead of a runtime permission.
     */
    private static final String[] PERMISSIONS = {
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.CALL_PHONE,
            null
    };

    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.info1)
    TextView info1;
    @BindView(R.id.permission)
    TextView permission;

    private int position;

    public static void start(Context context, int position) {
        Intent intent = new Intent(context, PermissionDetailActivity.class);
        intent.putExtra(KEY_POSITION, position);
        context.startActivity(intent);
    }

    @Override
    protected boolean initArgs(android.os.Bundle bundle) {
        // A missing extra defaults to 0, the camera row.
        position = getIntent().getIntExtra(KEY_POSITION, 0);
        // An index outside 0..3 returns false before super.initArgs runs, so an out-of-range row
        // is refused.
        return position >= 0 && position < TITLES.length && super.initArgs(bundle);
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_permission_detail;
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText(TITLES[position]);
        title1.setText("允许访问" + TITLES[position]);
        info1.setText(INFOS[position]);
        permission.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goSetting();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked here rather than once in initWidget, so a change made in system settings shows
        // on return.
        permission.setText(isAllow() ? "已开启，去设置" : "未开启，去设置");
        RxBus.getDefault().post(true, RxBusCon.FRESH_PERMIISION_STATUS);
    }

    private boolean isAllow() {
        String name = PERMISSIONS[position];
        if (name == null) {
            // Notifications have no runtime permission to check, so their state comes from
            // SystemPermissionActivity.
            return SystemPermissionActivity.isNotificationEnabled(this);
        }
        return ContextCompat.checkSelfPermission(this, name) == PackageManager.PERMISSION_GRANTED;
    }

    private void goSetting() {
        if (PERMISSIONS[position] == null) {
            MessageNotificationManager.openNotificationSettingByChannelId(this);
            return;
        }
        // Opens this app's own details page in system settings, where runtime permissions are
        // switched; the package Uri selects the app.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }
}
