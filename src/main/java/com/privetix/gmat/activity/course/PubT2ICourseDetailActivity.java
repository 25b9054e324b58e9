/*
 * Shows the detail page of one public course from one of two course groups, chosen by the int
 * `belong`. `show` puts the course id and `belong` into the Intent, and `initArgs` reads them
 * back. `initWidget` starts `getPubDetail`, which shows a loading indicator, requests the detail
 * with both values and passes the result to `setUi`. `setUi` fills the title, score, time, HTML
 * synopsis and cover image, and stores the `chat` value that the sign-status click later passes
 * on.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.PubCourseToeflBean;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.common.AddWechatActivity;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.view.dialog.TipOpenWechatDialog;
import com.privetix.gmat.view.web.CommenWebView;

public class PubT2ICourseDetailActivity extends BaseActivity {
    /**
     * Values for `belong`. `setUi` only checks for `FROM_TOEFL`, so any other value gets the
     * second base URL.
     */
    public static final int FROM_TOEFL=1;
    public static final int FROM_IELTS=2;
    @BindView(R.id.llContact)
    LinearLayout llContact;
    @BindView(R.id.tvSignStatus)
    TextView tvSignStatus;
    @BindView(R.id.ivAudition)
    ImageView ivAudition;
    @BindView(R.id.ivPubCourseCover)
    ImageView ivPubCourseCover;
    @BindView(R.id.tvPubCourseTitle)
    TextView tvPubCourseTitle;
    @BindView(org.zywx.wbpalmstar.widgetone.uex11597450.R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.tvTeacherName)
    TextView tvTeacherName;
    @BindView(R.id.contentWebView)
    CommenWebView contentWebView;
    @BindView(R.id.tv_teacher_name_ori)
    TextView tv_teacher_name_ori;

    private String contentId;
    private boolean isSign;
    /**
     * Starts empty so a tap on `tvSignStatus` before any response passes "" rather than null.
     */
    private String chat = "";
    /**
     * The default of 1 is `FROM_TOEFL`, the same fallback `initArgs` uses when the extra is
     * absent.
     */
    private int belong=1;

    /**
     * The extra keys "id" and "belong" must match the ones read in `initArgs`.
     */
    public static void show(Context context, String id,int belong) {
        Intent intent=new Intent(context,PubT2ICourseDetailActivity.class);
        Log.e("详情页面","belong: "+belong);
        intent.putExtra("id",id);
        intent.putExtra("belong",belong);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        emptyMethod("进入了公开课详情界面");
    }
    @Override
    protected void onPause() {
        super.onPause();
        emptyMethod("离开了公开课详情界面");
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_pub_course_detail_toefl;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected boolean initArgs(Bundle bundle) {
        contentId = getIntent().getStringExtra("id");
        // If the extra is missing, `belong` falls back to 1, so the page behaves as the
        // `FROM_TOEFL` group.
        belong = getIntent().getIntExtra("belong",1);
        return super.initArgs(bundle);
    }

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("公开课");
        // This label view shows the duration caption, while the actual value goes into `tvTime` in
        // `setUi`.
        tv_teacher_name_ori.setText("时长");
    }


    @Override
    protected void initWidget() {
        super.initWidget();
        getPubDetail();
    }


    private void getPubDetail() {
        // The loading indicator shown here is hidden in `onComplete` below.
        showLoading();
        HttpUtil.getPubCourseToeflAIeltsDetail(contentId,belong).subscribe(new BaseObserver<BaseResult<PubCourseToeflBean>>() {
            @Override
            protected void onSuccess(BaseResult<PubCourseToeflBean> o) {
                // `getData` may be null; `setUi` then returns without touching any view.
                PubCourseToeflBean data=o.getData();
                setUi(data);

            }
            @Override
            public void onComplete() {
                super.onComplete();
                hideLoading();
            }
        });
    }

    private void setUi(PubCourseToeflBean data) {
        if (data==null){
            return;
        }
        tvPubCourseTitle.setText(data.getName());
        // The score text is shown in `tvTeacherName`.
        tvTeacherName.setText(data.getScore());
        tvTime.setText(data.getTime());
        // Kept so the sign-status click can pass it to `AddWechatActivity`.
        chat=data.getChat();
        // Removes the inline "text-indent: 2em" rule so synopsis paragraphs are not indented. The
        // second argument is the base URL for the HTML: `FROM_TOEFL` gets the first host and every
        // other `belong` gets the second.
        contentWebView.setText(data.getSynopsis().replace("text-indent: 2em",""),belong==FROM_TOEFL?"https://exam-site.example/":"https://main-site.example/");
        // The "http" prefix test also covers "https". A relative path such as "img/a.jpg" is
        // prefixed with the same host used for the second group's synopsis.
        if(data.getImage().startsWith("https")||data.getImage().startsWith("http")){
            GlideUtil.load(data.getImage(),ivPubCourseCover);
        }else{
            String url="https://main-site.example/"+data.getImage();
            GlideUtil.load(url,ivPubCourseCover);
        }
    }


    private void setSignStatus(int isSign) {
        // Any nonzero value counts as signed up. Only 0 shows the sign-now text.
        this.isSign = isSign!=0;
        tvSignStatus.setText(isSign ==0? R.string.sign_now : R.string.sign_ever_get_join);
    }


    @OnClick({R.id.llContact, R.id.tvSignStatus, R.id.ivAudition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSignStatus:
                // Passes the `chat` value from the most recent detail response, or "" if none has
                // arrived.
                AddWechatActivity.show(this,AddWechatActivity.FROM_ENTER_GROUP,chat);
                break;
            case R.id.llContact:
                new TipOpenWechatDialog().showDialog(getSupportFragmentManager());
                break;
        }
    }

}
