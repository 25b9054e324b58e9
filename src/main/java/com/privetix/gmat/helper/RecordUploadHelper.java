/*
 * Syncs local practice data with a server in one RxJava chain. The chain writes the local data to
 * a JSON file, uploads it, downloads the file record the server points to, and replaces the local
 * record data with that download. A static isSync flag blocks overlapping runs. RxBus posts true
 * under "RESUME_SYNC_USER_DATA" when a run starts and false when it succeeds or fails. An error
 * thrown at any step skips the remaining steps and goes straight to the error consumer.
 */
package com.privetix.gmat.helper;

import android.util.Log;

import com.blankj.rxbus.RxBus;
import com.google.gson.Gson;
import com.privetix.common.utils.LogUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.db.FileRecord;
import com.privetix.factory.data.db.SyncRecordData;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.net.exception.ApiException;
import com.privetix.factory.net.trans.SchedulerTransformer;
import com.privetix.factory.persistence.Account;
import com.privetix.factory.persistence.db.PracticeManager;
import com.privetix.factory.persistence.db.PracticeTable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;

public class RecordUploadHelper {

    /**
     * Set before the chain starts and cleared only in the two subscriber callbacks, so it stays
     * true for the whole run.
     */
    private static boolean isSync = false;

    /**
     * 上传练题记录
     */
    public static void uploadLocalDb() {
        // A call made while a run is in progress returns at once and posts nothing.
        if (isSync) {
            return;
        }
        isSync = true;
        RxBus.getDefault().post(true, "RESUME_SYNC_USER_DATA");

        // The seed value 1 is ignored. Wrapping the file write in Observable.create defers it
        // until subscription, so it runs as part of the chain.
        Observable.just(1).flatMap(new Function<Integer, ObservableSource<File>>() {
            @Override
            public ObservableSource<File> apply(Integer integer) throws Exception {
                return Observable.create(new ObservableOnSubscribe<File>() {
                    @Override
                    public void subscribe(ObservableEmitter<File> emitter) throws Exception {
                        LogUtil.logI(RecordUploadHelper.class.getSimpleName(),Thread.currentThread().getName());
                        //写入文件
                        File file = writeToFile();
                        // writeToFile returns null on an IOException. Emitting an error here sends
                        // the run to the failure consumer, which resets the flag.
                        if (file == null) {
                            emitter.onError(new FileNotFoundException("write make record fail"));
                            return;
                        }
                        emitter.onNext(file);
                        emitter.onComplete();
                    }
                });
            }
        }).flatMap(new Function<File, ObservableSource<BaseResult<SyncRecordData>>>() {
            @Override
            public ObservableSource<BaseResult<SyncRecordData>> apply(File file) throws Exception {
                // Hands the file to HttpUtil.uploadFile together with the literal "upload".
                LogUtil.logI(RecordUploadHelper.class.getSimpleName(),Thread.currentThread().getName());
                LogUtil.logI(RecordUploadHelper.class.getSimpleName(),"开始上传文件了");
                Log.i(RecordUploadHelper.class.getSimpleName(),"file-->" + file.getAbsolutePath());
                //上传文件
                return HttpUtil.uploadFile("upload", file);
            }
        }).flatMap(new Function<BaseResult<SyncRecordData>, ObservableSource<FileRecord>>() {
            @Override
            public ObservableSource<FileRecord> apply(BaseResult<SyncRecordData> recordDataBaseResult) throws Exception {
                // A non-success result is turned into an ApiException that carries the server's
                // code, so the run fails before any local data is touched.
                if (!recordDataBaseResult.isSuccess()) {
                    throw new ApiException(recordDataBaseResult.getCode(), "服务器返回失败");
                }
                LogUtil.logI(RecordUploadHelper.class.getSimpleName(),"上传文件完成了");
                //发送请求下载
                LogUtil.logI(RecordUploadHelper.class.getSimpleName(),"开始处理服务器数据信息");
                // The server's file path is appended directly to the fixed base address, with no
                // separator added.
                return HttpUtil.download("https://api.gmat.example/" + recordDataBaseResult.getData().getFilePath());
            }
        }).flatMap(new Function<FileRecord, ObservableSource<FileRecord>>() {
            @Override
            public ObservableSource<FileRecord> apply(FileRecord record) throws Exception {
                LogUtil.logI(RecordUploadHelper.class.getSimpleName(),Thread.currentThread().getName());
                LogUtil.logI(RecordUploadHelper.class.getSimpleName(),"开始处理下载的数据");
                //处理接下来的操作-- 如果成功了--要清空数据库
                if (record != null) {
                    PracticeManager.getInstance().deletRecordData();
                    PracticeManager.getInstance().updateData(null,record);

                }
                // Passes the same record on to the subscriber.
                return Observable.just(record);
            }
        }).compose(new SchedulerTransformer<>())
                .subscribe(new Consumer<FileRecord>() {
                    @Override
                    public void accept(FileRecord fileRecord) throws Exception {
                        // On success the flag is cleared and false is posted, so a new sync can
                        // start.
                        LogUtil.logI(RecordUploadHelper.class.getSimpleName(),"同步用户数据成功");
                        isSync = false;
                        RxBus.getDefault().post(false, "RESUME_SYNC_USER_DATA");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the reset is the same, so a failed run does not block later
                        // calls.
                        throwable.printStackTrace();
                        LogUtil.logI(RecordUploadHelper.class.getSimpleName(),"同步用户数据失败");
                        isSync = false;
                        RxBus.getDefault().post(false, "RESUME_SYNC_USER_DATA");
                    }
                });
    }


