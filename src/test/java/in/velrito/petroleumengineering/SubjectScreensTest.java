/*
 * Runs the app in Robolectric and walks every subject from the home list. For each one it opens
 * the subject screen, checks the title against the home label, and compares the rows with the
 * screen's private topics_name and topics_links arrays. It also checks each linked asset page's
 * title and confirms that tapping the first row starts DetailActivity with that row's name and
 * link.
 */
package in.velrito.petroleumengineering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.velrito.petroleumengineering.activity.DetailActivity;
import in.velrito.petroleumengineering.model.ListObject;
import in.velrito.petroleumengineering.subjects.NaturalGasEnggActivity;
import in.velrito.petroleumengineering.subjects.PetroleumProductionEnggActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SubjectScreensTest {

    /**
     * Reads a private static String[] field by reflection; get(null) only works because the field
     * is static.
     */
    private static String[] field(Class<?> cls, String name) throws Exception {
        Field f = cls.getDeclaredField(name);
        f.setAccessible(true);
        return (String[]) f.get(null);
    }

    private static String asset(Context context, String link) throws Exception {
        try (InputStream in = context.getAssets().open(link.substring("file:///android_asset/".length()))) {
            // Turning &amp; back into & lets topic names containing an ampersand match the page's
            // title tag.
            return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace("&amp;", "&");
        }
    }

    @Test
    public void homeOpensEverySubjectWhoseTopicsOpenTheirOwnPages() throws Exception {
        NewsTemplateActivity home = Robolectric.buildActivity(NewsTemplateActivity.class).setup().get();
        ListView list = (ListView) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // Sixteen rows, one per entry in NewsTemplateActivity.subjects.
        assertEquals(16, list.getAdapter().getCount());
        assertEquals("Introductions", list.getAdapter().getItem(0).toString());

        for (int i = 0; i < 16; i++) {
            // A null view is enough, because the home click handler uses only the position.
            list.performItemClick(null, i, i);
            Intent started = shadowOf(home).getNextStartedActivity();
            Class<?> subject = Class.forName(started.getComponent().getClassName());
            // The subject screen is started with the exact intent the home screen sent.
            Activity screen = Robolectric.buildActivity(subject.asSubclass(Activity.class), started).setup().get();
            // Idling the main looper runs any work the screen posted during setup before its state
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Each subject screen's title must equal the label home showed for it.
            assertEquals(list.getAdapter().getItem(i).toString(), screen.getTitle().toString());

            String[] names = field(subject, "topics_name");
            String[] links = field(subject, "topics_links");
            RecyclerView recyclerView = screen.findViewById(R.id.recyclerView);
            assertEquals(names.length, recyclerView.getAdapter().getItemCount());

            List<String> pairs = new ArrayList<>();
            for (int t = 0; t < names.length; t++) {
                // Pairing each name with its link lets the order check below catch rows whose name
                // and link have been separated.
                pairs.add(names[t] + "|" + links[t]);
            }
            @SuppressWarnings("unchecked")
            List<ListObject> items = (List<ListObject>) subject.getMethod("getPeopleData", Context.class).invoke(null, screen);
            List<String> shown = new ArrayList<>();
            for (ListObject obj : items) {
                shown.add(obj.name + "|" + obj.linkarray);
                assertNotNull(obj.imageDrw);
                // Every topic's page must exist as an asset and carry the topic name as its title.
                // The link is the failure message, so a failure names the bad page.
                assertTrue(obj.linkarray, asset(screen, obj.linkarray).contains("<title>" + obj.name + "</title>"));
            }
            // These two screens say that they keep their topics in array order.
            if (subject == NaturalGasEnggActivity.class || subject == PetroleumProductionEnggActivity.class) {
                assertEquals(pairs, shown);
            } else {
                // The other screens must actually reorder their topics, so the shown order has to
                // differ from the array order. It must still hold the same pairs, which is checked
                // by sorting both lists and comparing them.
                assertNotEquals(pairs, shown);
                Collections.sort(pairs);
                Collections.sort(shown);
                assertEquals(pairs, shown);
            }

            // Only the first row is tapped, as a sample of the click path.
            RecyclerView.ViewHolder row = recyclerView.findViewHolderForAdapterPosition(0);
            String rowName = ((TextView) row.itemView.findViewById(R.id.name)).getText().toString();
            assertNotNull(((ImageView) row.itemView.findViewById(R.id.image)).getDrawable());
            row.itemView.performClick();
            Intent detail = shadowOf(screen).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals(rowName, detail.getStringExtra("value"));
            // The URL sent for the tapped row must be the link that topics_links pairs with that
            // name.
            assertTrue(pairs.contains(rowName + "|" + detail.getStringExtra("url")));
        }
    }
}
