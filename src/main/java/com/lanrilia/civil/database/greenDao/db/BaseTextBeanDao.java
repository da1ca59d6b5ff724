/*
 * Maps BaseTextBean to the three-column SQLite table BASE_TEXT_BEAN for greenDAO. createTable and
 * dropTable build the schema, and bindValues writes an entity's fields into an insert or update
 * statement. readKey and the two readEntity methods turn a cursor row back into a key or an
 * entity. Column positions are fixed as _id 0, TITLE 1, CONTENT 2, and Properties and each of
 * those methods rely on that order. An entity inserted with a null id gets the new rowid written
 * back into it.
 */
package com.lanrilia.civil.database.greenDao.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import com.lanrilia.civil.bean.BaseTextBean;

/**
 * DAO for table "BASE_TEXT_BEAN", written by hand in the form greenDAO's generator gives.
 */
public class BaseTextBeanDao extends AbstractDao<BaseTextBean, Long> {

    public static final String TABLENAME = "BASE_TEXT_BEAN";

    /**
     * Properties of entity BaseTextBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument marks _id as the primary key. The last argument is the column name,
         * "_id" here rather than an upper-cased field name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Content = new Property(2, String.class, "content", false, "CONTENT");
    }

    public BaseTextBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Declaring _id as INTEGER PRIMARY KEY makes it SQLite's rowid, so an insert that leaves
        // it unbound gets the next free number.
        db.execSQL("CREATE TABLE " + constraint + "\"BASE_TEXT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"CONTENT\" TEXT);"); // 2: content
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"BASE_TEXT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BaseTextBean entity) {
        // Bindings are cleared first because the statement is reused. A null field is left unbound
        // and must read as NULL, not as the previous entity's value. Statement parameters are
        // 1-based, one above the column indexes in Properties.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    /**
     * Same binding as above, for the platform SQLiteStatement variant that greenDAO can also pass
     * in.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BaseTextBean entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(3, content);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so rows with other columns ahead
        // of them still read correctly. A NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public BaseTextBean readEntity(Cursor cursor, int offset) {
        BaseTextBean entity = new BaseTextBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2) // content
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BaseTextBean entity, int offset) {
        // Refills an existing entity in place, using the same column order as the
        // constructor-based readEntity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setContent(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(BaseTextBean entity, long rowId) {
        // The new rowid is copied into the entity so that a later update or delete of the same
        // object finds its row. For example, inserting a bean with a null id into an empty table
        // sets its id to 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(BaseTextBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BaseTextBean entity) {
        // greenDAO's save uses this check to choose between an update (id present) and an insert
        // (id null).
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
