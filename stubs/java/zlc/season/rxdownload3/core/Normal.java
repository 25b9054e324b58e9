// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3.core;

/** Not started (or stopped before any byte). */
public class Normal extends Status {
    public Normal(Status status) {
        super(status);
    }
}
