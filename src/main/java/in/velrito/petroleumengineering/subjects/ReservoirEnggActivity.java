/*
 * Builds a shuffled list of reservoir-engineering topics and opens the chosen topic's page.
 * onCreate has initComponent fill a RecyclerView from getPeopleData, then loads a banner ad.
 * getPeopleData joins three parallel sources by index: an image resource array and the static
 * topics_name and topics_links arrays. A tap passes the tapped item's link and title to
 * DetailActivity.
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

public class ReservoirEnggActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        initComponent();
        // The ad view is looked up in the layout set above, so setContentView must run before this
        // line.
        AdView adView = this.findViewById(R.id.adView_general);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    /**
     * Entry i pairs with topics_links[i] and image i of reservoir_topics_images, so all three must
     * keep the same order and a new topic needs an entry in each.
     */
    static final String[] topics_name = {"BASIC CONCEPTS IN RESERVOIR ENGINEERING", "FLUID PRESSURE REGIMES", "OIL RECOVERY: RECOVERY FACTOR",
            "VOLUMETRIC GAS RESERVOIR ENGINEERING", "The Z-factor correlation of Standing and Katz", "APPLICATION OF THE REAL GAS EQUATION OF STATE",
            "GAS MATERIAL BALANCE: RECOVERY FACTOR", "HYDROCARBON PHASE BEHAVIOUR","DEFINITION OF THE BASIC PVT PARAMETERS",
            "COLLECTION OF FLUID SAMPLES", "DETERMINATION OF THE BASIC PVT PARAMETERS IN THE LABORATORY", "GENERAL FORM OF THE MATERIAL BALANCE EQUATION FOR A HYDROCARBON RESERVOIR",
            "THE MATERIAL BALANCE EXPRESSED AS A LINEAR EQUATION", "GASCAP DRIVE", "NATURAL WATER DRIVE", "COMPACTION DRIVE AND RELATED PORE COMPRESSIBILITY PHENOMENA",
            "FLUID POTENTIAL", "TWO-PHASE FLOW: EFFECTIVE AND RELATIVE PERMEABILITIES", "THE MECHANICS OF SUPPLEMENTARY RECOVERY", "DERIVATION OF THE BASIC RADIAL DIFFERENTIAL EQUATION",
            "CONDITIONS OF SOLUTION", "SEMI-STEADY STATE SOLUTION", "STEADY STATE SOLUTION", "THE STABILIZED INFLOW EQUATIONS", "GENERALIZED FORM OF INFLOW EQUATION UNDER SEMI-STEADY STATE CONDITIONS"};

    /**
     * Holds 25 links, one per title, where index k opens page k+1; for example, "FLUID PRESSURE
     * REGIMES" at index 1 opens 2.htm.
     */
    static final String[] topics_links = {"file:///android_asset/reservoir_engg/1.htm", "file:///android_asset/reservoir_engg/2.htm", "file:///android_asset/reservoir_engg/3.htm",
            "file:///android_asset/reservoir_engg/4.htm", "file:///android_asset/reservoir_engg/5.htm", "file:///android_asset/reservoir_engg/6.htm",
            "file:///android_asset/reservoir_engg/7.htm" , "file:///android_asset/reservoir_engg/8.htm","file:///android_asset/reservoir_engg/9.htm",
            "file:///android_asset/reservoir_engg/10.htm" , "file:///android_asset/reservoir_engg/11.htm" , "file:///android_asset/reservoir_engg/12.htm",
            "file:///android_asset/reservoir_engg/13.htm" , "file:///android_asset/reservoir_engg/14.htm" , "file:///android_asset/reservoir_engg/15.htm",
            "file:///android_asset/reservoir_engg/16.htm" , "file:///android_asset/reservoir_engg/17.htm" , "file:///android_asset/reservoir_engg/18.htm",
            "file:///android_asset/reservoir_engg/19.htm","file:///android_asset/reservoir_engg/20.htm","file:///android_asset/reservoir_engg/21.htm",
            "file:///android_asset/reservoir_engg/22.htm","file:///android_asset/reservoir_engg/23.htm","file:///android_asset/reservoir_engg/24.htm",
            "file:///android_asset/reservoir_engg/25.htm"};


    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The items arrive already shuffled, so adapter positions don't match array indexes.
        mAdapter = new AdapterListBasic(this, getPeopleData(this));
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                // "url" and "value" are the keys the receiving activity must use to read the link
                // and the title.
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value", obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * Returns one ListObject per entry of reservoir_topics_images, in random order.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.reservoir_topics_images);
        String[] name_arr = topics_name;
        String[] link_arr = topics_links;
        // The image array sets the loop count, so it must hold no more than 25 entries or
        // name_arr[i] throws ArrayIndexOutOfBoundsException; titles past the image count are left
        // out.
        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // A non-resource entry yields -1, and getDrawable then throws
            // Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = name_arr[i];
            obj.linkarray = link_arr[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // This runs only after the last getResourceId call, because a recycled TypedArray must not
        // be read again.
        drw_arr.recycle();
        // Shuffling whole objects keeps each image, title and link together, so only the display
        // order changes.
        Collections.shuffle(items);
        return items;
    }
}
