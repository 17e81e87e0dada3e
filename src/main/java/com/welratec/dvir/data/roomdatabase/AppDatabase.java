package com.welratec.dvir.data.roomdatabase;

import com.welratec.dvir.base.BaseApplication;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import attachment.AttachmentDao;

import app.attachment.AttachmentDetailDao;

import deliveryattachment.DeliveryAttachmentDao;

import kotlin.jvm.internal.Intrinsics;

import mh.k_2;

import q2.r_2;

public abstract class AppDatabase extends r_2 {
    public static final Companion Companion = new Companion();
    public static AppDatabase instance;

    /** The shared database (Companion.getInstance), for Kotlin callers that cannot name Companion. */
    public static AppDatabase getInstance() {
        return Companion.getInstance();
    }

    /** The shared database, under the name the document screens use. */
    public static AppDatabase getDatabase() {
        return getInstance();
    }

    public abstract AttachmentDao remarkDao();

    public abstract AttachmentDetailDao attachmentDao();

    public abstract DeliveryAttachmentDao deliveryDao();

    public static final class Companion {
        /**
         * Builds the database once under the class lock and returns that same instance afterwards.
         * BaseApplication.onCreate must have run first, because the application comes from it.
         */
        public final AppDatabase getInstance() {
            synchronized (AppDatabase.class) {
                if (AppDatabase.instance == null) {
                    BaseApplication application = BaseApplication.Companion.getInstance();
                    // a blank database name is rejected
                    if (k_2.H("driver_database")) {
                        throw new IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder");
                    }
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(application, AppDatabase.class, "driver_database");
                    builder.fallbackToDestructiveMigration(); // requireMigration = false (was builder.j = false)
                    // and allowDestructiveMigrationOnDowngrade = true (was builder.k = true), in the same call
                    // Assigned inside the lock, so concurrent first callers cannot each build a
                    // database.
                    AppDatabase.instance = (AppDatabase) builder.build();
                }
            }
            AppDatabase it = AppDatabase.instance;
            Intrinsics.checkNotNull(it);
            return it;
        }
    }
}
