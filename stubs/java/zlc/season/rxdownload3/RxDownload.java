// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.processors.BehaviorProcessor;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.schedulers.Schedulers;
import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import zlc.season.rxdownload3.core.Deleted;
import zlc.season.rxdownload3.core.Downloading;
import zlc.season.rxdownload3.core.Failed;
import zlc.season.rxdownload3.core.Mission;
import zlc.season.rxdownload3.core.Normal;
import zlc.season.rxdownload3.core.Status;
import zlc.season.rxdownload3.core.Succeed;
import zlc.season.rxdownload3.core.Waiting;

/**
 * Downloads files over HTTP (OkHttp) into savePath/saveName, reporting each mission's Status.
 * Missions are recorded (SharedPreferences "rxdownload3_missions") so getAllMission() lists them
 * across runs. A download is written to "saveName.download" and renamed when complete; a partial
 * file is resumed with a Range request unless rangeFlag is false.
 */
public final class RxDownload {

    public static final RxDownload INSTANCE = new RxDownload();

    private final OkHttpClient client = new OkHttpClient();
    private final Map<String, Task> tasks = new ConcurrentHashMap<>();

    private RxDownload() {
    }

    private static final class Task {
        final Mission mission;
        final FlowableProcessor<Status> processor;
        volatile Status status = new Normal(new Status());
        volatile Call call;
        volatile boolean running;

        Task(Mission mission) {
            this.mission = mission;
            this.processor = BehaviorProcessor.<Status>createDefault(status).toSerialized();
        }

        void emit(Status s) {
            status = s;
            processor.onNext(s);
        }
    }

    /** The mission's statuses, the current one first; starts the download when autoStart. */
    public Flowable<Status> create(Mission mission, boolean autoStart) {
        Task task = taskOf(mission);
        save(task.mission);
        File file = fileOf(task.mission);
        if (!task.running && file.exists() && !task.mission.getOverwrite()) {
            task.emit(new Succeed(new Status(file.length(), file.length())));
        }
        if (autoStart) start(task);
        return task.processor.onBackpressureLatest();
    }

    public Flowable<Status> create(Mission mission) {
        return create(mission, false);
    }

    public Maybe<Object> start(Mission mission) {
        start(taskOf(mission));
        return Maybe.just(new Object());
    }

    public Maybe<Object> stop(Mission mission) {
        Task task = tasks.get(mission.getUrl());
        if (task != null) cancel(task);
        return Maybe.just(new Object());
    }

    /** Forgets the mission (and deletes its file when deleteFile); done at once. */
    public Maybe<Object> delete(Mission mission, boolean deleteFile) {
        return delete(mission.getUrl(), deleteFile);
    }

    public Maybe<Object> delete(String url, boolean deleteFile) {
        Mission mission = findMission(url);
        Task task = tasks.remove(url);
        if (task != null) cancel(task);
        remove(url);
        if (deleteFile && mission != null) {
            File file = fileOf(mission);
            file.delete();
            new File(file.getPath() + ".download").delete();
        }
        if (task != null) task.emit(new Deleted(task.status));
        return Maybe.just(new Object());
    }

    /** Forgets the mission's record, keeping its file; done at once. */
    public Maybe<Object> clear(Mission mission) {
        return clear(mission.getUrl());
    }

    public Maybe<Object> clear(String url) {
        Task task = tasks.remove(url);
        if (task != null) cancel(task);
        remove(url);
        return Maybe.just(new Object());
    }

    /** The file of the recorded mission with this url; empty when there is no such mission. */
    public Maybe<File> file(String url) {
        Mission mission = findMission(url);
        return mission == null ? Maybe.<File>empty() : Maybe.just(fileOf(mission));
    }

    public Maybe<File> file(Mission mission) {
        return file(mission.getUrl());
    }

    /** The recorded missions (a new mutable list), read on the subscribing thread. */
    public Maybe<List<Mission>> getAllMission() {
        return Maybe.fromCallable(RxDownload::loadAll);
    }

    // ---- downloading ----

    private Task taskOf(Mission mission) {
        Task task = tasks.get(mission.getUrl());
        if (task == null) {
            fillDefaults(mission);
            task = new Task(mission);
            tasks.put(mission.getUrl(), task);
        }
        return task;
    }

    /**
     * Every started mission is handed straight to the io scheduler and downloaded over a single
     * connection. The library instead holds missions in Waiting beyond the maximum count set in
     * DownloadConfig, and it can split one download into several range requests.
     */
    private void start(final Task task) {
        synchronized (task) {
            if (task.running) return;
            task.running = true;
        }
        task.emit(new Waiting(task.status));
        Schedulers.io().scheduleDirect(() -> {
            try {
                download(task);
            } catch (Throwable e) {
                if (task.running) task.emit(new Failed(task.status, e));
            } finally {
                task.running = false;
            }
        });
    }

