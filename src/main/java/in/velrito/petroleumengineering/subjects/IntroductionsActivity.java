/*
 * Presents introductory petroleum refining topics as a shuffled list and opens the tapped topic's
 * HTML page in DetailActivity. getPeopleData combines titles, asset URLs and
 * introductions_topics_images by shared index into ListObject rows. initComponent binds those rows
 * to an AdapterListBasic and sends the tapped row's URL and title onward. onCreate sets the
 * layout, builds the list, then loads a banner ad.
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

public class IntroductionsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * Fifteen titles, kept in the same order as topics_links and the image array, which are
     * matched to them by index.
     */
    static final String[] topics_name = new String[]{
            "Introduction to Crude Petroleum Oil",
            "Introduction to Petroleum Products and Test Methods",
            "Introduction to Processing Operations in a Petroleum Refinery",
            "Introduction to Lubricating Oil and Grease",
            "Petrochemicals",
            "Introduction to Offsite Facilities, Power and Utilities",
            "Introduction to Material and Energy Balances",
            "Heat Exchangers and Pipe-Still Furnaces",
            "Distillation and Stripping",
            "Introduction to Extraction",
            "Introduction to Reactor Calculations",
            "Elements of Pipeline Transfer Facilities",
            "Instrumentation and Control in a Refinery",
            "Introduction to Miscellaneous",
            "Introduction to Plant Management and Economics"

    };//15

    /**
     * Unlike the subject folders used elsewhere, these pages sit at the asset root: index i maps
     * to (i+1).htm. For example, index 7, "Heat Exchangers and Pipe-Still Furnaces", loads 8.htm.
     */
    static final String[] topics_links = new String[]{
            "file:///android_asset/1.htm",
            "file:///android_asset/2.htm",
            "file:///android_asset/3.htm",
            "file:///android_asset/4.htm",
            "file:///android_asset/5.htm",
            "file:///android_asset/6.htm",
            "file:///android_asset/7.htm",
            "file:///android_asset/8.htm",
            "file:///android_asset/9.htm",
            "file:///android_asset/10.htm",
            "file:///android_asset/11.htm",
            "file:///android_asset/12.htm",
            "file:///android_asset/13.htm",
            "file:///android_asset/14.htm",
            "file:///android_asset/15.htm",

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after this call; before it, findViewById returns null.
        setContentView(R.layout.activity_general_concepts);

        initComponent();

        AdView mAdView = findViewById(R.id.adView_general);
        // The banner is made visible, then loaded with a request that has no options set.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // Without this layout manager the RecyclerView would show nothing; rows stack vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        //set data and list adapter
        mAdapter = new AdapterListBasic(IntroductionsActivity.this, getPeopleData(IntroductionsActivity.this));
        recyclerView.setAdapter(mAdapter);


        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                // The clicked object carries its own URL and title, so the shuffled position is
                // not needed to find the page.
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value", obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * The length of introductions_topics_images sets the row count. It must not exceed 15, or
     * indexing the name and link arrays throws ArrayIndexOutOfBoundsException. An image entry that
     * is not a resource gives -1, and getDrawable then throws.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();
        TypedArray img = ctx.getResources().obtainTypedArray(R.array.introductions_topics_images);
        String[] name = topics_name;
        String[] links = topics_links;
        for (int i = 0; i < img.length(); i++) {
            ListObject obj = new ListObject();
            obj.image = (img.getResourceId(i, -1));
            obj.name = (name[i]);
            obj.linkarray = (links[i]);
            obj.imageDrw = (ctx.getResources().getDrawable(obj.image));
            items.add(obj);
        }
        // Recycles the TypedArray after its last read, then shuffles the already paired rows so
        // that only their display order changes.
        img.recycle();
        Collections.shuffle(items);
        return items;
    }




}
