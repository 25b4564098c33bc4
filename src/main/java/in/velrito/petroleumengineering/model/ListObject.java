package in.velrito.petroleumengineering.model;

import android.graphics.drawable.Drawable;

/**
 * One topic row of a subject screen: its image, name and the page it opens.
 */
public class ListObject {

    public int image;
    public Drawable imageDrw;
    public String name;
    public String linkarray;
}
