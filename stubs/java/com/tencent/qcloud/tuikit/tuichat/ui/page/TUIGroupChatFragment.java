// Stand-in for the app's locally modified Tencent TUIKit TUIChat (a host service that can't run here): the group
// chat page, a Fragment with a title bar and a ChatView of plain views; subclasses add to it in initCustom().
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

public class TUIGroupChatFragment extends Fragment {
    public static final String CHAT_INFO = "chatInfo";

    protected GroupInfo groupInfo;
    protected TitleBarLayout titleBar;
    protected ChatView chatView;
    private GroupChatPresenter presenter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBarLayout(requireContext());
        chatView = new ChatView(requireContext());
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        root.addView(chatView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Bundle arguments = getArguments();
        if (arguments != null) {
            groupInfo = (GroupInfo) arguments.getSerializable(CHAT_INFO);
        }
        initView();
        return root;
    }

    protected void initView() {
        if (groupInfo != null) {
            titleBar.setTitle(groupInfo.getChatName(), ITitleBarLayout.Position.MIDDLE);
        }
        if (presenter == null) {
            presenter = new GroupChatPresenter();
        }
        chatView.setPresenter(presenter);
        initCustom();
    }

    protected void initCustom() {
    }

    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
        if (chatView != null) {
            chatView.setPresenter(presenter);
        }
    }
}
