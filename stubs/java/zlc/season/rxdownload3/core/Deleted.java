// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3.core;

/** The mission was deleted. */
public class Deleted extends Status {
    public Deleted(Status status) {
        super(status);
    }
}
