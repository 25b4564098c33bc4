/*
 * Lists the basic-concept topics in random order and opens the tapped one in DetailActivity.
 * onCreate sets the shared layout, then initComponent loads rows from getPeopleData into the
 * RecyclerView and attaches the click handler, and then the banner ad loads. getPeopleData joins
 * the image resource array, topics_name and topics_links position by position into ListObjects
 * before shuffling. Each row therefore keeps the title, page and picture that were defined
 * together.
 */
package in.velrito.petroleumengineering.subjects;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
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

public class BasicConceptsActivity extends AppCompatActivity {

    private AdapterListBasic mAdapter;
    private RecyclerView recyclerView;

        @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as AdvancedConceptsActivity; it must contain the recyclerView and
        // adView_general ids, since both are looked up by id.
        setContentView(R.layout.activity_general_concepts);
            initComponent();

        // The banner is requested only after initComponent returns, so an exception while building
        // the list stops onCreate before any ad loads.
        AdView mAdView = findViewById(R.id.adView_general);
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Called on every onCreate, so recreation such as rotation rebuilds the list in a new
        // random order.
        List<ListObject> items = getPeopleData(this);

        mAdapter = new AdapterListBasic(this, items);
        recyclerView.setAdapter(mAdapter);

        // The listener reads the clicked ListObject, not pos. pos is a position in the shuffled
        // list and does not match the order of topics_name or topics_links.
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int pos) {

                Intent intent = new Intent (getApplicationContext(), DetailActivity.class);

                intent.putExtra("url", obj.linkarray);
                
                intent.putExtra("value",obj.name);

                startActivity(intent);

            }
        });

    }


    /**
     * 73 titles. The name at index i is shown with the link and the image at index i.
     */
    static final String[] topics_name = new String[]{

            "Introduction",
            "Exploration",
            "Production",
            "Onshore Production",
            "Offshore Production",
            "Upstream process sections",
            "Gas Plants",
            "Pipelines",
            "LNG liquefaction and regasification facilities",
            "Crude oil and natural gas",
            "The reservoir",
            "Exploration and drilling",
            "Wellhead",
            "Subsea & Injection wells",
            "Artificial lift",
            "Well workover, intervention and stimulation",
            "The upstream oil and gas process",
            "Manifolds and gathering",
            "Separation",
            "Water treatment",
            "Heat exchangers",
            "Scrubbers and reboilers",
            "Compressors, anti-surge and performance",
            "Oil and gas storage, metering and export",
            "Gas plants",
            "Gas processing",
            "Pipelines Installations",
            "Liquid pipelines, pump and valve stations",
            "Pipeline management, control and safety",
            "LNG",
            "Storage, transport and regasification of LNG",
            "Refining",
            "Upgrading and advanced processes",
            "Blending and distribution",
            "Petrochemical",
            "Aromatics",
            "Toluene, benzene, polyurethane and phenolic chain",
            "Benzene and styrenic chain, derivatives",
            "Olefins",
            "Propylene derivatives",
            "Butadiene, butylenes, and pygas, derivatives",
            "Synthesis gas;syngas",
            "Utility systems",
            "petroleum and human society",
            "Alternatives to Petroleum",
            "Hydrocarbons",
            "How Hydrocarbons Burn",
            "Petroleum Composition",
            "The Chemistry of Petroleum Formation",
            "Bond Formation and Reaction Energy",
            "Fracking (Hydraulic Fracturing)",
            "Oil and natural gas",
            "New Exploration Methods for Oil and Gas",
            "History of Petroleum",
            "crude oil",
            "Where Our Oil Comes From",
            "Use of Oil",
            "hydrocarbon gas liquids",
            "Imports and Exports of Hydrocarbon Gas Liquids",
            "natural gas",
            "Liquefied Natural Gas",
            "Coal",
            "Gas Content and Type",
            "Nuclear",
            "Hydropower",
            "Petroleum Equipment",
            "geothermal",
            "Solar",
            "Solar Thermal Power Plants",
            "Petroleum analysis laboratory.",
            "Petroleum Pipeline Services",
            "Pipeline Contamination Testing",
            "Natural Gas Testing"


    };
    /**
     * 73 asset pages. Indexes 0 to 42 map to petroleum6/1 to 43, and indexes 43 to 72 map to
     * petroleum2/1 to 30. So index 42, "Utility systems", opens petroleum6/43.htm, and index 43,
     * "petroleum and human society", opens petroleum2/1.htm. Adding a title without a matching
     * link here shifts every later pairing.
     */
    static final String[] topics_links = new String[]{

            "file:///android_asset/petroleum6/1.htm",
            "file:///android_asset/petroleum6/2.htm",
            "file:///android_asset/petroleum6/3.htm",
            "file:///android_asset/petroleum6/4.htm",
            "file:///android_asset/petroleum6/5.htm",
            "file:///android_asset/petroleum6/6.htm",
            "file:///android_asset/petroleum6/7.htm",
            "file:///android_asset/petroleum6/8.htm",
            "file:///android_asset/petroleum6/9.htm",
            "file:///android_asset/petroleum6/10.htm",
            "file:///android_asset/petroleum6/11.htm",
            "file:///android_asset/petroleum6/12.htm",
            "file:///android_asset/petroleum6/13.htm",
            "file:///android_asset/petroleum6/14.htm",
            "file:///android_asset/petroleum6/15.htm",
            "file:///android_asset/petroleum6/16.htm",
            "file:///android_asset/petroleum6/17.htm",
            "file:///android_asset/petroleum6/18.htm",
            "file:///android_asset/petroleum6/19.htm",
            "file:///android_asset/petroleum6/20.htm",
            "file:///android_asset/petroleum6/21.htm",
            "file:///android_asset/petroleum6/22.htm",
            "file:///android_asset/petroleum6/23.htm",
            "file:///android_asset/petroleum6/24.htm",
            "file:///android_asset/petroleum6/25.htm",
            "file:///android_asset/petroleum6/26.htm",
            "file:///android_asset/petroleum6/27.htm",
            "file:///android_asset/petroleum6/28.htm",
            "file:///android_asset/petroleum6/29.htm",
            "file:///android_asset/petroleum6/30.htm",
            "file:///android_asset/petroleum6/31.htm",
            "file:///android_asset/petroleum6/32.htm",
            "file:///android_asset/petroleum6/33.htm",
            "file:///android_asset/petroleum6/34.htm",
            "file:///android_asset/petroleum6/35.htm",
            "file:///android_asset/petroleum6/36.htm",
            "file:///android_asset/petroleum6/37.htm",
            "file:///android_asset/petroleum6/38.htm",
            "file:///android_asset/petroleum6/39.htm",
            "file:///android_asset/petroleum6/40.htm",
            "file:///android_asset/petroleum6/41.htm",
            "file:///android_asset/petroleum6/42.htm",
            "file:///android_asset/petroleum6/43.htm",
            "file:///android_asset/petroleum2/1.htm",
            "file:///android_asset/petroleum2/2.htm",
            "file:///android_asset/petroleum2/3.htm",
            "file:///android_asset/petroleum2/4.htm",
            "file:///android_asset/petroleum2/5.htm",
            "file:///android_asset/petroleum2/6.htm",
            "file:///android_asset/petroleum2/7.htm",
            "file:///android_asset/petroleum2/8.htm",
            "file:///android_asset/petroleum2/9.htm",
            "file:///android_asset/petroleum2/10.htm",
            "file:///android_asset/petroleum2/11.htm",
            "file:///android_asset/petroleum2/12.htm",
            "file:///android_asset/petroleum2/13.htm",
            "file:///android_asset/petroleum2/14.htm",
            "file:///android_asset/petroleum2/15.htm",
            "file:///android_asset/petroleum2/16.htm",
            "file:///android_asset/petroleum2/17.htm",
            "file:///android_asset/petroleum2/18.htm",
            "file:///android_asset/petroleum2/19.htm",
            "file:///android_asset/petroleum2/20.htm",
            "file:///android_asset/petroleum2/21.htm",
            "file:///android_asset/petroleum2/22.htm",
            "file:///android_asset/petroleum2/23.htm",
            "file:///android_asset/petroleum2/24.htm",
            "file:///android_asset/petroleum2/25.htm",
            "file:///android_asset/petroleum2/26.htm",
            "file:///android_asset/petroleum2/27.htm",
            "file:///android_asset/petroleum2/28.htm",
            "file:///android_asset/petroleum2/29.htm",
            "file:///android_asset/petroleum2/30.htm"


    };




    /**
     * Pairs the images from basic_concepts_topics_images with the two string arrays by index. The
     * loop runs to the typed array's length, so that resource may hold at most 73 entries. A 74th
     * would make names[i] throw ArrayIndexOutOfBoundsException, while fewer leave the trailing
     * titles unlisted.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();
        String[] names = topics_name;
        String[] linkarray = topics_links;
        Resources resources = ctx.getResources();
        TypedArray drw_arr = resources.obtainTypedArray(R.array.basic_concepts_topics_images);

        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // -1 comes back when entry i is not a resource reference, and getDrawable then throws
            // Resources.NotFoundException for it.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = names[i];
            obj.linkarray = linkarray[i];
            // Both the resource id and the loaded drawable are stored on the object, and every
            // row's drawable is loaded here before the list is shown.
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // Recycled after the loop, the only place its entries are read, since a recycled typed
        // array must not be accessed again.
        drw_arr.recycle();
        // Shuffling the finished objects rather than the source arrays keeps each title, link and
        // image together, and the static arrays keep their order across calls.
        Collections.shuffle(items);
        return items;
    }

}
