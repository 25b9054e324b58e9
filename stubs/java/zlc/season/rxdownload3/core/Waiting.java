// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3.core;

/** Queued, about to start. */
public class Waiting extends Status {
    public Waiting(Status status) {
        super(status);
    }
}
