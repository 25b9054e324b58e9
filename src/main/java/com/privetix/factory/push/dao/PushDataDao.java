/*
 * Maps PushData objects to rows of the PUSH_DATA table and back for greenDAO. Properties lists the
 * ten columns in order, createTable and dropTable manage the table, the bindValues pair writes an
 * entity into an insert or update statement, and readEntity and readKey rebuild values from a
 * cursor. The text column CREATE_TIME is the primary key, so an entity is identified by its
 * createTime string rather than a row id. Column order is shared everywhere: property ordinal n is
 * cursor column offset + n and statement parameter n + 1.
 */
package com.privetix.factory.push.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.privetix.factory.data.message.PushData;

// Written by hand in the form greenDAO 3.3.0's generator gives (the generator runs only as a
// Gradle plugin). createTime, set when a push arrives, is the key; pars is not stored.
/** 
 * DAO for table "PUSH_DATA".
*/
public class PushDataDao extends AbstractDao<PushData, String> {

    public static final String TABLENAME = "PUSH_DATA";

    /**
     * Properties of entity PushData.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 9 must match the column order in createTable and the indexes in bindValues
         * and readEntity; adding a column means changing all four together.
         */
        public final static Property Title = new Property(0, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(1, String.class, "type", false, "TYPE");
        public final static Property InformType = new Property(2, String.class, "informType", false, "INFORM_TYPE");
        public final static Property Message = new Property(3, String.class, "message", false, "MESSAGE");
        public final static Property Leidou = new Property(4, String.class, "leidou", false, "LEIDOU");
        public final static Property IsShow = new Property(5, boolean.class, "isShow", false, "IS_SHOW");
        public final static Property Contentid = new Property(6, String.class, "contentid", false, "CONTENTID");
        /**
         * This is the only property flagged as primary key (true), which makes createTime the
         * entity's key.
         */
        public final static Property CreateTime = new Property(7, String.class, "createTime", true, "CREATE_TIME");
        public final static Property Image = new Property(8, String.class, "image", false, "IMAGE");
        public final static Property Status = new Property(9, int.class, "status", false, "STATUS");
    }


    public PushDataDao(DaoConfig config) {
        super(config);
    }
    
    public PushDataDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so calling it on
        // an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // IS_SHOW and STATUS are NOT NULL because they come from primitive fields. CREATE_TIME is
        // both NOT NULL and the primary key, so two pushes with the same createTime string cannot
        // be stored as two rows.
        db.execSQL("CREATE TABLE " + constraint + "\"PUSH_DATA\" (" + //
                "\"TITLE\" TEXT," + // 0: title
                "\"TYPE\" TEXT," + // 1: type
                "\"INFORM_TYPE\" TEXT," + // 2: informType
                "\"MESSAGE\" TEXT," + // 3: message
                "\"LEIDOU\" TEXT," + // 4: leidou
                "\"IS_SHOW\" INTEGER NOT NULL ," + // 5: isShow
                "\"CONTENTID\" TEXT," + // 6: contentid
                "\"CREATE_TIME\" TEXT PRIMARY KEY NOT NULL ," + // 7: createTime
                "\"IMAGE\" TEXT," + // 8: image
                "\"STATUS\" INTEGER NOT NULL );"); // 9: status
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUSH_DATA\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PushData entity) {
        // Clearing first matters because null strings are skipped below: a parameter left unbound
        // then reads as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String informType = entity.getInformType();
        if (informType != null) {
            stmt.bindString(3, informType);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String leidou = entity.getLeidou();
        if (leidou != null) {
            stmt.bindString(5, leidou);
        }
        // The boolean is stored as 1 or 0; readEntity turns any non-zero value back into true.
        stmt.bindLong(6, entity.getIsShow() ? 1L: 0L);
 
        String contentid = entity.getContentid();
        if (contentid != null) {
            stmt.bindString(7, contentid);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            // createTime is property 7 but goes to parameter 8, because statement parameters count
            // from 1.
            stmt.bindString(8, createTime);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PushData entity) {
        // Does the same binding as the Database overload above, for a plain Android
        // SQLiteStatement; the two must stay in step.
        stmt.clearBindings();
 
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(1, title);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(2, type);
        }
 
        String informType = entity.getInformType();
        if (informType != null) {
            stmt.bindString(3, informType);
        }
 
        String message = entity.getMessage();
        if (message != null) {
            stmt.bindString(4, message);
        }
 
        String leidou = entity.getLeidou();
        if (leidou != null) {
            stmt.bindString(5, leidou);
        }
        stmt.bindLong(6, entity.getIsShow() ? 1L: 0L);
 
        String contentid = entity.getContentid();
        if (contentid != null) {
            stmt.bindString(7, contentid);
        }
 
        String createTime = entity.getCreateTime();
        if (createTime != null) {
            stmt.bindString(8, createTime);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(9, image);
        }
        stmt.bindLong(10, entity.getStatus());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the key column, CREATE_TIME at offset + 7; for example, that is column 7 when
        // the entity's columns start at 0.
        return cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7);
    }    

    @Override
    public PushData readEntity(Cursor cursor, int offset) {
        PushData entity = new PushData();
        // Fills a fresh PushData through the three-argument readEntity, so both overloads read in
        // the same way.
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PushData entity, int offset) {
        // offset is where this entity's columns start in the cursor, so with offset 3 title comes
        // from column 3 and status from column 12. Nullable text columns become null, not empty
        // strings.
        entity.setTitle(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setType(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setInformType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setMessage(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setLeidou(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // IS_SHOW and STATUS are read without an isNull check, since the table declares them NOT
        // NULL.
        entity.setIsShow(cursor.getShort(offset + 5) != 0);
        entity.setContentid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setCreateTime(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setImage(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setStatus(cursor.getInt(offset + 9));
     }
    
    @Override
    protected final String updateKeyAfterInsert(PushData entity, long rowId) {
        // The key is the text createTime, not SQLite's row id, so rowId is ignored and the
        // entity's own key is returned.
        return entity.getCreateTime();
    }
    
    @Override
    public String getKey(PushData entity) {
        if(entity != null) {
            return entity.getCreateTime();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PushData entity) {
        // An entity whose createTime is null counts as having no key.
        return entity.getCreateTime() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
