// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3.core;

/** The file is complete at savePath/saveName. */
public class Succeed extends Status {
    public Succeed(Status status) {
        super(status);
    }
}
