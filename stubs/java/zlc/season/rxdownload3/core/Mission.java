// Stand-in for RxDownload3 (zlc.season, not served by any registry): only the members this app calls.
package zlc.season.rxdownload3.core;

import java.io.Serializable;

/** A download: the url, the file name and the folder it goes to. */
public class Mission implements Serializable {
    private String url;
    private String saveName;
    private String savePath;
    private Boolean rangeFlag;
    private boolean overwrite;

    public Mission(String url) {
        this(url, "", "");
    }

    public Mission(String url, String saveName, String savePath) {
        this(url, saveName, savePath, null, false);
    }

    /** rangeFlag: null or true resumes a partial file with a Range request; overwrite: download again even if the file exists. */
    public Mission(String url, String saveName, String savePath, Boolean rangeFlag, boolean overwrite) {
        this.url = url;
        this.saveName = saveName == null ? "" : saveName;
        this.savePath = savePath == null ? "" : savePath;
        this.rangeFlag = rangeFlag;
        this.overwrite = overwrite;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTag() {
        return url;
    }

    public String getSaveName() {
        return saveName;
    }

    public void setSaveName(String saveName) {
        this.saveName = saveName;
    }

    public String getSavePath() {
        return savePath;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public Boolean getRangeFlag() {
        return rangeFlag;
    }

    public boolean getOverwrite() {
        return overwrite;
    }

}
