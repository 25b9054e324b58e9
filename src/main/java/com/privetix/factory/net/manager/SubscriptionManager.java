package com.privetix.factory.net.manager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions of the app's requests.
 */
public class SubscriptionManager {
    private static final SubscriptionManager instance = new SubscriptionManager();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public static SubscriptionManager getInstance() {
        return instance;
    }

    public void add(Disposable disposable) {
        disposables.add(disposable);
    }
}
