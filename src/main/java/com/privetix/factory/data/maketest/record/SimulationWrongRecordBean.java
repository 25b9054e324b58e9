/*
 * Read-only entry of an int id, name and nameid strings and a long doTime, each at its Java
 * default when absent.
 */
package com.privetix.factory.data.maketest.record;

public class SimulationWrongRecordBean {
    private int id;
    private String name;
    private String nameid;
    private long doTime;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNameid() {
        return nameid;
    }

    public long getDoTime() {
        return doTime;
    }
}
