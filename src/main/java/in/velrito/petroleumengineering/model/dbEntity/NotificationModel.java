/*
 * An immutable value holding one push message's fields. The constructor sets every field and
 * getters read them back; DatabaseHelper maps each getter to a column. Serializable lets the whole
 * object travel as an intent extra.
 */
package in.velrito.petroleumengineering.model.dbEntity;

import java.io.Serializable;

/**
 * One received push message, as stored in the notifications table and handed to the screen a
 * tap opens.
 */
public class NotificationModel implements Serializable {

    /**
     * All fields are final, so a model never changes after construction.
     */
    private final String title;
    private final String message;
    private final String image;
    private final String webUrl;
    /**
     * A plain int, so it is always present; the test shows a message with an empty post_id kept as
     * 0.
     */
    private final int postId;
    private final String type;
    /**
     * DatabaseHelper stores this as 1 for true and 0 for false.
     */
    private final boolean read;

    public NotificationModel(String title, String message, String image, String webUrl, int postId, String type,
                             boolean read) {
        this.title = title;
        this.message = message;
        this.image = image;
        this.webUrl = webUrl;
        this.postId = postId;
        this.type = type;
        this.read = read;
    }

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public String getImage() {
        return image;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public int getPostId() {
        return postId;
    }

    public String getType() {
        return type;
    }

    public boolean isRead() {
        return read;
    }
}
