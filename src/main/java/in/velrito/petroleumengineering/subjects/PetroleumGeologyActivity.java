/*
 * Shows a list of petroleum geology topics and opens the tapped topic's bundled HTML page in
 * DetailActivity. onCreate inflates the shared layout, initComponent fills the RecyclerView from
 * getPeopleData and wires the click handler, and showAds then loads a banner. getPeopleData
 * combines three parallel sources by index (the image resource array, topics_name and
 * topics_links) into ListObject items and shuffles them, so the order changes on every build. The
 * click handler reads name and link from the tapped object, which keeps the shuffle harmless.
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

public class PetroleumGeologyActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * Entry i belongs with topics_links[i] and with entry i of the image array, so adding or
     * removing a title means editing all three at the same index. The 45 titles match 25 pages in
     * the first asset folder followed by 20 in geology_2.
     */
    static final String[] topics_name = new String[]{
            "Introduction to Petroleum Geology",
            "A Brief Petroleum History",
            "Accumulations of Organic Matter",
            "Breakdown of Organic Matter",
            "Formation of Source Rocks",
            "Migration of Petroleum",
            "Porosity and Permeability",
            "External Geometry of Reservoir Rocks",
            "Carbonate Reservoirs",
            "Drilling for Oil and Gas",
            "Oil Reserves \u2013 How Long Will Conventional Oil Last?",
            "The Future of Petroleum Geoscience",
            "Sedimentary Geochemistry",
            "Isotopes",
            "Clay Minerals",
            "Mechanical Weathering",
            "Importance of Biogenic Activity",
            "Meteoric Water Flow and Mineral Dissolution",
            "Prediction of Reservoir Quality",
            "Practical Predictions of Reservoir Quality and Porosity Depth Curves",
            "Geochemistry of Carbonate Minerals",
            "Geological Range",
            "Modern Environments of Carbonate Sedimentation",
            "Pelagic Carbonate",
            "Meteoric Water Flow and Diagenesis",
            "What Is Earth Science?",
            "The Importance of Earth Science",
            "Origin and Evolution of Earth",
            "Properties of Minerals",
            "Identifying minerals by physical properties",
            "What are Minerals?",
            "Classification of igneous rocks",
            "Sedimentary Environment",
            "What Is Plate Tectonics?",
            "Structural Geology",
            "Folds Geometry",
            "JOINTS",
            "Petroleum Traps",
            "Types of sedimentary basins",
            "An Introduction to Stratigraphy",
            "Stratigraphic Classification and nomenclature",
            "Some basic Definitions of Stratigraphic",
            "Types of Biostratigraphic Zones",
            "Chronostratigraphic units and Geological Time units",
            "Elements of petroleum geology",
    };

    static final String[] topics_links = new String[]{
            "file:///android_asset/petroleum_geology/1.htm",
            "file:///android_asset/petroleum_geology/2.htm",
            "file:///android_asset/petroleum_geology/3.htm",
            "file:///android_asset/petroleum_geology/4.htm",
            "file:///android_asset/petroleum_geology/5.htm",
            "file:///android_asset/petroleum_geology/6.htm",
            "file:///android_asset/petroleum_geology/7.htm",
            "file:///android_asset/petroleum_geology/8.htm",
            "file:///android_asset/petroleum_geology/9.htm",
            "file:///android_asset/petroleum_geology/10.htm",
            "file:///android_asset/petroleum_geology/11.htm",
            "file:///android_asset/petroleum_geology/12.htm",
            "file:///android_asset/petroleum_geology/13.htm",
            "file:///android_asset/petroleum_geology/14.htm",
            "file:///android_asset/petroleum_geology/15.htm",
            "file:///android_asset/petroleum_geology/16.htm",
            "file:///android_asset/petroleum_geology/17.htm",
            "file:///android_asset/petroleum_geology/18.htm",
            "file:///android_asset/petroleum_geology/19.htm",
            "file:///android_asset/petroleum_geology/20.htm",
            "file:///android_asset/petroleum_geology/21.htm",
            "file:///android_asset/petroleum_geology/22.htm",
            "file:///android_asset/petroleum_geology/23.htm",
            "file:///android_asset/petroleum_geology/24.htm",
            "file:///android_asset/petroleum_geology/25.htm",
            "file:///android_asset/petroleum_geology/geology_2/1.htm",
            "file:///android_asset/petroleum_geology/geology_2/2.htm",
            "file:///android_asset/petroleum_geology/geology_2/3.htm",
            "file:///android_asset/petroleum_geology/geology_2/4.htm",
            "file:///android_asset/petroleum_geology/geology_2/5.htm",
            "file:///android_asset/petroleum_geology/geology_2/6.htm",
            "file:///android_asset/petroleum_geology/geology_2/7.htm",
            "file:///android_asset/petroleum_geology/geology_2/8.htm",
            "file:///android_asset/petroleum_geology/geology_2/9.htm",
            "file:///android_asset/petroleum_geology/geology_2/10.htm",
            "file:///android_asset/petroleum_geology/geology_2/11.htm",
            "file:///android_asset/petroleum_geology/geology_2/12.htm",
            "file:///android_asset/petroleum_geology/geology_2/13.htm",
            "file:///android_asset/petroleum_geology/geology_2/14.htm",
            "file:///android_asset/petroleum_geology/geology_2/15.htm",
            "file:///android_asset/petroleum_geology/geology_2/16.htm",
            "file:///android_asset/petroleum_geology/geology_2/17.htm",
            "file:///android_asset/petroleum_geology/geology_2/18.htm",
            "file:///android_asset/petroleum_geology/geology_2/19.htm",
            "file:///android_asset/petroleum_geology/geology_2/20.htm",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before initComponent and showAds, since both look up views in this
        // layout; otherwise findViewById returns null and the next call throws. The layout is
        // shared with other subject screens, so it must keep the recyclerView and adView_general
        // ids.
        setContentView(R.layout.activity_general_concepts);


        initComponent();
        showAds();
    }

    private void showAds(){
        AdView mAdView = findViewById(R.id.adView_general);
        // The banner is made visible whatever visibility the layout gives it, then loaded with a
        // request that has no extra parameters.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //  set data and list adapter
        mAdapter = new AdapterListBasic(this,  getPeopleData(this));
        // The list is built once per onCreate, so a recreated activity, for example after
        // rotation, gets a freshly shuffled list.
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {

                // Name and link come from the tapped object rather than from position, so they
                // always match the row shown. The receiving activity must read them under the same
                // "url" and "value" keys.
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value",obj.name);
                startActivity(intent);

            }
        });

    }

    /**
     * Returns a new list on each call and needs only a Context for resources. For example, the
     * item named "Isotopes" carries link .../14.htm wherever the shuffle puts it.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.petro_geology_topics_images);
        String[] top_names = topics_name;
        String[] top_links = topics_links;

        // The image array's length drives the loop, so it must not exceed 45. More entries throw
        // ArrayIndexOutOfBoundsException at top_names[i], and fewer drop the last topics.
        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // The value is -1 when entry i is not a resource reference, and getDrawable(-1) would
            // then throw Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = top_names[i];
            obj.linkarray = top_links[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // The TypedArray is released here and must not be read afterward, which is why every value
        // is copied into the items first.
        drw_arr.recycle();

        // The shuffle runs only after name, link and image are bundled in each object, so they
        // stay paired. Shuffling the arrays separately would mismatch them.
        Collections.shuffle(items);

        return items;
    }
}
