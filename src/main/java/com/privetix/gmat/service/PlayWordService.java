/*
 * Reads a list of words aloud as a foreground service with a notification. A bound client passes
 * word ids and a ServiceCallback through PlayServiceBinder.setData. getWordInfo fetches the word
 * at curPos over HTTP, stores it in data and hands it to playWord, which plays the word's US audio
 * and, optionally, its example sentence through the shared MediaPlayerHelp. Notification buttons
 * send start intents with a code from 1 to 4, which onStartCommand maps onto the same binder
 * actions. curPos, data, isPlaying and the in-flight request are shared by all these paths.
 */
package com.privetix.gmat.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.text.TextUtils;
import android.widget.RemoteViews;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.utils.LogUtil;
import com.privetix.common.utils.audio.helper.MediaPlayerHelp;
import com.privetix.common.utils.audio.helper.OnMediaPlayerHelperListener;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.word.WordSimpleInfoBean;
import com.privetix.factory.data.word.data.WordDetailData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.gmat.R;
import com.privetix.gmat.activity.word.ReadAloudActivity;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class PlayWordService extends Service {
    private String TAG = PlayWordService.this.getClass().getSimpleName();
    public static final String ACTION_SERVICE = "thinku.com.word.service.PlayWordService.ServiceReceiver";
    public static final String ACTION_PLAY_PAUSE = "thinku.com.wordy.play_state";
    public static final String ACTION_CLOSE = "thinku.com.word.notify.close";
    public static final String ACTION_PREV = "thinku.com.word.notify.prev";
    public static final String ACTION_NEXT = "thinku.com.word.notify.next";
    private MediaPlayerHelp player;
    /**
     * The same id is used for startForeground and for cancel, so every rebuild replaces the one
     * notification.
     */
    public static final int NOTIFICATION_ID = 1;
    /**
     * Word ids in reading order, indexed by curPos.
     */
    private ArrayList<String> idList;
    private ServiceCallback serviceCallback;
    /**
     * Index of the current word. It can reach idList.size(), which getWordInfo treats as the end
     * of the list.
     */
    private int curPos;
    /**
     * Id of the last word for which onStart or onError was reported, so each of those callbacks
     * fires once per word even though a word's audio plays several times.
     */
    private String wordId;

    //一个单词读几遍
    public int readTime = 1;
    //单词后首读例句
    public boolean isLocalReadSentence;
    private PlayServiceBinder playServiceBinder;
    private WordSimpleInfoBean data;
    /**
     * Chooses the play or pause icon each time the notification is rebuilt.
     */
    private boolean isPlaying = true;
    /**
     * Subscription of the current word request. It is disposed before a new request and on pause,
     * stop or close, so a late reply cannot start playback.
     */
    private Disposable currentDisposable;

    @Override
    public void onCreate() {
        super.onCreate();
        initReceiver();
        // playWord installs a fresh listener on this shared player for each clip.
        player = MediaPlayerHelp.getInstance();
        playServiceBinder = new PlayServiceBinder();
    }


    IntentFilter intentFilter;

    private void initReceiver() {
        intentFilter = new IntentFilter();
        intentFilter.addAction(ACTION_SERVICE);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent, as when the system restarts the service, yields -1 and matches no case.
        int code = intent == null ? -1 : intent.getIntExtra("code", -1);
        LogUtil.logI(TAG, "code = " + code + " 是否执行" + (playServiceBinder == null));
        switch (code) {
            case 1:
                if (playServiceBinder == null) return super.onStartCommand(intent, flags, startId);
                // Only flips isPlaying and reports to the callback. The player is not touched
                // here, and the rebuilt notification then shows the matching icon.
                if (isPlaying) {
                    if (serviceCallback != null) serviceCallback.setPlayStatusWithUser();
                    isPlaying = false;
                } else {
                    if (serviceCallback != null) serviceCallback.setPlayStatusWithUser();
                    isPlaying = true;
                }
                startforeground();
                break;
            case 2:
                if (playServiceBinder == null) return super.onStartCommand(intent, flags, startId);
                playServiceBinder.playPre();
                startforeground();
                break;
            case 3:
                if (playServiceBinder == null) return super.onStartCommand(intent, flags, startId);
                playServiceBinder.playNext();
                startforeground();
                break;
            // Close button: removes the notification, leaves the foreground state, cancels any
            // pending word request and stops the player, then tells the client.
            case 4:
                if (notificationManager != null) {
                    notificationManager.cancel(NOTIFICATION_ID);
                }
                stopForeground(true);
                if (currentDisposable != null) {
                    currentDisposable.dispose();
                }
                player.stop();
                if (serviceCallback != null) serviceCallback.onNoticationCancel();
                break;
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.logI(TAG, "onBind");

        return playServiceBinder;
    }

    //返回Binder对象
    public class PlayServiceBinder extends Binder {
        public PlayWordService getService() {
            return PlayWordService.this;
        }

        public void setIsReadSentence(boolean isReadSentence) {
            PlayWordService.this.isLocalReadSentence = isReadSentence;
        }

        public void setReadTimes(int times) {
            PlayWordService.this.readTime = times;
        }

        /**
         * Jumps to an index and fetches that word, which then plays.
         */
        public void setPostion(int pos) {
            PlayWordService.this.curPos = pos;
            getWordInfo();
        }

        //恢复播放
        public void resume() {
            isPlaying = true;
            startforeground();
            MediaPlayerHelp.getInstance().resume();
            playWord(data);
        }

        //暂停播放
        public void pause() {
            player.pause();
            isPlaying = false;
            startforeground();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }

        /**
         * Clamped at the start: with curPos 0 it goes to -1, is reset to 0, and the first word is
         * fetched again.
         */
        public void playPre() {
            curPos--;
            if (curPos < 0) {
                curPos = 0;
            }
            getWordInfo();
        }

        /**
         * There is no upper bound here; stepping past the last id makes getWordInfo report the end
         * of the list.
         */
        public void playNext() {
            curPos++;
            getWordInfo();
        }

        /**
         * Called when a clip finishes with SentencePlay false. It counts a pass by setting
         * SentencePlay and incrementing Times, then plays again.
         */
        private void playNext(WordSimpleInfoBean data) {
            data.setSentencePlay(true);
            data.setTimes(data.getTimes() + 1);
            playWord(data);
        }

        //播放单词(参数是一个Model 用来获取单词的相关信息)
        public void playWord(WordSimpleInfoBean data) {
            if (PlayWordService.this.data == null) {
                ToastUtils.showShort("没有数据");
                return;
            }

            // With sentences on, SentencePlay false selects the sentence and true selects the US
            // audio. Completions alternate between them, so readTime 2 starting from Times 0 and
            // SentencePlay false plays sentence, word, sentence, then advances once Times reaches
            // 2.
            if (PlayWordService.this.data.getTimes() < readTime) {
                String path;

                if (isLocalReadSentence) {
                    // The sentence is URL-encoded into an online speech request.
                    path = PlayWordService.this.data.isSentencePlay() ? PlayWordService.this.data.getUs_audio() : "http://dict.youdao.com/dictvoice?audio=" + Uri.encode(PlayWordService.this.data.getSentence());
                    // Clearing the flag for an empty sentence makes the completion handler count
                    // the pass through playNext instead of queuing a sentence.
                    if (TextUtils.isEmpty(PlayWordService.this.data.getSentence())) {
                        PlayWordService.this.data.setSentencePlay(false);
                    }
                } else {
                    path = PlayWordService.this.data.getUs_audio();
                    // Keeping the flag false sends every completion through playNext, so each clip
                    // counts as one pass.
                    PlayWordService.this.data.setSentencePlay(false);
                }

                PlayWordService.this.player.setPath(path, false);
                PlayWordService.this.player.setOnMediaPlayerHelperListener(new OnMediaPlayerHelperListener() {
                    @Override
                    public void onStart() {
                        // Reports the start once per word id, not once per clip.
                        if (serviceCallback != null && !TextUtils.equals(wordId, data.getId())) {
                            wordId = data.getId();
                            serviceCallback.setPlayStatus();
                        }
                    }

                    @Override
                    public void onPrepared(int i) {
                        // Pauses any clip still running before starting the newly prepared one.
                        if (PlayWordService.this.player.isPlaying()) {
                            PlayWordService.this.player.pause();
                        }
                        PlayWordService.this.player.start();
                    }

                    @Override
                    public void onResume() {

                    }

                    @Override
                    public void onStop() {
                    }

                    @Override
                    public void onError(String s) {
                        if (serviceCallback != null && !TextUtils.equals(wordId, data.getId())) {
                            wordId = data.getId();
                            serviceCallback.onError();
                        }
                    }

                    @Override
                    public void onPause() {

                    }

                    @Override
                    public void onComplete() {
                        // A clip that finishes with SentencePlay false counts a pass. One that
                        // finishes with it true clears the flag and plays again without counting.
                        if (!PlayWordService.this.data.isSentencePlay()) {
                            playNext(PlayWordService.this.data);
                        } else {
                            PlayWordService.this.data.setSentencePlay(false);
                            playWord(PlayWordService.this.data);
                        }
                    }
                });


            } else {
                // All passes are done: move to the next id, which is fetched and played, or the
                // end of the list is reported.
                PlayWordService.this.curPos++;
                getWordInfo();
            }
        }

        //播放单词的Indext
        public void setData(ArrayList<String> data, ServiceCallback callback) {
            // Playback starts at the existing curPos, which this method does not reset.
            idList = data;
            serviceCallback = callback;
            startforeground();
            getWordInfo();
        }

        /**
         * Cancels the request, frees the player and ends the service.
         */
        public void release() {
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
            player.destory();
            stopForeground(true);
            stopSelf();
        }

        /**
         * Unlike stopNoNotification, this also marks playback stopped and redraws the notification
         * with the paused icon.
         */
        public void stop() {
            player.stop();
            isPlaying = false;
            startforeground();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }

        public void stopNoNotification() {
            //停止播放
            player.stop();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
        }

        public void close() {
            // Stops the player before freeing it; otherwise this is the same as release.
            if (PlayWordService.this.player != null) PlayWordService.this.player.stop();
            player.destory();
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }

            stopForeground(true);
            stopSelf();
        }

        public void togglePlayBtn() {
        }
    }

    NotificationManager notificationManager;

    /**
     * Rebuilds the whole notification from the current state on each call. The content intent
     * opens ReadAloudActivity, and FLAG_CANCEL_CURRENT cancels the previous matching PendingIntent
     * before creating a new one.
     */
    private void startforeground() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        Intent contentIntent = new Intent(this, ReadAloudActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, contentIntent, PendingIntent.FLAG_CANCEL_CURRENT);

        Notification notification;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = createNotificationChannel();
            // Vibration is switched off here, after createNotificationChannel enabled it and
            // before the channel is registered.
            notificationChannel.enableVibration(false);
            // From API 26 a channel id is required, and the custom layout becomes the expanded
            // view; earlier versions use the layout as the whole content view.
            notification = new Notification.Builder(this, notificationChannel.getId())
                    .setContentTitle("雷哥单词")
                    .setContentText("单词")
                    .setSmallIcon(R.mipmap.place_img)
                    .setCustomBigContentView(getRemoteViews())
                    .setContentIntent(pendingIntent)
                    .build();
            // Registering an existing channel id again does not create a second channel.
            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            notification = new Notification.Builder(this)
                    .setContentTitle("雷哥单词")
                    .setContentText("单词")
                    .setContent(getRemoteViews())
                    .setSmallIcon(R.mipmap.place_img)
                    .setContentIntent(pendingIntent)
                    .build();
        }
        // Posting under the same id replaces the previous notification.
        startForeground(NOTIFICATION_ID, notification);
    }

    private RemoteViews getRemoteViews() {
        // One Intent is reused, with a new code set before each getService call. The distinct
        // request codes 11 to 14 keep four separate PendingIntents; intents that differ only in
        // extras would otherwise match, and FLAG_UPDATE_CURRENT would overwrite the code. The
        // codes match onStartCommand: 1 play or pause, 2 previous, 3 next, 4 close.
        Intent intentService = new Intent(PlayWordService.this, PlayWordService.class);
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_remote_view);
        intentService.putExtra("code", 1);
        PendingIntent pendingIntentPlay = PendingIntent.getService(PlayWordService.this, 11, intentService, PendingIntent.FLAG_UPDATE_CURRENT);
        intentService.putExtra("code", 2);
        PendingIntent pendingIntentPre = PendingIntent.getService(PlayWordService.this, 12, intentService, PendingIntent.FLAG_UPDATE_CURRENT);
        intentService.putExtra("code", 3);
        PendingIntent pendingIntentNext = PendingIntent.getService(PlayWordService.this, 13, intentService, PendingIntent.FLAG_UPDATE_CURRENT);
        intentService.putExtra("code", 4);
        PendingIntent pendingIntentDelete = PendingIntent.getService(PlayWordService.this, 14, intentService, PendingIntent.FLAG_CANCEL_CURRENT);
        // The play button's icon follows isPlaying.
        if (isPlaying) {
            remoteViews.setImageViewResource(R.id.iv_play, R.mipmap.play_sus);
        } else {
            remoteViews.setImageViewResource(R.id.iv_play, R.mipmap.play_do);
        }
        remoteViews.setOnClickPendingIntent(R.id.iv_pre, pendingIntentPre);
        remoteViews.setOnClickPendingIntent(R.id.iv_play, pendingIntentPlay);
        remoteViews.setOnClickPendingIntent(R.id.iv_next, pendingIntentNext);
        remoteViews.setOnClickPendingIntent(R.id.iv_delete, pendingIntentDelete);
        return remoteViews;
    }

    private NotificationChannel createNotificationChannel() {
        String name = "PlayService";
        String channelDesc = "playword";//通知渠道描述
        NotificationChannel notificationChannel;
        String channelId = "lgw";
        notificationChannel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
        notificationChannel.setDescription(channelDesc);
        notificationChannel.enableLights(true);
        notificationChannel.setLightColor(Color.RED);
        notificationChannel.enableVibration(true);
        notificationChannel.setVibrationPattern(new long[]{100l, 200l, 300l, 400l, 500l, 400l, 300l, 200l, 400l});
        notificationChannel.setShowBadge(false);
        return notificationChannel;
    }


    /**
     * Does nothing until setData has supplied a non-empty list.
     */
    private void getWordInfo() {
        if (idList == null || idList.size() == 0) return;

        // End of the list: with 5 ids, curPos 5 shows the finish toast and reports progress 5.
        if (curPos >= idList.size()) {
            ToastUtils.showShort("朗读完毕");
            if (serviceCallback != null) {
                serviceCallback.readFinid();
                serviceCallback.setProgress(idList.size());
            }
        } else {
            // Dropping the previous request keeps a slow reply for an earlier word from replacing
            // the current one.
            if (currentDisposable != null) {
                currentDisposable.dispose();
            }
            // doOnSubscribe stores the new subscription so that pause, stop and close can cancel
            // it.
            HttpUtil.getSimpleWordInfo(idList.get(curPos)).doOnSubscribe(new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {
                    currentDisposable = disposable;
                }
            }).subscribe(new BaseObserver<BaseResult<WordDetailData>>() {
                @Override
                protected void onSuccess(BaseResult<WordDetailData> wordDetailDataBaseResult) {
                    if (serviceCallback != null) {
                        // Progress is reported as the zero-based index of the fetched word, while
                        // the finish branch reports the list size.
                        serviceCallback.setProgress(curPos);
                        serviceCallback.showWord(wordDetailDataBaseResult.getData().getData());
                    }

                    // The word is stored before playWord runs, because playWord reads this field
                    // rather than its argument.
                    data = wordDetailDataBaseResult.getData().getData();
                    playServiceBinder.playWord(data);
                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the shared player and removes the foreground notification when the service is
        // destroyed.
        player.destory();
        stopForeground(true);
    }
}
