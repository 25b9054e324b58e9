/*
 * Lists four permission rows (camera, location, phone, notifications) with their current grant
 * state, and rebuilds them whenever a true value arrives on the permission-status bus event.
 * Tapping a row opens the detail screen with that row's position, and the switch stores the
 * system-message notification preference. The static notification check combines the
 * channel-independent importance with a reflective app-ops lookup.
 */
package com.privetix.gmat.activity.personal.permission;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.constant.RxBusCon;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.base.BaseActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * 系统权限设置
 */
public class SystemPermissionActivity extends BaseActivity {

    /**
     * This id comes from the common module's R class, unlike the switch's id.
     */
    @BindView(com.privetix.common.R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.messageSwitch)
    Switch messageSwitch;

    private SystemPermissionAdapter adapter;

    private List<PermissionBean> permissionList;
    private final String PERMISSION_CAMERA = Manifest.permission.CAMERA;

    private final String PERMISSION_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;

    private final String PERMISSION_CALL = Manifest.permission.CALL_PHONE;

    private final String PERMISSION_PUSH = Manifest.permission.ACCESS_NOTIFICATION_POLICY;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SystemPermissionActivity.class));
    }

    @Override
    protected void initData() {
        super.initData();
        // The activity is the subscriber tag; only a true value triggers a rebuild, and false or
        // other values are ignored.
        RxBus.getDefault().subscribe(this, RxBusCon.FRESH_PERMIISION_STATUS, new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                if (aBoolean) {
                    setData();
                }

            }
        });
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("系统设置");
        adapter = new SystemPermissionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(adapter);
        // Must follow the adapter creation above, since setData hands the list to the adapter.
        setData();
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Log.e("获取通知栏权限", "" + isNotificationEnabled(SystemPermissionActivity.this));

                // The position is the row index as built in setData (0 camera, 1 location, 2
                // phone, 3 notifications), so reordering rows there changes which detail opens.
                PermissionDetailActivity.start(SystemPermissionActivity.this, position);
            }
        });
        // The stored value is applied before the listener is attached, so this initial setChecked
        // does not write the preference back.
        messageSwitch.setChecked(IdentSPUtil.getSystemMessageNotifyEnable());
        messageSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                IdentSPUtil.setSystemMessageNotifyEnable(isChecked);
            }
        });
    }

    /**
     * The same list object is cleared and refilled, so each call reflects the grant state at that
     * moment.
     */
    private void setData() {
        if (permissionList == null) {
            permissionList = new ArrayList<>();
        } else {
            permissionList.clear();
        }
        permissionList.add(new PermissionBean("允许访问相机权限", "在您设置个性化头像时需要用到", rxPermissions.isGranted(PERMISSION_CAMERA)));
        permissionList.add(new PermissionBean("允许访问位置信息权限", "为您提供附近的GMAT消息推送等", rxPermissions.isGranted(PERMISSION_LOCATION)));
        permissionList.add(new PermissionBean("允许访问电话权限", "为您提供更便捷的沟通路径,方便客服服务", rxPermissions.isGranted(PERMISSION_CALL)));
        permissionList.add(new PermissionBean("允许打开消息推送", "为您提供更便捷的消息通知", isNotificationEnabled(SystemPermissionActivity.this)));

        // Gives the refilled list to the adapter, which redraws all rows.
        adapter.setNewData(permissionList);
    }

    /**
     * On Android O and later, an app-level importance of NONE short-circuits to false; otherwise
     * the hidden OP_POST_NOTIFICATION app-op is read through reflection and checked for this app's
     * uid and package.
     */
    public static boolean isNotificationEnabled(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }

        AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo appInfo = context.getApplicationInfo();
        String pkg = context.getApplicationContext().getPackageName();
        int uid = appInfo.uid;

        Class appOpsClass = null;

        try {
            // Resolves to the same class as AppOpsManager.class, by name.
            appOpsClass = Class.forName(AppOpsManager.class.getName());
            Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

            // The field is static, so the argument passed to get is ignored.
            int value = (int) opPostNotificationValue.get(Integer.class);
            // Only MODE_ALLOWED counts as enabled; any other mode returns false.
            return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any reflection failure falls through to false, so an unknown status shows as not
        // allowed.
        return false;
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_system_permission_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through the generated SystemPermissionActivity_ViewBinding.
        ButterKnife.bind(this);
    }
}
