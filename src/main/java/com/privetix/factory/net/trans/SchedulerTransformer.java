package com.privetix.factory.net.trans;

/**
 * The factory module's name for {@link com.privetix.common.rx.trans.SchedulerTransformer}: upstream on io, downstream
 * on the main thread.
 */
public class SchedulerTransformer<T> extends com.privetix.common.rx.trans.SchedulerTransformer<T> {
}
