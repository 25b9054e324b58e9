// Stand-in for com.blankj:rxbus (not served by any registry): only the members this app calls.
package com.blankj.rxbus;

import android.util.Log;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.processors.FlowableProcessor;
import io.reactivex.processors.PublishProcessor;

/**
 * A tag-routed event bus. An event posted with a tag reaches every subscriber registered for that
 * tag whose callback's type argument accepts the event; callbacks run on the main thread.
 */
public final class RxBus {

    private static final String TAG = "RxBus";

    private final FlowableProcessor<TagMessage> mBus = PublishProcessor.<TagMessage>create().toSerialized();
    private final Map<Object, List<Disposable>> mSubscriptions = new HashMap<>();

    private RxBus() {
    }

    private static final class Holder {
        private static final RxBus BUS = new RxBus();
    }

    public static RxBus getDefault() {
        return Holder.BUS;
    }

    public void post(final Object event) {
        post(event, "");
    }

    public void post(final Object event, final String tag) {
        if (event == null || tag == null) {
            Log.e(TAG, "event and tag must not be null");
            return;
        }
        mBus.onNext(new TagMessage(event, tag));
    }

    public <T> void subscribe(final Object subscriber, final Callback<T> callback) {
        subscribe(subscriber, "", callback);
    }

    public <T> void subscribe(final Object subscriber, final String tag, final Callback<T> callback) {
        if (subscriber == null || tag == null || callback == null) {
            Log.e(TAG, "subscriber, tag and callback must not be null");
            return;
        }
        final Class<?> type = typeOf(callback);
        Disposable disposable = mBus
                .filter(msg -> tag.equals(msg.tag) && type.isInstance(msg.event))
                .map(msg -> msg.event)
                .onBackpressureBuffer()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> {
                    @SuppressWarnings("unchecked") T t = (T) event;
                    callback.onEvent(t);
                }, e -> Log.e(TAG, "callback of " + tag + " failed", e));
        synchronized (mSubscriptions) {
            List<Disposable> list = mSubscriptions.get(subscriber);
            if (list == null) {
                list = new ArrayList<>();
                mSubscriptions.put(subscriber, list);
            }
            list.add(disposable);
        }
    }

    public void unregister(final Object subscriber) {
        List<Disposable> list;
        synchronized (mSubscriptions) {
            list = mSubscriptions.remove(subscriber);
        }
        if (list == null) return;
        for (Disposable d : list) {
            if (!d.isDisposed()) d.dispose();
        }
    }

    private static Class<?> typeOf(Object callback) {
        Class<?> cls = callback.getClass();
        while (cls != null) {
            Type sup = cls.getGenericSuperclass();
            if (sup instanceof ParameterizedType && ((ParameterizedType) sup).getRawType() == Callback.class) {
                Type arg = ((ParameterizedType) sup).getActualTypeArguments()[0];
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) return (Class<?>) arg;
                return Object.class;
            }
            cls = cls.getSuperclass();
        }
        return Object.class;
    }

    private static final class TagMessage {
        final Object event;
        final String tag;

        TagMessage(Object event, String tag) {
            this.event = event;
            this.tag = tag;
        }
    }

    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }
}
