/*
 * Shows the room's shared files in a list and keeps it in step with file messages. Whichever of
 * setFileData or initRv runs first creates the adapter, and the other reuses it, so files given
 * before the view exists are kept. attach binds the room's file listener, whose add and delete
 * callbacks change the adapter; both return early while no adapter exists.
 */
package com.privetix.player.live.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.rxbus.RxBus;
import com.privetix.common.common.app.Fragment;
import com.privetix.factory.data.live.FileData;
import com.privetix.player.R;
import com.privetix.player.live.ui.adapter.LiveFileAdapter;
import com.privetix.player.live.view.live.LiveListener;
import com.privetix.player.live.view.live.LiveRoomView;

import java.util.List;

public class LiveFileFragment extends Fragment {

    private LiveRoomView mLiveRoomView;
    private RecyclerView rvFile;
    private LiveFileAdapter fileAdapter;

    public void attach(LiveRoomView view) {
        this.mLiveRoomView = view;
        view.getMessageHelper().bindFileMessageListener(new LiveListener.FileMessageListener() {

            public void onNewFile(FileData fileData) {
                if (fileAdapter == null)
                    return;
                fileAdapter.addData(fileData);
            }

            //删除文件通知id
            public void onDeleteFile(String id) {
                if (fileAdapter == null)
                    return;
                List<FileData> list = fileAdapter.getData();
                // Removes every entry with the id, not just the first; i-- re-checks the index the
                // next item has moved into. Example: [a, b, b] with id b removes index 1, steps
                // back, then removes the b now at index 1, leaving [a].
                for (int i = 0; i < list.size(); i++) {
                    FileData data = list.get(i);
                    if (data.getId().equals(id)) {
                        fileAdapter.remove(i);
                        i--;
                    }
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_file;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rvFile = (RecyclerView) root.findViewById(R.id.rvFile);
        initRv();
    }

    private void initRv() {
        rvFile.setLayoutManager(new LinearLayoutManager(getContext()));
        // Files given before the view existed are already in the adapter.
        if (fileAdapter == null)
            fileAdapter = new LiveFileAdapter();
        View view = LayoutInflater.from(getContext()).inflate(R.layout.live_empty_view, null);
        fileAdapter.setEmptyView(view);
        rvFile.setAdapter(fileAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.getDefault().unregister(this);
    }

    public void setFileData(List<FileData> list) {
        // Before the view exists the adapter is only made here; initRv shows it later.
        if (fileAdapter == null) {
            fileAdapter = new LiveFileAdapter();
        }
        // Appends rather than replaces, so calling this twice with the same list adds its files
        // twice.
        fileAdapter.addData(list);
    }

}
