/*
 * A request hands back its data, or a string resource id that explains why there is none.
 */
package com.privetix.common.factory.data;

import androidx.annotation.StringRes;

/**
 * Result callbacks of data requests.
 */
public interface DataSource {

    interface Callback<T> {
        void onDataLoaded(T data);

        void onDataNotAvailable(@StringRes int strRes);
    }
}
