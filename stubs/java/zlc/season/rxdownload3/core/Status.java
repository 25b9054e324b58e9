// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3.core;

import java.text.DecimalFormat;
import java.util.Locale;

/** Where a download stands: bytes done of the total. Subclasses tell the state. */
public class Status {
    private long downloadSize;
    private long totalSize;

    public Status() {
        this(0L, 0L);
    }

    public Status(long downloadSize, long totalSize) {
        this.downloadSize = downloadSize;
        this.totalSize = totalSize;
    }

    public Status(Status status) {
        this(status.downloadSize, status.totalSize);
    }

    public long getTotalSize() {
        return totalSize;
    }

    public String formatDownloadSize() {
        return formatSize(downloadSize);
    }

    public String formatTotalSize() {
        return formatSize(totalSize);
    }

    /** e.g. "42.50%" (0.00% while the total is unknown). */
    public String percent() {
        double result = totalSize <= 0 ? 0.0 : downloadSize * 100.0 / totalSize;
        return String.format(Locale.US, "%.2f%%", result);
    }

    static String formatSize(long size) {
        double b = size;
        double k = b / 1024;
        double m = k / 1024;
        double g = m / 1024;
        DecimalFormat dec = new DecimalFormat("0.00");
        if (g > 1) return dec.format(g) + " GB";
        if (m > 1) return dec.format(m) + " MB";
        if (k > 1) return dec.format(k) + " KB";
        return dec.format(b) + " B";
    }
}
