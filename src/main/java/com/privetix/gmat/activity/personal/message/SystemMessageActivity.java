package com.privetix.gmat.activity.personal.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.common.common.widget.adapter.QuickRecyclerAdapter;
import com.privetix.common.factory.presenter.BasePresenter;
import com.privetix.common.utils.StringUtil;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.TikuData;
import com.privetix.factory.data.message.MessageBaseBean;
import com.privetix.factory.data.message.MessageBean;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.maketest.PracticeActivity;
import com.privetix.gmat.activity.personal.message.adapter.SystemMessageAdapter;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageActivity extends CommonListActivity<MessageBean, BasePresenter> {
    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("系统消息");
    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了系统消息界面");
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了系统消息界面");
    }

    @Override
    protected QuickRecyclerAdapter getBaseAdapter() {
        return new SystemMessageAdapter();
    }


    @Override
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }


    @Override
    protected Observable<List<MessageBean>> bindData(int page) {
        return HttpBBSUtil.getSystemMessage(page).map(new Function<BaseResult<MessageBaseBean>, List<MessageBean>>() {
            @Override
            public List<MessageBean> apply(BaseResult<MessageBaseBean> messageBaseBeanBaseResult) throws Exception {
                return messageBaseBeanBaseResult.getData().getSystem();
            }
        });

    }

    @Override
    protected void setOnListItemClickListener(BaseQuickAdapter adapter, View view, int position) {
        super.setOnListItemClickListener(adapter, view, position);
        MessageBean bean = (MessageBean) adapter.getData().get(position);
        String id = bean.getId();
        toActivity(bean);
    }

    private void toActivity(MessageBean bean) {
        String id = bean.getId();
        switch (Integer.parseInt(bean.getType())) {
            case 16:
                DoTopicReportActivity.show(SystemMessageActivity.this, DoTopicReportActivity.class);
                break;
            case 17:
                //根据question的id去请求数据，然后去练习.
                List<Integer> intId = new ArrayList<>();
                intId.add(StringUtil.StringToInt(bean.getContentid()));
                TikuData tikuData = new TikuData();
                tikuData.setQuestionList(intId);
                PracticeActivity.show(SystemMessageActivity.this, tikuData, PracticeActivity.FROM_SEARCH);
                break;
        }
    }
}
