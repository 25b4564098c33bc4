/*
 * Opens or creates petroleum_engineering.db with a single notifications table. It writes one row
 * per NotificationModel and looks up a message by post id.
 */
package in.velrito.petroleumengineering.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import in.velrito.petroleumengineering.model.dbEntity.NotificationModel;

/**
 * The app's database: one table of received notifications.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "petroleum_engineering.db";
    private static final int DATABASE_VERSION = 1;
    private static final String TABLE_NOTIFICATIONS = "notifications";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // id auto-increments, so a larger id means a later insert; getMessageByPostId relies on
        // this to find the newest row.
        db.execSQL("CREATE TABLE " + TABLE_NOTIFICATIONS + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "title TEXT, message TEXT, image TEXT, web_url TEXT, post_id INTEGER, type TEXT, "
                + "is_read INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insertNotification(NotificationModel model) {
        ContentValues values = new ContentValues();
        values.put("title", model.getTitle());
        values.put("message", model.getMessage());
        values.put("image", model.getImage());
        values.put("web_url", model.getWebUrl());
        values.put("post_id", model.getPostId());
        values.put("type", model.getType());
        // SQLite has no boolean type, so read is stored as 1 and unread as 0.
        values.put("is_read", model.isRead() ? 1 : 0);
        // Returns the new row's id, or -1 if SQLite rejects the insert.
        return getWritableDatabase().insert(TABLE_NOTIFICATIONS, null, values);
    }

    /**
     * The message of the latest stored notification with this post id, or null if none is stored.
     */
    public String getMessageByPostId(int postId) {
        // Filters on post_id, sorts by id descending and limits to one row, so the newest match
        // wins. For example, if two rows have post_id 0, the one inserted later is returned.
        // try-with-resources closes the cursor.
        try (Cursor cursor = getReadableDatabase().query(TABLE_NOTIFICATIONS, new String[]{"message"},
                "post_id = ?", new String[]{String.valueOf(postId)}, null, null, "id DESC", "1")) {
            // moveToFirst is false when no row matches, which is how the null result comes about.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }
}