    /**
     * Gathers practice, redo, evaluation, collection and note data, serializes it with the shared
     * Gson into one FileRecord JSON, and writes it to local_db.txt in the app files directory.
     * Returns the file, or null if writing throws an IOException.
     */
    private static File writeToFile() {
        // Uses the default uid when no one is logged in. Collections and notes are queried without
        // a uid.
        String uid = PracticeTable.DEFAULT_UID;
        if (Account.isLogin()) {
            uid = Account.getUserIdStr();
        }
        List<PracticeTable> data = PracticeManager.getInstance().queryAllData(uid);
        List<PracticeTable> redata =  PracticeManager.getInstance().queryAllRedoData(uid);
        List<PracticeTable> cpData =  PracticeManager.getInstance().queryAllCPData(uid);
        List<PracticeTable> collectData = PracticeManager.getInstance().queryCollection();
        List notes = PracticeManager.getInstance().getNoteList();

        FileRecord fileRecord = new FileRecord();
        fileRecord.setRecord(data);
        fileRecord.setCollect(collectData);
        fileRecord.setNote(notes);
        fileRecord.setEvaluationRecord(cpData);
        fileRecord.setRedorecord(redata);
        Gson gson = Factory.getGson();
        String t = gson.toJson(fileRecord);
        LogUtil.logI("PracticeManager","BeforeUserData = \n"+
                "做题记录数据数量"+data.size()+"\n"+
                "收藏数量大小 ="+collectData.size()+"\n"+
                "笔记数量大小 = "+notes.size()+"\n"+
                "重做数量大小 = "+redata.size()+"\n"+
                "测评数量大小 = "+cpData.size());
        String path = Factory.app().getFilesDir().getPath();
        File file = new File(path,"local_db.txt");
        Log.e("tag",
                "writeToFile: " + file.getAbsolutePath());

        // Removes the previous file so it holds only this run's JSON.
        if(file.exists()){
            file.delete();
        }

        FileWriter fileWriter = null;

        BufferedWriter writer = null;

        try {
            file.createNewFile();
            fileWriter=  new FileWriter(file);
            writer = new BufferedWriter(fileWriter);
            // The whole JSON goes out in one append. It is flushed before returning, and the
            // finally block still closes both writers.
            writer.append(t);
            writer.flush();
            return file;
        } catch (IOException e) {
            return null;
        }finally {
            try {
                // Closing the BufferedWriter also closes the FileWriter it wraps. Any errors from
                // either close are ignored, so the file is returned even if closing fails.
                if(writer!=null){
                    writer.close();
                }

                if(fileWriter!=null){
                    fileWriter.close();
                }
            } catch (IOException e) {
            }
        }
    }
}
