/*
 * Shows a bottom sheet with three rows (take a photo, pick from the album, cancel) and reports the
 * chosen image source to an OnSelectListener. showPop builds and shows the popup once and keeps
 * the returned handle in show. The row handlers later dismiss through that handle, so the popup
 * must be opened through showPop before any row is tapped. The first two rows both go through a
 * camera permission request and call the listener only once permission is granted. The third row
 * just closes the popup.
 */
package com.privetix.gmat.activity.personal.setting.image;

import android.Manifest;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.gmat.activity.personal.setting.pop.BaseListAdapter;
import com.privetix.gmat.gmatpop.ApplyPermissionHelper;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;

import java.util.Arrays;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

/**
 * 选择图片来源（拍照/相册）的底部弹窗
 */
public class SelectImageBottomPop extends BottomPopupView {

    /**
     * These values are passed to OnSelectListener.onSelected: TYPE_CAMERA for the first row and
     * TYPE_ALBUM for the second.
     */
    public static final int TYPE_CAMERA = 402;
    public static final int TYPE_ALBUM = 403;
    private RecyclerView recyclerView;
    /**
     * Row order matters because the click handler maps positions 0, 1 and 2 to camera, album and
     * cancel, so reordering this list changes which action a row triggers.
     */
    private List<String> data = Arrays.asList("拍照","从相册选取","取消");
    private BaseListAdapter adapter;
    private OnSelectListener mOnSelectListener;
    /**
     * Set only by showPop; both the cancel row and the permission-granted path dismiss through it.
     */
    private BasePopupView show;
    private Context context;

    public SelectImageBottomPop(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        findView();
    }

    private void findView() {
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BaseListAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setNewData(data);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        getPerMission(TYPE_CAMERA);
                        break;
                    case 1:
                        getPerMission(TYPE_ALBUM);
                        break;
                    case 2:
                        show.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * Both sources request the same camera permission, and the host context is cast to
     * FragmentActivity, so the popup must be created with one. When permission is granted, it
     * reports type and closes the popup; when it is denied, it only shows a toast and leaves the
     * popup open.
     */
    private void getPerMission(int type) {
        ApplyPermissionHelper.INSTANCE.applyPermission(
                (FragmentActivity) getContext(),
                Manifest.permission.CAMERA,
                "申请获取/存儲相机权限",
                "同意授予权限后,您可以浏览相册选取图片，也可以拍摄照片设置头像，也可以在其他场景访问摄像头进行照片拍摄、浏览相册",
                new ApplyPermissionHelper.OnPermissionCallBack() {
                    @Override
                    public void agree() {
                        if (mOnSelectListener != null) {
                            mOnSelectListener.onSelected(type);
                        }
                        show.dismiss();
                    }

                    @Override
                    public void disagree() {
                        ToastUtils.showShort("请在设置中授权应用存储权限、相机权限");
                    }
                }
        );
    }

    public SelectImageBottomPop setOnSelectListener(OnSelectListener onSelectListener) {
        this.mOnSelectListener = onSelectListener;
        return this;
    }

    public void showPop() {
        // Later calls reuse the popup built on the first call instead of building a new one; that
        // first call is what sets show for the click handlers.
        if (show != null) show();
        else {
            show = new XPopup.Builder(context)
                    .autoOpenSoftInput(false)
                    .popupType(PopupType.Bottom)
                    .asCustom(this)
                    .show();
        }
    }

    @Override
    protected int getImplLayoutId() {
        return com.privetix.gmat.R.layout.pop_recycler;
    }

    public interface OnSelectListener {
        void onSelected(int type);
    }
}
