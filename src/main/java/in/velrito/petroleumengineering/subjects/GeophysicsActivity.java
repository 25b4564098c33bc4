/*
 * Shows a scrollable list of geophysics topics and opens the chosen topic's bundled HTML page in
 * DetailActivity. getPeopleData joins three parallel sources by index into ListObject rows: the
 * topics_name titles, the topics_links asset URLs and the geo_physics_topics_images drawable
 * array. It then shuffles the rows. initComponent gives that list to an AdapterListBasic and
 * registers a click listener that forwards the tapped row's link and title. onCreate inflates the
 * layout, builds the list and then loads a banner ad.
 */
package in.velrito.petroleumengineering.subjects;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import in.velrito.petroleumengineering.R;
import in.velrito.petroleumengineering.activity.DetailActivity;
import in.velrito.petroleumengineering.adapter.AdapterListBasic;
import in.velrito.petroleumengineering.model.ListObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeophysicsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * Row titles. Entry i is paired with topics_links[i] and the i-th image, so the three sources
     * must stay in the same order. Adding a topic means inserting a title, a link and an image at
     * the same index.
     */
    static final String[] topics_name = new String[]{
            "What is geophysics?",
            "Geophysics",
            "Structural geology",
            "Tectonics",
            "Volcanology",
            "Geomorphology",
            "Glacial geology",
            "Historical geology and stratigraphy",
            "Paleontology",
            "Palynology",
            "Exploration for energy and mineral sources",
            "Geothermal energy",
            "Earthquake prediction and control",
            "Newton’s Law of Gravitation",
            "Gravity field of the Earth and data reduction",
            "Gravity meters",
            "Rock densities",
            "Gravity effect of selected bodies",
            "Gravity data processing",
            "Gravity data interpretation",
            "Applications of the gravity method",
            "Magnetic field of the Earth",
            "The external magnetic field",
            "Magnetism of rocks and minerals",
            "Magnetic measurements for an archaeological prospection",
            "Geophysical Methods",
            "Gravity Methods",
            "Magnetic Methods",
            "Electric resistivity methods",
            "Seismic Wave Theory",
            "Electrical Methods",
            "Induced Polarization",
            "Types of Caprocks in Petroleum System",
            "Clastic Sedimentary Rocks Formation",
            "Biochemical Sedimentary"
    };

    /**
     * Asset URLs, 35 entries to match the 35 titles. The first 25 follow n.htm under geophysics/.
     * From index 25 on, they move to geophysics_2/ and restart at 21: index 25, "Geophysical
     * Methods", loads geophysics_2/21.htm, not geophysics/26.htm. A URL therefore cannot be
     * computed from a row's position.
     */
    static final String[] topics_links = new String[]{
            "file:///android_asset/geophysics/1.htm",
            "file:///android_asset/geophysics/2.htm",
            "file:///android_asset/geophysics/3.htm",
            "file:///android_asset/geophysics/4.htm",
            "file:///android_asset/geophysics/5.htm",
            "file:///android_asset/geophysics/6.htm",
            "file:///android_asset/geophysics/7.htm",
            "file:///android_asset/geophysics/8.htm",
            "file:///android_asset/geophysics/9.htm",
            "file:///android_asset/geophysics/10.htm",
            "file:///android_asset/geophysics/11.htm",
            "file:///android_asset/geophysics/12.htm",
            "file:///android_asset/geophysics/13.htm",
            "file:///android_asset/geophysics/14.htm",
            "file:///android_asset/geophysics/15.htm",
            "file:///android_asset/geophysics/16.htm",
            "file:///android_asset/geophysics/17.htm",
            "file:///android_asset/geophysics/18.htm",
            "file:///android_asset/geophysics/19.htm",
            "file:///android_asset/geophysics/20.htm",
            "file:///android_asset/geophysics/21.htm",
            "file:///android_asset/geophysics/22.htm",
            "file:///android_asset/geophysics/23.htm",
            "file:///android_asset/geophysics/24.htm",
            "file:///android_asset/geophysics/25.htm",
            "file:///android_asset/geophysics/geophysics_2/21.htm",
            "file:///android_asset/geophysics/geophysics_2/22.htm",
            "file:///android_asset/geophysics/geophysics_2/23.htm",
            "file:///android_asset/geophysics/geophysics_2/24.htm",
            "file:///android_asset/geophysics/geophysics_2/25.htm",
            "file:///android_asset/geophysics/geophysics_2/26.htm",
            "file:///android_asset/geophysics/geophysics_2/27.htm",
            "file:///android_asset/geophysics/geophysics_2/28.htm",
            "file:///android_asset/geophysics/geophysics_2/29.htm",
            "file:///android_asset/geophysics/geophysics_2/30.htm",


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, or the recycler and ad view lookups
        // return null.
        setContentView(R.layout.activity_general_concepts);

        initComponent();

        // The banner is shown and loaded only after the list is built, using a request built with
        // no options set.
        AdView mAdView = findViewById(R.id.adView_general);
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // RecyclerView lays out no rows without a layout manager; LinearLayoutManager stacks them
        // in one vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        //set data and list adapter
        mAdapter = new AdapterListBasic(GeophysicsActivity.this, getPeopleData(GeophysicsActivity.this));
        recyclerView.setAdapter(mAdapter);


        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                // The link and title are read from the clicked object rather than looked up in the
                // arrays by position. getPeopleData shuffles the rows, so position is the shuffled
                // index and would not match the array order.
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                // DetailActivity receives the asset URL under the key "url" and the row title
                // under "value".
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value", obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds one ListObject per entry in geo_physics_topics_images. The image array's length
     * drives the loop, so it must not exceed 35, the length of the name and link arrays, or
     * name[i] throws ArrayIndexOutOfBoundsException. Titles past the image count are left out. The
     * method is static, so it needs only a Context to reach resources.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();
        TypedArray img = ctx.getResources().obtainTypedArray(R.array.geo_physics_topics_images);
        String[] name = topics_name;
        String[] links = topics_links;
        for (int i = 0; i < img.length(); i++) {
            ListObject obj = new ListObject();
            // An entry that is not a resource reference yields -1, and getDrawable(-1) then throws
            // Resources.NotFoundException.
            obj.image = (img.getResourceId(i, -1));
            obj.name = (name[i]);
            obj.linkarray = (links[i]);
            obj.imageDrw = (ctx.getResources().getDrawable(obj.image));
            items.add(obj);
        }
        // Returns the TypedArray to the system only after the last getResourceId call; it must not
        // be read after recycle.
        img.recycle();
        // Each object already holds its own title, link and image before the shuffle, so the
        // pairing survives it. Only the display order changes, and it changes on every call, so
        // each onCreate shows a new order.
        Collections.shuffle(items);
        return items;
    }

}
