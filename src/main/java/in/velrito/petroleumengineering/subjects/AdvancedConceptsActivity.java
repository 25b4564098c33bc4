/*
 * Shows a shuffled list of article topics and opens the chosen one in DetailActivity. onCreate
 * sets the layout, initComponent fills the RecyclerView from getPeopleData and wires the click
 * handler, and then a banner ad is requested. getPeopleData pairs entry i of the image resource
 * array with entry i of topics_name and topics_links in one ListObject. Each row therefore carries
 * its own title, asset page and picture through the shuffle.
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

public class AdvancedConceptsActivity extends AppCompatActivity {

    private AdapterListBasic mAdapter;
    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is shared with BasicConceptsActivity. It must provide the recyclerView and
        // adView_general ids, or findViewById returns null and the following calls throw.
        setContentView(R.layout.activity_general_concepts);
            initComponent();

        AdView mAdView = findViewById(R.id.adView_general);
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));




        // The list is rebuilt and reshuffled on each onCreate, so the order changes whenever the
        // activity is recreated, for example on rotation.
        List<ListObject> items = getPeopleData(this);



        mAdapter = new AdapterListBasic(this, items);
        recyclerView.setAdapter(mAdapter);




        // The handler uses the clicked object rather than pos. pos is a row position in the
        // shuffled list and does not index topics_name or topics_links.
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
     * 35 titles, index-aligned with topics_links, so inserting or removing one shifts every later
     * pairing.
     */
    static final String[] topics_name = new String[]{
            "Alternative Careers For Petroleum Engineers",
            "Petroleum Economics",
            "Petroleum Economics – Evaluation Methods",
            "Reservoir Simulation Model Setup Learning Objectives",
            "Gridding and Well Modelling Learning Objectives",
            "Numerical Methods in Reservoir Simulation Learning Objectives",
            "Petroleum Economics – Uncertainty and Risk",
            "Geology",
            "Reservoir Simulation Learning Objectives",
            "Basic Concepts In Reservoir Engineering",
            "Eight shifts that would result in a much more rapid global energy transition",
            "Geopolitics can lead to a hundred-dollar oil world, but can it sustain it?",
            "Canadian crude not feeling the love from higher global prices",
            "Refiners still strong in second quarter, outlook bright for rest of year",
            "Who is paying for the biofuels mandate?",
            "Diesel demand: still growing globally despite Dieselgate",
            "5 key signposts that will set the cost of the marginal barrel of oil in the long term",
            "Bacteria lead the way to more efficient oil production",
            "What Can Be Made from One Barrel of Oil?",
            "Get Fracking!",
            "254 Companies Bid For Purchase Of Nigerian Crude Grades",
            "Oil Price Reaches $70 For First Time Since 2014",
            "Eterna Plc Launches First Made In Nigeria Castrol Oil Brand",
            "FG Directs NCDMB To Achieve 100% Offshore Platform Fabrication By 2027",
            "Venezuela’s proposed 'petro' is a risky bet, with purported combination of cryptocurrency, oil reserves",
            "Blockchain could become disruption technology for energy companies",
            "Big data could help operators prepare offshore assets for hurricanes",
            "Service companies vie for market share of digital technologies",
            "“Digital twin” defined for the oil field",
            "Deloitte’s hacking report underscores cybersecurity threat to oil and gas companies",
            "Oil and gas industry lags new trend of chief digital officers",
            "Statoil outlines digitalization strategy toward 2020, spearheads E&P effort",
            "WannaCry attack brings cybersecurity to front, center for upstream oil industry",
            "Exxon Mobil’s Halsey: Oil patch’s digital transformation will be comparable to horizontal drilling’s tech revolution",
            "Shell uses real-time data for early detection of underreamer failure in deepwater Gulf of Mexico"

    };
    /**
     * 35 local asset pages. Indexes 0 to 16 map to petroleum3/1 to 17, and indexes 17 to 34 map to
     * petroleum4/1 to 18. So index 16, "5 key signposts...", opens petroleum3/17.htm, and index
     * 17, "Bacteria lead the way...", opens petroleum4/1.htm.
     */
    static final String[] topics_links = new String[]{
            "file:///android_asset/petroleum3/1.htm",
            "file:///android_asset/petroleum3/2.htm",
            "file:///android_asset/petroleum3/3.htm",
            "file:///android_asset/petroleum3/4.htm",
            "file:///android_asset/petroleum3/5.htm",
            "file:///android_asset/petroleum3/6.htm",
            "file:///android_asset/petroleum3/7.htm",
            "file:///android_asset/petroleum3/8.htm",
            "file:///android_asset/petroleum3/9.htm",
            "file:///android_asset/petroleum3/10.htm",
            "file:///android_asset/petroleum3/11.htm",
            "file:///android_asset/petroleum3/12.htm",
            "file:///android_asset/petroleum3/13.htm",
            "file:///android_asset/petroleum3/14.htm",
            "file:///android_asset/petroleum3/15.htm",
            "file:///android_asset/petroleum3/16.htm",
            "file:///android_asset/petroleum3/17.htm",
            "file:///android_asset/petroleum4/1.htm",
            "file:///android_asset/petroleum4/2.htm",
            "file:///android_asset/petroleum4/3.htm",
            "file:///android_asset/petroleum4/4.htm",
            "file:///android_asset/petroleum4/5.htm",
            "file:///android_asset/petroleum4/6.htm",
            "file:///android_asset/petroleum4/7.htm",
            "file:///android_asset/petroleum4/8.htm",
            "file:///android_asset/petroleum4/9.htm",
            "file:///android_asset/petroleum4/10.htm",
            "file:///android_asset/petroleum4/11.htm" ,
            "file:///android_asset/petroleum4/12.htm",
            "file:///android_asset/petroleum4/13.htm",
            "file:///android_asset/petroleum4/14.htm",
            "file:///android_asset/petroleum4/15.htm",
            "file:///android_asset/petroleum4/16.htm",
            "file:///android_asset/petroleum4/17.htm",
            "file:///android_asset/petroleum4/18.htm"

    };



    /**
     * Builds one ListObject per entry of advanced_concepts_topics_images. The loop length comes
     * from that resource, so it must not have more entries than the two string arrays, or names[i]
     * throws ArrayIndexOutOfBoundsException. Titles beyond its length are never listed.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();
        String[] names = topics_name;
        String[] linkarray = topics_links;
        Resources resources = ctx.getResources();
        TypedArray drw_arr = resources.obtainTypedArray(R.array.advanced_concepts_topics_images);

        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // An entry that is not a resource reference yields -1, and getDrawable(-1) then throws
            // Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = names[i];
            obj.linkarray = linkarray[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // Recycled only after the loop's last getResourceId call, since a typed array must not be
        // read once it is returned to the pool.
        drw_arr.recycle();
        // Shuffling after pairing keeps each title, link and image together while randomising
        // their order.
        Collections.shuffle(items);
        return items;
    }

}
