/*
 * Keeps the subscriptions handed to add in one shared CompositeDisposable for the whole process.
 * Each add first prunes entries that are already disposed, so the composite does not keep growing
 * with finished requests.
 */
package com.privetix.factory.net.manager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds the subscriptions of the app's requests.
 */
public class SubscriptionManager {
    private static final SubscriptionManager instance = new SubscriptionManager();
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final List<Disposable> tracked = new ArrayList<>();

    public static SubscriptionManager getInstance() {
        return instance;
    }

    /**
     * The tracked list mirrors the composite so that disposed entries can be found. delete takes
     * them out without disposing them again. synchronized keeps the list and the composite in step
     * when several threads add at once.
     */
    public synchronized void add(Disposable disposable) {
        Iterator<Disposable> it = tracked.iterator();
        while (it.hasNext()) {
            Disposable d = it.next();
            if (d.isDisposed()) {
                disposables.delete(d);
                it.remove();
            }
        }
        disposables.add(disposable);
        tracked.add(disposable);
    }
}
