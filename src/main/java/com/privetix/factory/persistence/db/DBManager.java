/*
 * Copies the bundled "gmat.db" asset into the app's database directory. The copy happens when the
 * file is missing or when the stored local database version is lower than DBHelper.DB_VERSION.
 * copyDatabase returns true when the existing file is kept or the copy finishes, and false on any
 * read, write or close error.
 */
package com.privetix.factory.persistence.db;

import android.content.Context;

import com.privetix.common.utils.LogUtil;
import com.privetix.factory.persistence.sp.IdentSPUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBManager {

    private static final String TAG = "DBManager";
    //字节数据大小
    private final int BUFFER_SIZE = 1024;
    //数据库名字
    public static final String DB_NAME = "gmat.db";
    public static final String LOCAL_DB_NAME = DB_NAME;
    private Context mContext;

    public DBManager(Context context) {
        mContext = context;
    }

    /**
     * 复制数据库文件到应用的数据库目录中
     */
    public boolean copyDatabase() {
        File dbFile = mContext.getDatabasePath(LOCAL_DB_NAME);
        LogUtil.logI("数据库路径", dbFile.getParentFile().getAbsolutePath());
        //不存在或者版本过低时复制
        if (!dbFile.exists() || IdentSPUtil.getLocalDBVersion() < DBHelper.DB_VERSION) {
            // This branch runs when a copy is needed, and any existing file is overwritten from
            // the start.
            InputStream is = null;
            OutputStream os = null;
            boolean copied = false;
            try {
                //创建数据库目录
                dbFile.getParentFile().mkdirs();
                //创建数据库文件
                dbFile.createNewFile();
                // 得到数据库文件的数据流
                is = mContext.getAssets().open(DB_NAME);
                // 用输出流写到数据库文件
                os = new FileOutputStream(dbFile);
                byte[] buffer = new byte[BUFFER_SIZE];
                // The loop stops when read returns -1 at the end of the asset.
                int count = 0;
                // 开始复制
                while ((count = is.read(buffer)) > 0) {
                    os.write(buffer, 0, count);
                    os.flush();
                }
                LogUtil.logI("copyDatabase", "copy success");
                // This is set only after the whole stream has been written, so a failure partway
                // through returns false.
                copied = true;
            } catch (IOException e) {
                LogUtil.logI("copyDatabase", "write exception");
            } finally {
                // A close failure returns false from finally, overriding a completed copy.
                try {
                    if (os != null) {
                        os.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    // 关闭失败视为复制失败
                    return false;
                }
            }
            return copied;
        } else {
            // The file already exists and its version is current, so no copy is made.
            return true;
        }
    }
}
