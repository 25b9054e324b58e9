/*
 * Wraps a single Mkinfo under mkscore, which is null until setMkscore is called.
 */
package com.privetix.factory.data.maketest;

public class SimulationDataCode   {

    private Mkinfo mkscore;

    public Mkinfo getMkscore() {
        return mkscore;
    }

    public void setMkscore(Mkinfo mkscore) {
        this.mkscore = mkscore;
    }
}
