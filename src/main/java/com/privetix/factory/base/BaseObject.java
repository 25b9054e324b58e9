package com.privetix.factory.base;

/**
 * A paged answer whose rows sit under "list".
 */
public class BaseObject<T> {
    private T list;

    public T getList() {
        return list;
    }

    public void setList(T list) {
        this.list = list;
    }
}
