/*
 * Shows a bottom-sheet popup for writing a comment or a reply to a named user, and passes the
 * trimmed text to a single content listener when Publish is tapped. Callers chain setters on the
 * instance from create and call showPop; the popup library then calls initPopupContent, which
 * finds the views and attaches the text watcher. The flag field decides when Publish is enabled
 * and whether the fixed "@name: " prefix is cut off before delivery, and a non-empty reply name
 * forces reply mode. Camera taps first ask for the camera permission, while album and delete taps
 * go straight to their listeners.
 */
package com.privetix.gmat.activity.community.forum.wedgit;

import android.Manifest;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.NavigationUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.view.FixedEditText;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.lxj.xpopup.util.KeyboardUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class ReplyPopFix extends BottomPopupView implements View.OnClickListener {
    /**
     * Values returned as the flag argument of onContent; a new popup starts in comment mode.
     */
    public static final int FLAG_REPLY = 301;
    public static final int FLAG_COMMENT = 302;
    private FixedEditText editComment;
    private TextView tvPublish;
    private ImageView ivCamera;
    private ImageView ivPicture;
    private ImageView ivPic;
    private RelativeLayout relativePhoto;
    private Context context;
    private int colorBlue = Color.parseColor("#5077E0");
    /**
     * Keeps the popup view that the builder in showPop returns.
     */
    private BasePopupView show;
    private ImageView ivDeletePic;
    private boolean isSendPic = false;
    private String replyUserName;
    /**
     * Mode shared by the text watcher and onClick; it becomes FLAG_REPLY whenever findView or
     * setReplyName sees a non-empty reply name.
     */
    private int flag = FLAG_COMMENT;


    /**
     * Private, so callers go through create.
     */
    private ReplyPopFix(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Handed back by create when it is non-null.
     */
    private static ReplyPopFix mReplyPop = null;

    @Override
    protected void initPopupContent() {
        // The superclass call comes first so the views from getImplLayoutId exist before findView
        // searches for them.
        super.initPopupContent();
        findView();
        initViewData();
    }

    private void findView() {
        editComment = (FixedEditText) findViewById(R.id.edit_comment);
        tvPublish = (TextView) findViewById(R.id.tv_publish);
        ivCamera = (ImageView) findViewById(R.id.iv_take_photo);
        ivPicture = (ImageView) findViewById(R.id.photo_album);
        ivPic = (ImageView) findViewById(R.id.iv_photo);
        ivDeletePic = (ImageView) findViewById(R.id.iv_cancle);
        ivDeletePic.setOnClickListener(this);
        ivCamera.setOnClickListener(this);
        ivPicture.setOnClickListener(this);
        // Camera and album icons stay hidden unless isSendPic(true) is called later.
        ivCamera.setVisibility(View.GONE);
        ivPicture.setVisibility(View.GONE);
        // Picks up a reply name set before the views existed, which setReplyName could only store.
        if (!TextUtils.isEmpty(replyUserName)) {
            setReplyUI(replyUserName);
            flag = FLAG_REPLY;
        }

        // On devices with a navigation bar, pads the bottom row by the bar height and 16dp on the
        // right so it is not covered.
        if (NavigationUtil.checkDeviceHasNavigationBar(getContext())) {
            findViewById(R.id.ll_reply_bottom).setPadding(0, 0, SizeUtils.dp2px(16), NavigationUtil.getBottomNavigatorHeight(getContext()));
        }
    }

    private void initViewData() {
        // Disabled at start; the watcher is the only thing that enables it.
        tvPublish.setSelected(false);
        tvPublish.setEnabled(false);
        editComment.setFocusable(true);
        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // In comment mode any non-empty text, even one character, enables Publish, and an
                // empty box disables it.
                if (flag == FLAG_COMMENT) {
                    if (s.length() > 0) {
                        tvPublish.setSelected(true);
                        tvPublish.setEnabled(true);

                    } else {
                        tvPublish.setSelected(false);
                        tvPublish.setEnabled(false);
                    }

                } else {

                    // In reply mode without a name, the button keeps its current state.
                    if (!TextUtils.isEmpty(replyUserName)) {
                        // Publish enables only when the text exceeds the name length plus three. For
                        // a 4-letter name, that is 8 characters or more.
                        if (s.length() > (replyUserName.length() + 3)) {
                            tvPublish.setSelected(true);
                            tvPublish.setEnabled(true);

                        } else {
                            tvPublish.setSelected(false);
                            tvPublish.setEnabled(false);
                        }
                    }

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        tvPublish.setOnClickListener(this);

    }

    /**
     * Returns the stored instance if there is one, otherwise a new popup; the context must later
     * be castable to FragmentActivity for the camera request.
     */
    public static ReplyPopFix create(Context context) {
        if (mReplyPop == null) {
            return new ReplyPopFix(context);
        } else {
            return mReplyPop;
        }
    }


    /**
     * Stores the name and, once the views exist, sets the prefix and reply mode right away. A null
     * or empty name only restores comment mode and leaves any shown prefix in place.
     */
    public ReplyPopFix setReplyName(String name) {
        replyUserName = name;

        if (editComment != null) {
            if (TextUtils.isEmpty(name)) {
                flag = FLAG_COMMENT;
            } else {
                setReplyUI(name);
                flag = FLAG_REPLY;
            }
        }
        return this;

    }

    private void setReplyUI(String replyUserName) {
        // Wraps the name in "@" and ": ", the form that onClick strips by cutting at the first
        // ":".
        editComment.setFixText("@" + replyUserName + ": ", R.color.font_blue_in_login_reward);
    }

    /**
     * Overridden by FLAG_REPLY whenever a non-empty reply name is applied.
     */
    public ReplyPopFix setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Uses views found in findView, so call it only after the content is built; false records the
     * value without hiding anything.
     */
    public ReplyPopFix isSendPic(boolean isSendPic) {
        this.isSendPic = isSendPic;
        if (isSendPic) {
            ivCamera.setVisibility(View.VISIBLE);
            ivPicture.setVisibility(View.VISIBLE);
            ivPic.setVisibility(View.VISIBLE);
            ivDeletePic.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void setPicture(String path) {

    }


    public void hide() {
        dismiss();
    }


    public ReplyPopFix setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
        return this;
    }

    private OnContentListener onContentListener;
    private OnCameraListener onCameraListener;
    private OnAlbumListener onAlbumListener;
    private OnDeleteListener onDeleteListener;

    public interface OnContentListener {
        void onContent(int flag, String content);
    }

    public interface OnCameraListener {
        void onCamera();
    }

    public interface OnAlbumListener {
        void OnAlbum();
    }

    public interface OnDeleteListener {
        void OnDelete();
    }

    public ReplyPopFix setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
        return this;
    }

    public ReplyPopFix setOnAlbumListener(OnAlbumListener onAlbumListener) {
        this.onAlbumListener = onAlbumListener;
        return this;
    }

    public ReplyPopFix setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
        return this;
    }

    public void showPop() {
        // Presents this view as a bottom popup with the soft keyboard left closed on show, and
        // hides the keyboard when the popup goes away.
        show = new XPopup.Builder(context)
                .autoOpenSoftInput(false)
                .popupType(PopupType.Bottom)
                .setPopupCallback(new XPopupCallback() {
                    @Override
                    public void onShow(BasePopupView popupView) {

                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {

                        KeyboardUtils.hideSoftInput(editComment);
                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {

                    }

                    @Override
                    public boolean onBackPressed(BasePopupView popupView) {
                        // False leaves the back key to the library's own handling.
                        return false;
                    }

                    @Override
                    public void onCreated(BasePopupView popupView) {

                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {

                    }

                    @Override
                    public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

                    }

                    @Override
                    public void onKeyBoardStateChanged(BasePopupView popupView, int i) {

                    }
                })
                .asCustom(this).show();
    }

    @Override
    protected int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must hold every id findView looks up.
        return R.layout.pop_reply_base;
    }

    @Override
    public void onClick(View view) {
        // Publish passes the trimmed text to the listener if one is set, then closes the popup
        // either way.
        if (view.getId() == R.id.tv_publish) {//评论
            if (onContentListener != null) {

                // Trimming happens before the cut, so only spaces around the whole text are
                // removed and the space after ":" stays.
                String s = editComment.getText().toString().trim();
                if (flag == FLAG_REPLY && s.contains("@")) {

                    // In reply mode, a "@" anywhere causes everything through the first ":" to be removed. For
                    // example, "@Amy: ok" yields " ok" with the leading space kept. If there is no
                    // ":", index is -1 and the full text is passed.
                    int index = s.indexOf(":");
                    onContentListener.onContent(flag, s.substring(index + 1));
                } else {
                    onContentListener.onContent(flag, s);
                }
            }
            dismiss();
        } else {

            if (view.getId() == R.id.iv_take_photo) {//相机
                // The context must be a FragmentActivity; once the user answers, a grant calls the
                // camera listener and a refusal shows a short toast.
                new RxPermissions((FragmentActivity) context)
                        .request(Manifest.permission.CAMERA)
                        .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    if (onCameraListener != null) {
                                        onCameraListener.onCamera();
                                    }
                                } else {
                                    ToastUtils.showShort(R.string.photo_permission);
                                }
                            }
                        });

            } else if (view.getId() == R.id.photo_album) {//相册
                // Album and delete taps go straight to their listeners with no permission check,
                // and do nothing when no listener is set.
                if (onAlbumListener != null) {
                    onAlbumListener.OnAlbum();
                }
            } else if (view.getId() == R.id.iv_cancle) {
                if (onDeleteListener != null) {
                    onDeleteListener.OnDelete();
                }
            }
        }
    }
}
