/*
 * Shows a bottom-sheet popup where the user writes a comment or a reply to a named user, and
 * passes the text to caller-set listeners when Publish is tapped. Callers chain setters on the
 * instance from create and then call showPop. The popup library then calls initPopupContent, which
 * finds the views and attaches the text watcher, so the reply name and share option must be set
 * before showing. The flag field, read by both the watcher and the click handler, picks comment
 * mode, where any text enables Publish, or reply mode, where the fixed "@name: " prefix must be
 * exceeded and is cut off before delivery. Camera, album and delete taps go to their own
 * listeners, the camera one only after the camera permission is granted.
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

public class ReplyPop extends BottomPopupView implements View.OnClickListener {
    /**
     * Values handed back as the flag argument of onContent; comment mode is the default until a
     * reply name is known.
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
     * Holds the popup view returned by the builder in showPop.
     */
    private BasePopupView show;
    private ImageView ivDeletePic;
    private boolean isSendPic = false;
    private String replyUserName;
    /**
     * Shared mode read by the text watcher and by onClick; findView and setReplyName force
     * FLAG_REPLY whenever a non-empty reply name is present.
     */
    private int flag = FLAG_COMMENT;
    private ImageView imgSelector;
    private TextView tvShareTips;

    /**
     * Read only in findView, where it sets the selector's starting state and whether the selector
     * and tip are visible; changing it after the content is built does not update them.
     */
    private boolean isShareToCommunity = false;


    /**
     * Private, so instances come only from create.
     */
    private ReplyPop(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returned by create when it is non-null.
     */
    private static ReplyPop mReplyPop = null;

    @Override
    protected void initPopupContent() {
        // The superclass runs first so the views from getImplLayoutId exist before findView looks
        // them up; initViewData then uses the fields findView filled.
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
        // Camera and album icons start hidden; only isSendPic(true) shows them again.
        ivCamera.setVisibility(View.GONE);
        ivPicture.setVisibility(View.GONE);
        // Applies a reply name given before the views existed, because setReplyName skips the edit
        // box while it is still null.
        if (!TextUtils.isEmpty(replyUserName)) {
            setReplyUI(replyUserName);
            flag = FLAG_REPLY;
        }

        // Bottom padding equal to the navigation bar height, plus 16dp on the right, keeps the
        // bottom row above the bar.
        if (NavigationUtil.checkDeviceHasNavigationBar(getContext())) {
            findViewById(R.id.ll_reply_bottom).setPadding(0, 0, SizeUtils.dp2px(16), NavigationUtil.getBottomNavigatorHeight(getContext()));
        }


        imgSelector = (ImageView) findViewById(R.id.imgSelector);
        // With sharing on, the box starts checked; with sharing off it is hidden and stays
        // unselected, so the V2 listener then always gets false.
        imgSelector.setSelected(isShareToCommunity);
        imgSelector.setImageResource(imgSelector.isSelected() ? R.mipmap.sign_agree_pressed : R.mipmap.sign_agree_default);
        imgSelector.setVisibility(isShareToCommunity?View.VISIBLE:View.GONE);

        imgSelector.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Flip the state and swap the icon together so the picture matches what onClick
                // will read.
                imgSelector.setSelected(!imgSelector.isSelected());
                imgSelector.setImageResource(imgSelector.isSelected() ? R.mipmap.sign_agree_pressed : R.mipmap.sign_agree_default);
            }
        });

        tvShareTips = (TextView)findViewById(R.id.tvShareTips);
        tvShareTips.setVisibility(isShareToCommunity?View.VISIBLE:View.GONE);

    }

    private void initViewData() {
        // Publish starts disabled; only the watcher below turns it on.
        tvPublish.setSelected(false);
        tvPublish.setEnabled(false);
        editComment.setFocusable(true);
        editComment.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {


            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Comment mode: a single character, such as "a", is enough to enable Publish, and
                // clearing the box disables it again.
                if (flag == FLAG_COMMENT) {
                    if (s.length() > 0) {
                        tvPublish.setSelected(true);
                        tvPublish.setEnabled(true);

                    } else {
                        tvPublish.setSelected(false);
                        tvPublish.setEnabled(false);
                    }

                } else {

                    // In reply mode with no name, the button is left in whatever state it already
                    // had.
                    if (!TextUtils.isEmpty(replyUserName)) {
                        // Publish turns on once the text is longer than the name plus three
                        // characters. For the name "Tom", that means 7 characters or more.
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
     * Returns the stored instance when it is set, otherwise a new popup bound to the given
     * context; that context is later cast to FragmentActivity for the camera permission request.
     */
    public static ReplyPop create(Context context) {
        if (mReplyPop == null) {
            return new ReplyPop(context);
        } else {
            return mReplyPop;
        }
    }


    /**
     * Before the views exist only the name is stored and findView applies it later; afterwards the
     * prefix and mode change at once. A null or empty name switches back to comment mode but
     * leaves any prefix already shown.
     */
    public ReplyPop setReplyName(String name) {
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
        // The name is wrapped in "@" and ": ", which is what lets onClick cut the prefix off at
        // the first ":".
        editComment.setFixText("@" + replyUserName + ": ", R.color.font_blue_in_login_reward);
    }

    /**
     * A mode set here is overridden by FLAG_REPLY if a non-empty reply name is applied in findView
     * or setReplyName.
     */
    public ReplyPop setFlag(int flag) {
        this.flag = flag;
        return this;
    }

    /**
     * Call before the popup content is built, since findView reads this value only once.
     */
    public ReplyPop isShareToCommunity(boolean isShare){
        this.isShareToCommunity = isShare;
        return this;
    }

    /**
     * Touches views that findView fills, so it must run after the popup content is built; passing
     * false stores the value but hides nothing.
     */
    public ReplyPop isSendPic(boolean isSendPic) {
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


    public ReplyPop setOnContentListener(OnContentListener onContentListener) {
        this.onContentListener = onContentListener;
        return this;
    }

    /**
     * Both listeners may be set at once; on Publish each is called in turn, and V2 also gets the
     * share checkbox state.
     */
    public ReplyPop setOnContentListenerV2(OnContentListenerV2 onContentListener) {
        this.onContentListenerV2 = onContentListener;
        return this;
    }

    private OnContentListener onContentListener;
    private OnContentListenerV2 onContentListenerV2;
    private OnCameraListener onCameraListener;
    private OnAlbumListener onAlbumListener;
    private OnDeleteListener onDeleteListener;

    public interface OnContentListener {
        void onContent(int flag, String content);
    }

    public interface OnContentListenerV2 {
        void onContent(int flag, String content,boolean isShareToCommunity);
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

    public ReplyPop setOnCameraListener(OnCameraListener onCameraListener) {
        this.onCameraListener = onCameraListener;
        return this;
    }

    public ReplyPop setOnAlbumListener(OnAlbumListener onAlbumListener) {
        this.onAlbumListener = onAlbumListener;
        return this;
    }

    public ReplyPop setOnDeleteListener(OnDeleteListener onDeleteListener) {
        this.onDeleteListener = onDeleteListener;
        return this;
    }

    public void showPop() {
        // Shows this view as a bottom popup without opening the soft keyboard, and hides the
        // keyboard again once the popup is dismissed.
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
                        // Returning false leaves handling of the back key to the library.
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
        // The inflated layout must hold every id findView looks up, including the share selector
        // and its tip.
        return R.layout.pop_reply;
    }

    @Override
    public void onClick(View view) {
        // Publish sends the trimmed text and then closes the popup, even when no listener is set.
        if (view.getId() == R.id.tv_publish) {//评论
            if (onContentListener != null) {

                // trim runs before the cut, so spaces before "@" are removed while the space after
                // ":" remains.
                String s = editComment.getText().toString().trim();
                if (flag == FLAG_REPLY && s.contains("@")) {

                    // In reply mode any "@" in the text triggers the cut, not just a leading one. Everything up
                    // to and including the first ":" is dropped, so "@Tom: hi" becomes " hi" with
                    // its space kept. With no ":", indexOf gives -1 and substring(0) keeps the
                    // whole text.
                    int index = s.indexOf(":");
                    onContentListener.onContent(flag, s.substring(index + 1));
                } else {
                    onContentListener.onContent(flag, s);
                }

            }

            if(onContentListenerV2 != null){
                // Read before dismiss runs; it can only be true when sharing was enabled and the
                // selector is still checked.
                boolean shareSelected = imgSelector.isSelected();

                String s = editComment.getText().toString().trim();
                // Same cut as for the first listener, so both receive the same content string.
                if (flag == FLAG_REPLY && s.contains("@")) {

                    int index = s.indexOf(":");
                    onContentListenerV2.onContent(flag, s.substring(index + 1),shareSelected);
                } else {
                    onContentListenerV2.onContent(flag, s,shareSelected);
                }
            }

            dismiss();
        } else {

            if (view.getId() == R.id.iv_take_photo) {//相机
                // Requires the context to be a FragmentActivity for the permission request; a
                // grant calls the camera listener, and a refusal shows a short toast and calls
                // nothing.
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
                // Album and delete taps need no permission and go straight to their listeners;
                // with no listener set the tap does nothing.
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
