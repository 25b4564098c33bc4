package in.velrito.petroleumengineering.database.loader;

import android.content.Context;
import android.os.AsyncTask;

import in.velrito.petroleumengineering.database.DatabaseHelper;
import in.velrito.petroleumengineering.model.dbEntity.NotificationModel;

/**
 * Runs a notifications table operation off the main thread: execute(1, model) inserts the model.
 */
public class NotificationItemLoader extends AsyncTask<Object, Void, Long> {

    private final DatabaseHelper databaseHelper;

    public NotificationItemLoader(Context context) {
        databaseHelper = new DatabaseHelper(context.getApplicationContext());
    }

    @Override
    protected Long doInBackground(Object... params) {
        // params[0] is the operation; insert (1) is the only one.
        return databaseHelper.insertNotification((NotificationModel) params[1]);
    }
}
