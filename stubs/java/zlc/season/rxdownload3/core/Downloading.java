// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3.core;

/** Bytes are arriving. */
public class Downloading extends Status {
    public Downloading(Status status) {
        super(status);
    }
}
