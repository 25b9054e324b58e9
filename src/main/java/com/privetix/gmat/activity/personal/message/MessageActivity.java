package com.privetix.gmat.activity.personal.message;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.message.MessageBaseBean;
import com.privetix.factory.data.message.MessageNewBean;
import com.privetix.factory.data.message.MessageStatusBean;
import com.privetix.factory.data.message.PushData;
import com.privetix.factory.net.HttpBBSUtil;
import com.privetix.gmat.activity.personal.message.adapter.MessageStatusAdapter;
import com.privetix.gmat.base.BaseActivity;
import com.privetix.gmat.push.helper.PushDBHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.zywx.wbpalmstar.widgetone.uex11597450.R;

public class MessageActivity extends BaseActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;

    @Override
    protected void initToolbar() {
        super.initToolbar();
        tv_title.setText("消息中心");

    }

    @Override
    protected void onResume() {
        super.onResume();
        emptyMethod("进入了我的消息界面");
        getData();
    }

    @Override
    public void onPause() {
        super.onPause();
        emptyMethod("离开了我的消息界面");
    }

    @Override
    protected void initWidget() {
        super.initWidget();
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setHasFixedSize(true);
        mAdapter = new MessageStatusAdapter();
        recycler.setAdapter(mAdapter);
        List<MessageStatusBean> mData = new ArrayList<>();
        mData.add(new MessageStatusBean("系统消息", com.privetix.gmat.R.mipmap.icon_message_system));
        mData.add(new MessageStatusBean("精选活动", com.privetix.gmat.R.mipmap.icon_message_activity));
        mData.add(new MessageStatusBean("评论", com.privetix.gmat.R.mipmap.icon_message_comments));
        mAdapter.setNewData(mData);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0:
                        MessageStatusBean bean = (MessageStatusBean) adapter.getData().get(position);
                        bean.setNumber("0");
                        mAdapter.notifyItemChanged(position);
                        SystemMessageActivity.show(MessageActivity.this, SystemMessageActivity.class);
                        break;
                    case 1:
                        ActivitiesMessageActivity.show(MessageActivity.this, ActivitiesMessageActivity.class);
                        MessageStatusBean bean2 = mAdapter.getData().get(1);
                        bean2.setMessage("没有新的消息");
                        bean2.setNumber("0");
                        mAdapter.notifyDataSetChanged();
                        break;
                    case 2:
                        CommentMessageActivity.show(MessageActivity.this, CommentMessageActivity.class);
                        break;
                }
            }
        });
    }

    private MessageStatusAdapter mAdapter;

    private void getData() {
        HttpBBSUtil.getMessageStatus().subscribe(new Consumer<BaseResult<MessageBaseBean>>() {
            @Override
            public void accept(BaseResult<MessageBaseBean> messageBeanBaseResult) throws Exception {

                List<PushData> listData = PushDBHelper.getInstance().selectAllNoReadPushData();
                MessageBaseBean.CountBean count = messageBeanBaseResult.getData().getCount();
                List<MessageStatusBean> data = mAdapter.getData();
                MessageNewBean bean = messageBeanBaseResult.getData().getMessage();
                MessageNewBean.MessageBean bean1 = bean.getSysMessage();
                MessageNewBean.MessageBean bean2 = new MessageNewBean.MessageBean();
                MessageNewBean.MessageBean bean3 = bean.getCommentMessage();

                if (count.getSystem() != 0) {
                    data.get(0).setNumber(count.getSystem() + "");
                    if (bean1 != null) {
                        //有可能没有消息
                        data.get(0).setMessage(bean1.getContent());
                    }
                }

                data.get(1).setNumber("0");
                data.get(1).setMessage("没有新的消息");
                if (listData != null && listData.size() > 0) {
                    data.get(1).setNumber(listData.size() + "");
                    data.get(1).setMessage(listData.get(listData.size() - 1).getTitle());
                }

                if (count.getComment() != 0) {
                    data.get(2).setNumber(count.getComment() + "");
                    if (bean3 != null) {
                        //有可能没有消息
                        data.get(2).setMessage(bean3.getContent());
                    }
                }

                mAdapter.notifyDataSetChanged();

            }
        });

    }

    @Override
    protected int getContentLayoutId() {
        return com.privetix.gmat.R.layout.base_recycler_view;
    }
}
