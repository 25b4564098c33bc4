/*
 * Builds a scrolling list of thermodynamics topics and opens a detail screen for whichever row is
 * tapped. onCreate inflates the shared layout, then initComponent asks getPeopleData for the rows,
 * attaches them to an AdapterListBasic and installs a click listener, and only then a banner ad is
 * requested. getPeopleData joins three parallel sources by index: a drawable resource array,
 * topics_name and topics_links, then shuffles the joined rows. The click handler sends the tapped
 * row's own link and title on in an Intent, so the shuffled order never changes what opens.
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

public class ChemicalEnggThermodynamicsActivity extends AppCompatActivity {

    /**
     * Row titles. Entry i belongs with entry i of topics_links and of the
     * chemical_engg_topics_images resource array, so an insertion or deletion here must be
     * mirrored in both, or titles will open the wrong page. Both string arrays hold 32 entries.
     */
    static final String[] topics_name = {
            "THERMODYNAMICS",
            "What is Thermodynamic Property – Definition",
            "Thermodynamic State",
            "What is Thermodynamic Equilibrium?",
            "Two property Rule in Thermodynamics",
            "Internal Energy",
            "Temperature Scale",
            "Pure Substances",
            "Principle of Corresponding States (PCS)",
            "What is a Phase In Substance?",
            "What is the state principle for simple compressible systems?",
            "COMPRESSIBILITY FACTOR",
            "Phase Diagrams of Pure Substances",
            "Mollier Diagram for Water-Steam",
            "First Law of Thermodynamics",
            "Heat Engine and Heat Pumps",
            "What is the Second Law of Thermodynamics?",
            "What is Kelvin Planck Statement?",
            "Reversible and Irreversible Process",
            "Carnot’s Theorem",
            "Defining Entropy (S) through the Clausius Inequality",
            "Thermodynamic potentials",
            "The Maxwell relations",
            "Gibbs' Phase Rule",
            "The Clausius-Clapeyron Equation:",
            "Gibbs Free Energy and Other Thermodynamic Functions",
            "Internal Energy (E), Enthalpy (H), Entropy (S), Volume (V) of Phases and Reactions",
            "Infinite Dilution",
            "Henry's law",
            "PHASE EQUILIBRIUM",
            "Boiling Point Elevation and Freezing Point Depression",
            "Multiple Chemical Sensitivity",
    };


    static final String[] topics_links = {
            "file:///android_asset/chemical_engg_thermodynamics/1.htm",
            "file:///android_asset/chemical_engg_thermodynamics/2.htm",
            "file:///android_asset/chemical_engg_thermodynamics/3.htm",
            "file:///android_asset/chemical_engg_thermodynamics/4.htm",
            "file:///android_asset/chemical_engg_thermodynamics/5.htm",
            "file:///android_asset/chemical_engg_thermodynamics/6.htm",
            "file:///android_asset/chemical_engg_thermodynamics/7.htm",
            "file:///android_asset/chemical_engg_thermodynamics/8.htm",
            "file:///android_asset/chemical_engg_thermodynamics/9.htm",
            "file:///android_asset/chemical_engg_thermodynamics/10.htm",
            "file:///android_asset/chemical_engg_thermodynamics/11.htm",
            "file:///android_asset/chemical_engg_thermodynamics/12.htm",
            "file:///android_asset/chemical_engg_thermodynamics/13.htm",
            "file:///android_asset/chemical_engg_thermodynamics/14.htm",
            "file:///android_asset/chemical_engg_thermodynamics/15.htm",
            "file:///android_asset/chemical_engg_thermodynamics/16.htm",
            "file:///android_asset/chemical_engg_thermodynamics/17.htm",
            "file:///android_asset/chemical_engg_thermodynamics/18.htm",
            "file:///android_asset/chemical_engg_thermodynamics/19.htm",
            "file:///android_asset/chemical_engg_thermodynamics/20.htm",
            "file:///android_asset/chemical_engg_thermodynamics/21.htm",
            "file:///android_asset/chemical_engg_thermodynamics/22.htm",
            "file:///android_asset/chemical_engg_thermodynamics/23.htm",
            "file:///android_asset/chemical_engg_thermodynamics/24.htm",
            "file:///android_asset/chemical_engg_thermodynamics/25.htm",
            "file:///android_asset/chemical_engg_thermodynamics/26.htm",
            "file:///android_asset/chemical_engg_thermodynamics/27.htm",
            "file:///android_asset/chemical_engg_thermodynamics/28.htm",
            "file:///android_asset/chemical_engg_thermodynamics/29.htm",
            "file:///android_asset/chemical_engg_thermodynamics/30.htm",
            "file:///android_asset/chemical_engg_thermodynamics/31.htm",
            "file:///android_asset/chemical_engg_thermodynamics/32.htm",
    };

    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initComponent and the ad lookup, because both find their
        // views in it and findViewById would return null without it.
        setContentView(R.layout.activity_general_concepts);
        initComponent();
        AdView adView = findViewById(R.id.adView_general);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(ChemicalEnggThermodynamicsActivity.this));

        //set data and list adapter
        List<ListObject> items = getPeopleData(this);
        mAdapter = new AdapterListBasic(ChemicalEnggThermodynamicsActivity.this, items);
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value", obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * Static so any Context can build the list. The row count comes from the images resource
     * array, not the string arrays, so that array must not be longer than topics_name or
     * topics_links, or index i runs past their end. Each call returns a fresh list in a new random
     * order.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.chemical_engg_topics_images);
        String[] name_arr = topics_name;
        String[] linkarray_arr = topics_links;

        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = name_arr[i];
            obj.linkarray = linkarray_arr[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // Recycled only after the loop's last getResourceId call, since a TypedArray must not be
        // read once recycled.
        drw_arr.recycle();
        // Shuffling moves whole ListObjects, so each title stays tied to its own link and image;
        // only the display order changes, and it differs each time the activity is created.
        Collections.shuffle(items);
        return items;
    }


}