    private void cancel(Task task) {
        task.running = false;
        Call call = task.call;
        if (call != null) call.cancel();
    }

    private void download(Task task) throws IOException {
        Mission mission = task.mission;
        File file = fileOf(mission);
        if (file.exists() && !mission.getOverwrite()) {
            task.emit(new Succeed(new Status(file.length(), file.length())));
            return;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists() && !dir.mkdirs()) throw new IOException("cannot create " + dir);
        File tmp = new File(file.getPath() + ".download");
        long have = tmp.exists() && !Boolean.FALSE.equals(mission.getRangeFlag()) ? tmp.length() : 0L;
        Request.Builder request = new Request.Builder().url(mission.getUrl());
        if (have > 0) request.header("Range", "bytes=" + have + "-");
        Call call = client.newCall(request.build());
        task.call = call;
        try (Response response = call.execute()) {
            if (!response.isSuccessful()) throw new IOException("HTTP " + response.code() + " for " + mission.getUrl());
            ResponseBody body = response.body();
            if (body == null) throw new IOException("empty response for " + mission.getUrl());
            boolean append = have > 0 && response.code() == 206;
            long done = append ? have : 0L;
            long length = body.contentLength();
            long total = length < 0 ? -1 : done + length;
            task.emit(new Downloading(new Status(done, total)));
            byte[] buffer = new byte[8192];
            long lastEmit = System.currentTimeMillis();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(tmp, append)) {
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (!task.running) {
                        task.emit(new Normal(new Status(done, total)));
                        return;
                    }
                    out.write(buffer, 0, n);
                    done += n;
                    long now = System.currentTimeMillis();
                    if (now - lastEmit >= 200) {
                        lastEmit = now;
                        task.emit(new Downloading(new Status(done, total)));
                    }
                }
            }
            if (file.exists() && !file.delete()) throw new IOException("cannot replace " + file);
            if (!tmp.renameTo(file)) throw new IOException("cannot rename " + tmp + " to " + file);
            task.emit(new Downloading(new Status(done, done)));
            task.emit(new Succeed(new Status(done, done)));
        } finally {
            task.call = null;
        }
    }

    private static File fileOf(Mission mission) {
        fillDefaults(mission);
        return new File(mission.getSavePath(), mission.getSaveName());
    }

    private static void fillDefaults(Mission mission) {
        if (TextUtils.isEmpty(mission.getSavePath())) {
            Context context = Utils.getApp();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            mission.setSavePath((dir != null ? dir : new File(context.getFilesDir(), "download")).getPath());
        }
        if (TextUtils.isEmpty(mission.getSaveName())) {
            String name = Uri.parse(mission.getUrl()).getLastPathSegment();
            mission.setSaveName(TextUtils.isEmpty(name) ? String.valueOf(mission.getUrl().hashCode()) : name);
        }
    }

    // ---- records ----

    private static SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("rxdownload3_missions", Context.MODE_PRIVATE);
    }

    /**
     * Here missions are always recorded in SharedPreferences, so getAllMission lists them without
     * any setup, whereas the library records missions only when its database is switched on
     * through DownloadConfig.
     */
    private static synchronized void save(Mission mission) {
        try {
            JSONObject o = new JSONObject();
            o.put("url", mission.getUrl());
            o.put("saveName", mission.getSaveName());
            o.put("savePath", mission.getSavePath());
            if (mission.getRangeFlag() != null) o.put("rangeFlag", mission.getRangeFlag());
            o.put("overwrite", mission.getOverwrite());
            prefs().edit().putString(mission.getUrl(), o.toString()).apply();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static synchronized void remove(String url) {
        prefs().edit().remove(url).apply();
    }

    private Mission findMission(String url) {
        Task task = tasks.get(url);
        if (task != null) return task.mission;
        String json = prefs().getString(url, null);
        return json == null ? null : parse(json);
    }

    private static synchronized List<Mission> loadAll() {
        List<Mission> list = new ArrayList<>();
        for (Object value : prefs().getAll().values()) {
            Mission mission = parse(String.valueOf(value));
            if (mission != null) list.add(mission);
        }
        return list;
    }

    private static Mission parse(String json) {
        try {
            JSONObject o = new JSONObject(json);
            Boolean rangeFlag = o.has("rangeFlag") ? o.getBoolean("rangeFlag") : null;
            return new Mission(o.getString("url"), o.optString("saveName"), o.optString("savePath"),
                    rangeFlag, o.optBoolean("overwrite"));
        } catch (JSONException e) {
            return null;
        }
    }
}
