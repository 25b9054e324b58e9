/*
 * Shows one difficult-question course: a header with cover, counts and price, and a list of its
 * parsed questions. start passes the course id as the "id" extra. initWidget reads that id and
 * wires the list adapter; initData subscribes to two RxBus tags and then loads once. Every load
 * goes through freshData, whose result feeds setTopData for the header and setRecyclerData for the
 * list. The buy button uses the course kept by setTopData, so it has a course to pass only after a
 * load has returned one.
 */
package com.privetix.gmat.activity.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.rxbus.RxBus;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.utils.glide.GlideUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.CourseBean;
import com.privetix.factory.data.course.difficult.DifficultBean;
import com.privetix.factory.data.course.difficult.DifficultParse;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.exception.ResponseThrowable;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.course.adapter.DifficultAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.pay.PreOrderActivity;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class DifficultDetailActivity extends BaseActivity {

    @BindView(R.id.courseIv)
    ImageView courseIv;
    @BindView(R.id.courseName)
    TextView courseName;
    @BindView(R.id.questionNum)
    TextView questionNum;
    @BindView(R.id.questionDuration)
    TextView questionDuration;
    @BindView(R.id.studyNum)
    TextView studyNum;
    @BindView(R.id.coursePrice)
    TextView coursePrice;
    @BindView(R.id.buyNow)
    TextView buyNow;
    @BindView(R.id.menuTv)
    TextView menuTv;
    @BindView(com.privetix.common.R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Set only by setTopData when the server returns a course. It is null before that, and it is
     * the value the buy button passes on.
     */
    private CourseBean mCourseBean;

    private DifficultAdapter difficultAdapter;

    /**
     * Course id from the launching intent. When it is null or empty, freshData sends no request
     * and the screen stays empty.
     */
    private String id;

    public static void start(Context context ,String id) {
        Intent intent = new Intent(context, DifficultDetailActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        tv_title.setText("难题精讲");
        id = getIntent().getStringExtra("id");
        difficultAdapter = new DifficultAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false));
        recyclerView.setAdapter(difficultAdapter);

        // A child click looks up its item by adapter position. Only the goStudy view reacts,
        // opening the question bank with that parse's id.
        difficultAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                DifficultParse difficultParse = (DifficultParse) adapter.getData().get(position);

                switch (view.getId()){
                    case R.id.goStudy:
                        QuestionBankActivity.start(DifficultDetailActivity.this,difficultParse.getId());
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();



        // Both events only reload the course, so a user-data sync and a successful purchase each
        // refresh the purchase state. The Boolean payload is ignored.
        RxBus.getDefault().subscribe(this, "RESUME_SYNC_USER_DATA", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                freshData();
            }
        });

        RxBus.getDefault().subscribe(this, "RXBUS_BUY_DIFFICULT_SUCCESS", new RxBus.Callback<Boolean>() {
            @Override
            public void onEvent(Boolean aBoolean) {
                freshData();
            }
        });

        freshData();
    }

    /**
     * Reloads the header and the list. showLoading runs in onSubscribe as the request starts, and
     * both onSuccess and onFail hide it.
     */
    private void freshData() {
        if (!TextUtils.isEmpty(id)) {
            HttpUtil.difficultParseList(id)
                    .subscribe(new BaseObserver<BaseResult<DifficultBean>>() {
                        @Override
                        protected void onSuccess(BaseResult<DifficultBean> baseResult) {
                            hideLoading();
                            // A null result or null data leaves the current header and list as
                            // they were.
                            if (baseResult != null && baseResult.getData() != null) {
                                setTopData(baseResult.getData().getCourses());
                                setRecyclerData(baseResult.getData().getParse());
                            }
                        }

                        @Override
                        public void onSubscribe(Disposable d) {
                            super.onSubscribe(d);
                            showLoading();
                        }

                        @Override
                        public void onFail(ResponseThrowable responseThrowable) {
                            super.onFail(responseThrowable);
                            hideLoading();
                        }
                    });
        }
    }

    private void setRecyclerData(List<DifficultParse> parse) {
        difficultAdapter.setNewData(parse);
    }

    /**
     * A null course leaves the header and mCourseBean unchanged.
     */
    private void setTopData(CourseBean courses) {
        if(courses!=null){
            mCourseBean = courses;
            courseName.setText(courses.getContenttitle());
            questionNum.setText("题数" + courses.getQuestionNumber());
            questionDuration.setText("时长:" + courses.getVideoHour());
            studyNum.setText("学习人数:" + courses.getStudyNumber() + "人");
            coursePrice.setText("￥" + courses.getPrice());
            // fallback cover chosen by the question type named in the title
            int errRes = R.mipmap.problem_pic_a;
            // The tests run in order and the first match wins, and contains is case-sensitive. A
            // title holding both "CR" and "PS" gets problem_pic_b, and a title with none of the
            // four keeps problem_pic_a.
            if(courses.getContenttitle().contains("CR")){
                errRes = R.mipmap.problem_pic_b;
            }else if(courses.getContenttitle().contains("RC")){
                errRes = R.mipmap.problem_pic_c;
            }else if(courses.getContenttitle().contains("DS")){
                errRes = R.mipmap.problem_pic_d;
            }else if(courses.getContenttitle().contains("PS")){
                errRes = R.mipmap.problem_pic_e;
            }

            // The thumbnail path is appended to a fixed image host, and errRes is passed along as
            // the fallback image.
            GlideUtil.load("https://images.example" + courses.getContentthumb(), courseIv,errRes);
            // Only a purchase value of exactly 1 marks the course as owned: the buy button and
            // price are hidden and the adapter is told. Any other value keeps both visible.
            buyNow.setVisibility(courses.getPurchase() == 1?View.GONE:View.VISIBLE);
            coursePrice.setVisibility(courses.getPurchase() == 1?View.GONE:View.VISIBLE);
            difficultAdapter.setBuy(courses.getPurchase() == 1);
        }
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.activity_difficult_detail_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Opens the pre-order screen with the course from the last load and the fixed argument 2. If
     * no course has loaded yet, mCourseBean is still null.
     */
    @OnClick({R.id.buyNow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.buyNow:
                PreOrderActivity.show(this,mCourseBean,2);
                break;
        }
    }
}
