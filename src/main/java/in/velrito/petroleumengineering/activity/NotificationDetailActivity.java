/*
 * Reads a NotificationModel from the intent's "notification_detail" extra and shows its title as
 * the screen title and its message in the message view.
 */
package in.velrito.petroleumengineering.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.velrito.petroleumengineering.R;
import in.velrito.petroleumengineering.model.dbEntity.NotificationModel;

/**
 * Shows a tapped notification's title and message.
 */
public class NotificationDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        // If the extra is absent, model is null and the next line throws.
        NotificationModel model = (NotificationModel) getIntent().getSerializableExtra("notification_detail");
        setTitle(model.getTitle());
        ((TextView) findViewById(R.id.message)).setText(model.getMessage());
    }
}
