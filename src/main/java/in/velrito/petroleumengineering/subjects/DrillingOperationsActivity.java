/*
 * Shows the drilling topics as a shuffled vertical list and opens the matching asset page in
 * DetailActivity when a row is tapped. onCreate sets the shared layout, builds the list through
 * initComponent, then starts a banner ad load. getPeopleData pairs the
 * drilling_operations_topics_images entries with topics_name and topics_links by index into
 * ListObjects before shuffling them.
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

public class DrillingOperationsActivity extends AppCompatActivity {

    /**
     * Titles in the same order as topics_links and the images resource array, 32 of each string;
     * all three must keep one entry per topic at the same index.
     */
    static final String[] topics_name = {
            "Drilling Operations",
            "DRILLING AND DRILL RIGS",
            "What does Wellbore Diagram mean?",
            "What’s a drilling contractor?",
            "Components of Drilling Machines",
            "THIRD PARTY SERVICE",
            "Drilling rig",
            "Drilling Rig Systems",
            "Power Systems",
            "The Hoisting System",
            "Block and Drilling Line Calculation",
            "DRILL PIPE",
            "Heavy weight drill pipe (HWDP)",
            "Drill-string",
            "Well planning",
            "What is Directional Drilling?",
            "Radius of Curvature",
            "Drilling mud",
            "Air drilling",
            "Drilling fluid types",
            "Drilling hydraulics",
            "Types of Fluids",
            "Hydraulic Rotary Drilling",
            "Jet Optimization and Planning",
            "Slow Circulation Rate (SCR)",
            "Equivalent Circulating Density (ECD)",
            "Hole Cleaning",
            "Deviated Hole",
            "Annular Velocity (AV)",
            "What is slug mud?",
            "Kicks",
            "Kill Sheet",
    };


    /**
     * Index i here opens drilling_operations/(i+1).htm from the assets directory, e.g. index 10,
     * "Block and Drilling Line Calculation", opens 11.htm.
     */
    static final String[] topics_links = {
            "file:///android_asset/drilling_operations/1.htm",
            "file:///android_asset/drilling_operations/2.htm",
            "file:///android_asset/drilling_operations/3.htm",
            "file:///android_asset/drilling_operations/4.htm",
            "file:///android_asset/drilling_operations/5.htm",
            "file:///android_asset/drilling_operations/6.htm",
            "file:///android_asset/drilling_operations/7.htm",
            "file:///android_asset/drilling_operations/8.htm",
            "file:///android_asset/drilling_operations/9.htm",
            "file:///android_asset/drilling_operations/10.htm",
            "file:///android_asset/drilling_operations/11.htm",
            "file:///android_asset/drilling_operations/12.htm",
            "file:///android_asset/drilling_operations/13.htm",
            "file:///android_asset/drilling_operations/14.htm",
            "file:///android_asset/drilling_operations/15.htm",
            "file:///android_asset/drilling_operations/16.htm",
            "file:///android_asset/drilling_operations/17.htm",
            "file:///android_asset/drilling_operations/18.htm",
            "file:///android_asset/drilling_operations/19.htm",
            "file:///android_asset/drilling_operations/20.htm",
            "file:///android_asset/drilling_operations/21.htm",
            "file:///android_asset/drilling_operations/22.htm",
            "file:///android_asset/drilling_operations/23.htm",
            "file:///android_asset/drilling_operations/24.htm",
            "file:///android_asset/drilling_operations/25.htm",
            "file:///android_asset/drilling_operations/26.htm",
            "file:///android_asset/drilling_operations/27.htm",
            "file:///android_asset/drilling_operations/28.htm",
            "file:///android_asset/drilling_operations/29.htm",
            "file:///android_asset/drilling_operations/30.htm",
            "file:///android_asset/drilling_operations/31.htm",
            "file:///android_asset/drilling_operations/32.htm",
    };

    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        initComponent();
        // The banner comes from the same shared layout as the list; it is made visible and given a
        // default AdRequest, and loadAd returns before any ad arrives.
        AdView adView = findViewById(R.id.adView_general);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView shows no rows; this one stacks them
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(DrillingOperationsActivity.this));

        //set data and list adapter
        List<ListObject> items = getPeopleData(this);
        mAdapter = new AdapterListBasic(DrillingOperationsActivity.this, items);
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                // The application context only supplies the package for the explicit Intent;
                // startActivity is still called on the activity, so no new-task flag is needed.
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                // "url" and "value" carry the asset link and topic title; the receiving activity
                // has to read these same keys.
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value", obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * Rows are built in resource-array order, then shuffled, so the list order differs on every
     * call while each row keeps its own link, title and image.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.drilling_operations_topics_images);
        String[] name_arr = topics_name;
        String[] linkarray_arr = topics_links;

        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // An entry that is not a resource reference yields the default -1, which getDrawable
            // cannot resolve and throws Resources.NotFoundException for.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = name_arr[i];
            obj.linkarray = linkarray_arr[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        drw_arr.recycle();
        Collections.shuffle(items);
        return items;
    }


}
