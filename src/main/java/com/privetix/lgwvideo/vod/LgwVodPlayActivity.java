/*
 * Plays a single recorded video, identified by a string passed in the Intent, and lists its
 * replayed chat messages below the player while keeping the screen on. onCreate finds the views,
 * sets up the chat list, then passes the player and a one-entry list to VideoPlayHelper, whose
 * listener replaces the adapter data with each chat list it receives. Pause and destroy are
 * forwarded to the helper.
 */
package com.privetix.lgwvideo.vod;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privetix.common.utils.MyStatusBarUtil;
import com.privetix.factory.data.VideoChatData;
import com.privetix.lgwvideo.R;

import java.util.Arrays;
import java.util.List;

public class LgwVodPlayActivity extends AppCompatActivity {

    private RelativeLayout title_live;
    private RelativeLayout title_live_tab;
    private LGWVideoView ijkVideoView;
    private RecyclerView recyclerView;
    private VedioMsgListAdapter adapter;
    private VideoPlayHelper videoPlayHelper;
    private String sdk;


    /**
     * Stores the value under the "sdk" extra, which onCreate reads back.
     */
    public static void show(Context context, String sdk) {
        Intent intent = new Intent(context, LgwVodPlayActivity.class);
        intent.putExtra("sdk", sdk);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vod_play);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        sdk = getIntent().getStringExtra("sdk");
        // The order matters: views must be found before the chat list and player use them, and the
        // adapter must exist before the chat listener can fire.
        initView();
        initChat();
        initPlayVideo();
    }

    private void initPlayVideo() {
        videoPlayHelper = new VideoPlayHelper(ijkVideoView, this);
        // A single-entry list at index 0, so there is no next video to move to.
        videoPlayHelper.setDataSource(Arrays.asList(new String[]{sdk}), 0);
        videoPlayHelper.setLgwPlayListener(new LgwPlayChatListener() {
            @Override
            public void onPlayChatMessage(List<VideoChatData> videoChatData) {
                // Each call carries the full filtered list, so the adapter data is replaced rather
                // than appended.
                adapter.setNewData(videoChatData);
            }

            @Override
            public void onProgress(int position) {

            }
        });
    }

    private void initView() {
        title_live = findViewById(R.id.title_live);
        title_live_tab = findViewById(R.id.title_live_tab);
        recyclerView = findViewById(R.id.recyclerView);
        // Pads the title bar for the status bar area.
        MyStatusBarUtil.setPaddingSmart(this, title_live);
        ijkVideoView = findViewById(R.id.ijkVideoView);
    }

    private void initChat() {
        adapter = new VedioMsgListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The null check covers the case where onCreate did not reach initPlayVideo.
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
