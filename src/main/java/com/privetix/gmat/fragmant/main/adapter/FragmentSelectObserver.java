/*
 * A process-wide registry of selection listeners, created on first access, that passes an index to
 * every listener when notifyChangeListener is called. Listeners are called in the order they were
 * registered. A listener added twice is called twice per notification.
 */
package com.privetix.gmat.fragmant.main.adapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentSelectObserver {
    private FragmentSelectObserver() {

    }

    public static FragmentSelectObserver instance;
    private List<SelectChangeListener> listeners = new ArrayList<>();

    public static FragmentSelectObserver getInstance() {
        // The first call creates the shared instance, and later calls return that same one.
        if (instance == null) {
            instance = new FragmentSelectObserver();
        }
        return instance;
    }

    public interface SelectChangeListener {
        void onChange(int index);
    }

    public void addSelectChangeListener(SelectChangeListener listener) {
        if (listeners != null) {
            listeners.add(listener);
        }
    }

    public void removeSelectChangeListener(SelectChangeListener listener) {
        // ArrayList.remove removes only the first matching entry, so a listener added twice needs
        // two removals.
        if (listeners.contains(listener)) {
            listeners.remove(listener);
        }
    }

    public void notifyChangeListener(int index) {
        // A listener must not add or remove listeners while this loop runs, because the ArrayList
        // iterator would throw ConcurrentModificationException.
        for (SelectChangeListener listener : listeners) {
            listener.onChange(index);
        }
    }
}
