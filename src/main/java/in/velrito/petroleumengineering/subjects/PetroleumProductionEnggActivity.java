/*
 * Shows a list of petroleum production engineering topics, each opening a local HTML page in
 * DetailActivity. onCreate sets the shared layout, then initComponent builds the list and click
 * handling, and showAds loads the banner. getPeopleData walks the image resource array and takes
 * the title and link at the same index from the two static arrays, building one ListObject per
 * entry. Unlike the other subject screens, it returns the items in array order without shuffling,
 * so row i shows topics_name[i].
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
import java.util.List;

public class PetroleumProductionEnggActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * The 56 titles are matched by position with topics_links and with the
     * petro_production_topics_images array. A title inserted in the middle shifts every later
     * pairing unless the link and image arrays change at the same index.
     */
    static final String[] topics_name = new String[]{
            "The Role of Petroleum Production Engineering",
            "Components of the Petroleum Production System",
            "Fluid Saturations",
            "Classification of Reservoirs",
            "Areal Extent",
            "Permeability",
            "The Zone near the Well, the Sandface, and the Well Completion",
            "The Surface Equipment",
            "Well Productivity and Production Engineering",
            "Units and Conversions",
            "Properties of Fluid-Containing Rocks",
            "Formation Resistivity Factor",
            "Total Reservolr Compressibility",
            "Resistivity Index",
            "Surface and lnterfaclal Tensions",
            "Wettability and Contact Angle",
            "Capillary Pressure",
            "Effective Penneabllitles",
            "Important Pressure Transient Analysls Equations",
            "Petroleum Reservoir Definltlons",
            "Empirical Estimates of Primary Oil Recovery",
            "Material Balance Equations in Oil or Combination Reservoirs",
            "FLUID MOVEMENT IN WATERFLOODED RESERVOIRS",
            "Areal or Pattern Sweep Efficiency (E)",
            "NATURAL FLOW PERFORMANCE",
            "Wellhead",
            "Christmas Tree or Wellhead?",
            "WellHead Valves",
            "Packers",
            "Types of packers",
            "How Does Well Completion Work?",
            "Perforating",
            "Conventional Vs. Unconventional",
            "Perforation Fundamentals \u2013 Basic Knowledge about Perforation Used in Oil and Gas Industry",
            "Open Hole Completion vs. Cased Hole Completion",
            "Cased Hole Completions",
            "How the Oil and Gas Industry Works",
            "USES OF LIQUID NITROGEN & ITS WORKING PRINCIPLE",
            "Definition - What does Downhole Tools mean?",
            "DOWNHOLE MATERIAL SELECTION SERVICES",
            "Well Head Installation Video",
            "Intelligent wells",
            "Petroleum Production Optimization",
            "Innovations",
            "Gas well deliverability",
            "Isochronal tests for gas wells",
            "SURFACE WELL TESTING",
            "Introduction to IPR and VLP",
            "Multiphase Flow Properties & Pressure Gradient Calculation",
            "Tubing Selection, Design, and Installation",
            "Flow through chokes",
            "Nodal analysis",
            "Scale problems in production",
            "Formation damage from paraffins and asphaltenes",
            "Formation damage",
            "Sand control techniques"
    };
    /**
     * The first 25 links use the petroleum_production_engg folder and the remaining 31 use the
     * sibling folder petroleum_production_engg_2, numbered from 1 again. For example, title 26,
     * "Wellhead", opens petroleum_production_engg_2/1.htm.
     */
    static final String[] topics_links = new String[]{
            "file:///android_asset/petroleum_production_engg/1.htm",
            "file:///android_asset/petroleum_production_engg/2.htm",
            "file:///android_asset/petroleum_production_engg/3.htm",
            "file:///android_asset/petroleum_production_engg/4.htm",
            "file:///android_asset/petroleum_production_engg/5.htm",
            "file:///android_asset/petroleum_production_engg/6.htm",
            "file:///android_asset/petroleum_production_engg/7.htm",
            "file:///android_asset/petroleum_production_engg/8.htm",
            "file:///android_asset/petroleum_production_engg/9.htm",
            "file:///android_asset/petroleum_production_engg/10.htm",
            "file:///android_asset/petroleum_production_engg/11.htm",
            "file:///android_asset/petroleum_production_engg/12.htm",
            "file:///android_asset/petroleum_production_engg/13.htm",
            "file:///android_asset/petroleum_production_engg/14.htm",
            "file:///android_asset/petroleum_production_engg/15.htm",
            "file:///android_asset/petroleum_production_engg/16.htm",
            "file:///android_asset/petroleum_production_engg/17.htm",
            "file:///android_asset/petroleum_production_engg/18.htm",
            "file:///android_asset/petroleum_production_engg/19.htm",
            "file:///android_asset/petroleum_production_engg/20.htm",
            "file:///android_asset/petroleum_production_engg/21.htm",
            "file:///android_asset/petroleum_production_engg/22.htm",
            "file:///android_asset/petroleum_production_engg/23.htm",
            "file:///android_asset/petroleum_production_engg/24.htm",
            "file:///android_asset/petroleum_production_engg/25.htm",
            "file:///android_asset/petroleum_production_engg_2/1.htm",
            "file:///android_asset/petroleum_production_engg_2/2.htm",
            "file:///android_asset/petroleum_production_engg_2/3.htm",
            "file:///android_asset/petroleum_production_engg_2/4.htm",
            "file:///android_asset/petroleum_production_engg_2/5.htm",
            "file:///android_asset/petroleum_production_engg_2/6.htm",
            "file:///android_asset/petroleum_production_engg_2/7.htm",
            "file:///android_asset/petroleum_production_engg_2/8.htm",
            "file:///android_asset/petroleum_production_engg_2/9.htm",
            "file:///android_asset/petroleum_production_engg_2/10.htm",
            "file:///android_asset/petroleum_production_engg_2/11.htm",
            "file:///android_asset/petroleum_production_engg_2/12.htm",
            "file:///android_asset/petroleum_production_engg_2/13.htm",
            "file:///android_asset/petroleum_production_engg_2/14.htm",
            "file:///android_asset/petroleum_production_engg_2/15.htm",
            "file:///android_asset/petroleum_production_engg_2/16.htm",
            "file:///android_asset/petroleum_production_engg_2/17.htm",
            "file:///android_asset/petroleum_production_engg_2/18.htm",
            "file:///android_asset/petroleum_production_engg_2/19.htm",
            "file:///android_asset/petroleum_production_engg_2/20.htm",
            "file:///android_asset/petroleum_production_engg_2/21.htm",
            "file:///android_asset/petroleum_production_engg_2/22.htm",
            "file:///android_asset/petroleum_production_engg_2/23.htm",
            "file:///android_asset/petroleum_production_engg_2/24.htm",
            "file:///android_asset/petroleum_production_engg_2/25.htm",
            "file:///android_asset/petroleum_production_engg_2/26.htm",
            "file:///android_asset/petroleum_production_engg_2/27.htm",
            "file:///android_asset/petroleum_production_engg_2/28.htm",
            "file:///android_asset/petroleum_production_engg_2/29.htm",
            "file:///android_asset/petroleum_production_engg_2/30.htm",
            "file:///android_asset/petroleum_production_engg_2/31.htm",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must be set before initComponent and showAds call findViewById, or both
        // lookups return null. It is the same layout the other subject screens use, so it has to
        // contain both the recyclerView and adView_general ids.
        setContentView(R.layout.activity_general_concepts);


        initComponent();
        // The ad request is issued only after the list adapter is attached.
        showAds();
    }

    private void showAds(){
        AdView mAdView = findViewById(R.id.adView_general);
        // The banner is shown regardless of its visibility in the layout XML.
        mAdView.setVisibility(View.VISIBLE);
        // A default request, with no keywords or other parameters added.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // A vertical LinearLayoutManager gives one topic per row. A RecyclerView without any
        // layout manager draws nothing.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //  set data and list adapter
        mAdapter = new AdapterListBasic(this,  getPeopleData(this));
        // The data list is built fresh each time onCreate runs, including when the activity is
        // recreated.
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {

                // The extras come from the ListObject the adapter passes in, not from looking up
                // position in the arrays. This stays correct even if the list order ever changes.
                // The detail screen has to query the same "url" and "value" key strings.
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value",obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * Reads image references from resources and pairs each with the title and link at the same
     * index. Here index 0 yields "The Role of Petroleum Production Engineering" with
     * .../petroleum_production_engg/1.htm, and the list keeps that order.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        // The XML array of drawable references decides how many rows exist, since its length
        // bounds the loop below.
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.petro_production_topics_images);
        String[] top_names = topics_name;
        String[] top_links = topics_links;

        // Precondition: the image array has at most 56 entries, the length of both string arrays.
        // With 57, top_names[56] throws ArrayIndexOutOfBoundsException. With fewer, the trailing
        // topics never appear.
        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // A fallback of -1 is used when an entry is not a resource reference, and getDrawable
            // on it would then throw Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = top_names[i];
            obj.linkarray = top_links[i];
            // Each drawable is decoded up front, so all 56 images are loaded before the adapter
            // sees the list.
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // Releases the TypedArray back to the framework. It must not be accessed afterward, and
        // every value it held is already copied into the items.
        drw_arr.recycle();
        return items;
    }
}
