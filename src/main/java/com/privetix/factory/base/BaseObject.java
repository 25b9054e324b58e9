package com.privetix.factory.base;

/**
 * A paged answer whose rows sit under "list".
 */
public class BaseObject<T> {
    private T list;

    public T getList() {
        return list;
    }
}
