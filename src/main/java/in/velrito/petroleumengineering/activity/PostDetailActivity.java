package in.velrito.petroleumengineering.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.velrito.petroleumengineering.R;
import in.velrito.petroleumengineering.database.DatabaseHelper;

/**
 * Shows the post a notification announced: its title, and the message stored for its post id.
 */
public class PostDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_detail);
        setTitle(getIntent().getStringExtra("page_title"));
        String message = new DatabaseHelper(this).getMessageByPostId(getIntent().getIntExtra("post_id", 0));
        ((TextView) findViewById(R.id.message)).setText(message);
    }
}
