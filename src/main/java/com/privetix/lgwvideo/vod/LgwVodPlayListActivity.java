/*
 * Plays a list of video sources, starting from a chosen index, and shows the chat messages that
 * arrive during playback in a scrolling list. show() puts the list and index into the launching
 * Intent under "sdk" and "playIndex", and onCreate reads them back. onCreate then finds the views,
 * sets up the chat adapter and gives the video view, list and index to VideoPlayHelper. The
 * helper's listener sends each batch of chat messages into the adapter, and pause and destroy are
 * passed on to the helper.
 */
package com.privetix.lgwvideo.vod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.data.VideoChatData;
import com.privetix.lgwvideo.R;

import java.util.ArrayList;
import java.util.List;

public class LgwVodPlayListActivity extends AppCompatActivity {

    private RelativeLayout title_live;
    private LGWVideoView ijkVideoView;
    private VideoPlayHelper videoPlayHelper;
    private RecyclerView recyclerView;
    private VedioMsgListAdapter adapter;
    private List<String> sdkList;
    private int playIndex;

    public static void show(Context mContext, ArrayList<String> liveSDKList, int position) {
        Intent i = new Intent(mContext, LgwVodPlayListActivity.class);
        i.putStringArrayListExtra("sdk", liveSDKList);
        i.putExtra("playIndex", position);
        mContext.startActivity(i);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_play);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // getStringArrayListExtra returns null when the activity is started without the "sdk"
        // extra, and that null is passed on to the helper unchanged.
        sdkList = getIntent().getStringArrayListExtra("sdk");
        // Defaults to 0, so playback starts at the first entry when no index was given.
        playIndex = getIntent().getIntExtra("playIndex", 0);
        // initView must run first because the later steps use the views it finds, and initChat
        // comes before initPlaySetting so that adapter exists before the listener can deliver
        // messages to it.
        initView();
        initChat();
        initPlaySetting();
    }

    private void initView() {
        title_live = findViewById(R.id.title_live);
        recyclerView = findViewById(R.id.recyclerView);
        MyStatusBarUtil.setPaddingSmart(this, title_live);
        ijkVideoView = findViewById(R.id.ijkVideoView);

    }

    private void initPlaySetting() {
        videoPlayHelper = new VideoPlayHelper(ijkVideoView, this);
        videoPlayHelper.setDataSource(sdkList, playIndex);
        videoPlayHelper.setLgwPlayListener(new LgwPlayChatListener() {
            @Override
            public void onPlayChatMessage(List<VideoChatData> chatDataList) {
                // setNewData replaces the whole list with each batch instead of appending, so the
                // list always shows the latest set the view delivered.
                adapter.setNewData(chatDataList);
            }

            @Override
            public void onProgress(int position) {

            }
        });
    }

    private void initChat() {
        adapter = new VedioMsgListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses, and the player is released only in onDestroy.
        if (videoPlayHelper != null) {
            videoPlayHelper.onPlayPause();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (videoPlayHelper != null) {
            videoPlayHelper.onPlayRelease();
        }
    }
}
