/*
 * Checks the server for a newer app version, offers an update dialog, downloads the package and
 * starts its install. check() stores the activity that every later dialog, download, settings and
 * install step uses, so it must be called first. On Android 8 and later, when the app may not
 * install packages, the user is sent to a settings screen. The host activity must then pass its
 * onActivityResult here so the install can resume, and the uri field carries the downloaded file
 * across that round trip.
 */
package com.privetix.gmat.helper;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import com.blankj.utilcode.util.ToastUtils;
import com.privetix.common.common.app.Activity;
import com.privetix.common.utils.AppUtil;
import com.privetix.factory.Factory;
import com.privetix.factory.base.BaseResult;
import com.privetix.factory.data.bean.VersionBean;
import com.privetix.factory.data.bean.VersionData;
import com.privetix.factory.net.BaseObserver;
import com.privetix.factory.net.HttpUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;
import com.privetix.gmat.view.dialog.DownloadProgressPop;
import com.privetix.gmat.view.dialog.UpdateApkDialog;
import com.privetix.gmat.view.dialog.listener.IDialogCallBack;

public class UpdateAppHelper {
    private static UpdateAppHelper instance;
    private Activity activity;

    /**
     * Builds the single instance on first use; the null check is repeated inside the lock so a
     * thread that waited for the lock does not create a second one.
     */
    public static UpdateAppHelper getInstance() {
        if (null == instance) {
            synchronized (UpdateAppHelper.class) {
                if (null == instance) {
                    instance = new UpdateAppHelper();
                }
            }
        }
        return instance;
    }

    public void check(Activity activity, boolean showToast) {
        this.activity = activity;
        getLastAppInfo(showToast);
    }

    private void getLastAppInfo(final boolean showToast) {
        HttpUtil.getLastAPPInfo()
                .subscribe(new BaseObserver<BaseResult<VersionData>>() {
                    @Override
                    protected void onSuccess(BaseResult<VersionData> baseResult) {
                        final VersionBean verson = baseResult.getData().getVerson();
                        int versionCode = AppUtil.getCurrentVersionNum(Factory.app());
                        int ignore_update_verson = IdentSPUtil.getIgnoreUpdateVersion();
                        // showToast marks a check the user asked for, which shows the dialog
                        // whenever the server version is higher, even if that version was skipped.
                        // An automatic check also needs the server version to be above the skipped
                        // one: with installed 10, server 12 and skipped 12 it shows nothing, while
                        // a manual check shows the dialog.
                        if (showToast && versionCode < verson.getVersions()) {
                            showUpdateDialog(verson);
                        } else if (versionCode < verson.getVersions() && verson.getVersions() > ignore_update_verson) {
                            showUpdateDialog(verson);
                        } else {
                            if (showToast) {
                                ToastUtils.showShort("已经是最新版本了");
                            }
                        }
                    }
                });
    }


    private void showUpdateDialog(final VersionBean verson) {
        UpdateApkDialog dialog = UpdateApkDialog.getInstance(verson.getText());
        dialog.setmCallBack(new IDialogCallBack() {
            @Override
            public void dismiss() {
                // Closing the dialog records this server version as skipped, so automatic checks
                // stay quiet until a higher version appears.
                IdentSPUtil.setIgnoreUpdateVersion(verson.getVersions());
            }

            @Override
            public void sure() {
                downloadApp(verson.getApk());
            }
        });
        dialog.showDialog(activity.getSupportFragmentManager());
    }


    private void downloadApp(String url) {
        final DownloadProgressPop progressPop = new DownloadProgressPop(activity);
        progressPop.showPop();
        // The ID returned here is used to query the download status; the listener set below then
        // reports progress and the finished file.
        long downLoadId = DownloadHelper.getInstance().startDownloading(url, "application/vnd.android.package-archive", "gmat.apk");
        DownloadHelper.getInstance().queryDownloadStatusById(downLoadId);
        DownloadHelper.getInstance().setListener(new DownloadHelper.DownloadListener() {
            @Override
            public void downloadSucceed(Uri uri) {
                downloadOK(uri);
            }

            @Override
            public void downloadProgress(int progress) {
                progressPop.setProgress(progress);
                // The progress popup closes itself at 100, and downloadSucceed starts the install.
                if (progress == 100) {
                    progressPop.dismiss();
                }
            }
        });
    }

    private void downloadOK(Uri data) {
        // Kept in a field because the install may have to wait until the user comes back from the
        // settings screen.
        this.uri = data;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            boolean b = Factory.app().getPackageManager().canRequestPackageInstalls();
            if (!b) {
                goToSetting();
            } else {
                installApk(data);
            }
        } else {
            installApk(data);
        }
    }

    private void goToSetting() {
        // The package: URI opens the unknown-sources setting for this app only.
        Uri packageURI = Uri.parse("package:" + Factory.app().getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        // Request code 11 is the one that onActivityResult matches.
        activity.startActivityForResult(intent, 11);
    }

    private Uri uri;

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 11) {
            // Below Android 8 the permission check is skipped; otherwise the install goes ahead
            // only if the user granted the permission, and nothing happens if not.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                    || Factory.app().getPackageManager().canRequestPackageInstalls()) {
                installApk(uri);
            }
        }
    }

    private void installApk(Uri data) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // From Android 7 on, the file is shared with the installer through a granted read
        // permission on the URI; older versions start the installer in a new task.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(data, "application/vnd.android.package-archive");
        }
        activity.startActivityForResult(intent, 9);
    }


}
