/*
 * Room's implementation of AppDatabase for three tables of attachment records, remark_attachment,
 * attachment_detail and delivery_attachment_detail, at schema version 1. createOpenHelper wraps an
 * anonymous delegate in a RoomOpenHelper, which calls back into it to create the tables for a new
 * file, drop them on a destructive migration, and compare the on-disk schema with the expected one
 * when opening. The three DAO getters each build their implementation once per database, using a
 * volatile field and a lock on this. Table names and column lists repeat across createAllTables,
 * dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables, so a schema
 * change must touch all of them together.
 */
package com.welratec.dvir.data.roomdatabase;

import android.content.Context;

import attachment.AttachmentDao;
import attachment.AttachmentDao_Impl;

import app.attachment.AttachmentDetailDao;
import app.attachment.AttachmentDetailDaoImpl;

import deliveryattachment.DeliveryAttachmentDao;
import deliveryattachment.DeliveryAttachmentDaoImpl;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's builder instantiates this class by reflection, and AppDatabase.getInstance returns it
 * cast to AppDatabase.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile so a thread that reads a non-null value without the lock in remarkDao sees a fully
     * built AttachmentDao_Impl; the two fields below are volatile for the same reason.
     */
    public volatile AttachmentDao_Impl _remarkDao;

    public volatile AttachmentDetailDaoImpl _attachmentDao;

    public volatile DeliveryAttachmentDaoImpl _deliveryDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The 1 passed here is the schema version; a file at another version with no migration
        // falls to the destructive fallback enabled by AppDatabase's builder, which ends in
        // dropAllTables.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // No table declares foreign keys, so the drop order does not matter; after the
                // drops each registered callback is told about the destructive migration before
                // the tables are recreated.
                _db.execSQL("DROP TABLE IF EXISTS `remark_attachment`");
                _db.execSQL("DROP TABLE IF EXISTS `attachment_detail`");
                _db.execSQL("DROP TABLE IF EXISTS `delivery_attachment_detail`");
                // mCallbacks is null when the builder registered no callbacks, hence the null
                // check here and in onCreate and onOpen.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Tables are built in createAllTables; this hook only forwards the first-creation
                // event to callbacks.
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is set before the invalidation tracker is initialised on this
                // connection, so tracking and later queries use the open database; callbacks are
                // notified last.
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
                if (_callbacks != null) {
                    for (RoomDatabase.Callback _callback : _callbacks) {
                        _callback.onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Runs before any migration step and removes FTS synchronisation triggers that
                // Room may have left.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Every column is NOT NULL and id is an autoincrement primary key; these
                // definitions must match the TableInfo entries in onValidateSchema column by
                // column, or an existing file fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `remark_attachment` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `inspection_id` INTEGER NOT NULL, `breakdown_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `component_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `attachment_path` TEXT NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `attachment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `vehicle_id` INTEGER NOT NULL, `company_id` INTEGER NOT NULL, `attachment_id` INTEGER NOT NULL, `attachment_type` INTEGER NOT NULL, `attachment_document_type` INTEGER NOT NULL, `document_name` TEXT NOT NULL, `attachment_name` TEXT NOT NULL, `attachment_path` TEXT NOT NULL, `attachment_issue_date` TEXT NOT NULL, `attachment_expire_date` TEXT NOT NULL, `is_sync` INTEGER NOT NULL, `days_left` INTEGER NOT NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `delivery_attachment_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `attachment_id` INTEGER NOT NULL, `document_name` TEXT NOT NULL, `attachment_path` TEXT NOT NULL, `is_sync` INTEGER NOT NULL, `is_signature` INTEGER NOT NULL, `trip_id` INTEGER NOT NULL, `remark` TEXT NOT NULL, `checkpoint_id` INTEGER NOT NULL, `invoice_no` INTEGER NOT NULL, `job_id` INTEGER NOT NULL)");
                // room_master_table holds a single row with id 42; INSERT OR REPLACE overwrites
                // that row instead of adding another, and the stored hash must equal the one
                // passed to RoomOpenHelper below.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '39ad14d90405d398dee443c97e37bab5')");
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity 7 equals the column count. In each Column, true marks NOT NULL and
                // the 1 or 0 is the column's position in the primary key, so only id has 1.
                final HashMap<String, TableInfo.Column> _columnsRemarkAttachment = new HashMap<String, TableInfo.Column>(7);
                _columnsRemarkAttachment.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemarkAttachment.put("inspection_id", new TableInfo.Column("inspection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemarkAttachment.put("breakdown_id", new TableInfo.Column("breakdown_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemarkAttachment.put("category_id", new TableInfo.Column("category_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemarkAttachment.put("component_id", new TableInfo.Column("component_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemarkAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsRemarkAttachment.put("attachment_path", new TableInfo.Column("attachment_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysRemarkAttachment = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesRemarkAttachment = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoRemarkAttachment = new TableInfo("remark_attachment", _columnsRemarkAttachment, _foreignKeysRemarkAttachment, _indicesRemarkAttachment);
                // TableInfo.read loads the table's real columns, foreign keys and indices from
                // SQLite; equals compares all three, so an extra, missing or retyped column fails
                // validation.
                final TableInfo _existingRemarkAttachment = TableInfo.read(_db, "remark_attachment");
                if (!_infoRemarkAttachment.equals(_existingRemarkAttachment)) {
                    // Returns at the first mismatching table with a message naming the table, its
                    // entity class and the expected versus found schema; tables after it are not
                    // checked.
                    return new RoomOpenHelper.ValidationResult(false, "remark_attachment(com.welratec.dvir.data.roomdatabase.attachment.AttachmentItem).\n"
                            + " Expected:\n" + _infoRemarkAttachment + "\n"
                            + " Found:\n" + _existingRemarkAttachment);
                }
                // Same pattern for the 13 columns of attachment_detail; dates are stored as TEXT
                // and is_sync and days_left as INTEGER.
                final HashMap<String, TableInfo.Column> _columnsAttachmentDetail = new HashMap<String, TableInfo.Column>(13);
                _columnsAttachmentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("vehicle_id", new TableInfo.Column("vehicle_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("company_id", new TableInfo.Column("company_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("attachment_type", new TableInfo.Column("attachment_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("attachment_document_type", new TableInfo.Column("attachment_document_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("document_name", new TableInfo.Column("document_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("attachment_name", new TableInfo.Column("attachment_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("attachment_path", new TableInfo.Column("attachment_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("attachment_issue_date", new TableInfo.Column("attachment_issue_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("attachment_expire_date", new TableInfo.Column("attachment_expire_date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsAttachmentDetail.put("days_left", new TableInfo.Column("days_left", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysAttachmentDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAttachmentDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAttachmentDetail = new TableInfo("attachment_detail", _columnsAttachmentDetail, _foreignKeysAttachmentDetail, _indicesAttachmentDetail);
                final TableInfo _existingAttachmentDetail = TableInfo.read(_db, "attachment_detail");
                if (!_infoAttachmentDetail.equals(_existingAttachmentDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "attachment_detail(com.welratec.dvir.data.roomdatabase.documentattachement.DocumentAttachmentItem).\n"
                            + " Expected:\n" + _infoAttachmentDetail + "\n"
                            + " Found:\n" + _existingAttachmentDetail);
                }
                // delivery_attachment_detail has 11 columns, matching the capacity given.
                final HashMap<String, TableInfo.Column> _columnsDeliveryAttachmentDetail = new HashMap<String, TableInfo.Column>(11);
                _columnsDeliveryAttachmentDetail.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("attachment_id", new TableInfo.Column("attachment_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("document_name", new TableInfo.Column("document_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("attachment_path", new TableInfo.Column("attachment_path", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("is_sync", new TableInfo.Column("is_sync", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("is_signature", new TableInfo.Column("is_signature", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("trip_id", new TableInfo.Column("trip_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("remark", new TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("checkpoint_id", new TableInfo.Column("checkpoint_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("invoice_no", new TableInfo.Column("invoice_no", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsDeliveryAttachmentDetail.put("job_id", new TableInfo.Column("job_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDeliveryAttachmentDetail = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDeliveryAttachmentDetail = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDeliveryAttachmentDetail = new TableInfo("delivery_attachment_detail", _columnsDeliveryAttachmentDetail, _foreignKeysDeliveryAttachmentDetail, _indicesDeliveryAttachmentDetail);
                final TableInfo _existingDeliveryAttachmentDetail = TableInfo.read(_db, "delivery_attachment_detail");
                if (!_infoDeliveryAttachmentDetail.equals(_existingDeliveryAttachmentDetail)) {
                    return new RoomOpenHelper.ValidationResult(false, "delivery_attachment_detail(com.welratec.dvir.data.roomdatabase.deliveryattachement.DeliveryDocumentAttachmentItem).\n"
                            + " Expected:\n" + _infoDeliveryAttachmentDetail + "\n"
                            + " Found:\n" + _existingDeliveryAttachmentDetail);
                }
                // Reached only when all three tables match their expected schema.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // The same hash is supplied for both the current and the legacy identity check;
        // RoomOpenHelper compares it with the row written by createAllTables.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, delegate, "39ad14d90405d398dee443c97e37bab5", "39ad14d90405d398dee443c97e37bab5");
        final Context context = configuration.context;
        Intrinsics.checkNotNullParameter(context, "context");
        final String name = configuration.name;
        // The database file name comes from the builder configuration, which AppDatabase sets to
        // driver_database.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false, false);
        // Creates the SQLite helper through the factory held in the configuration; the database
        // file is not opened here.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // No shadow tables or views exist, so both maps are empty and the tracker watches only the
        // three named tables for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "remark_attachment","attachment_detail","delivery_attachment_detail");
    }



    @Override
    public final void clearAllTables() {
        // Throws when called on the main thread unless the builder allowed main-thread queries,
        // since the deletes and VACUUM block the calling thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The three deletes share one transaction, so either all tables are emptied or, if one
            // fails, none are.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `remark_attachment`");
            _db.execSQL("DELETE FROM `attachment_detail`");
            _db.execSQL("DELETE FROM `delivery_attachment_detail`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // In finally, so it runs even when a delete fails: the full WAL checkpoint writes
            // pending pages back to the main file, and the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when this call was nested
            // in a caller's still-open transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        // An empty list, since version 1 has no automatic migrations.
        List<Migration> _autoMigrations = Arrays.asList(


        );
        return _autoMigrations;
    }

    @Override
    public final Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // Empty, matching the absence of automatic migrations.
        HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecs = new HashSet<>();
        return _autoMigrationSpecs;
    }

    @Override
    public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO maps to an empty list because none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _tmpMap = new HashMap<Class<?>, List<Class<?>>>();
        _tmpMap.put(AttachmentDao.class, Collections.emptyList());
        _tmpMap.put(DeliveryAttachmentDao.class, Collections.emptyList());
        _tmpMap.put(AttachmentDetailDao.class, Collections.emptyList());
        return _tmpMap;
    }

    @Override
    public final AttachmentDao remarkDao() {
        // Double-checked creation: once the field is set, callers return without locking;
        // otherwise the lock on this makes a second thread arriving with the first find the field
        // set inside the block, so two first callers still share one AttachmentDao_Impl.
        if (_remarkDao != null) {
            return _remarkDao;
        } else {
            synchronized(this) {
                if(_remarkDao == null) {
                    _remarkDao = new AttachmentDao_Impl(this);
                }
                return _remarkDao;
            }
        }
    }

    @Override
    public final AttachmentDetailDao attachmentDao() {
        // Same once-only creation for AttachmentDetailDaoImpl, sharing the lock on this with the
        // other two getters.
        if (_attachmentDao != null) {
            return _attachmentDao;
        } else {
            synchronized(this) {
                if(_attachmentDao == null) {
                    _attachmentDao = new AttachmentDetailDaoImpl(this);
                }
                return _attachmentDao;
            }
        }
    }

    @Override
    public final DeliveryAttachmentDao deliveryDao() {
        // Same once-only pattern for DeliveryAttachmentDaoImpl.
        if (_deliveryDao != null) {
            return _deliveryDao;
        } else {
            synchronized(this) {
                if(_deliveryDao == null) {
                    _deliveryDao = new DeliveryAttachmentDaoImpl(this);
                }
                return _deliveryDao;
            }
        }
    }
}
