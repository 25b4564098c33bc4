/*
 * Lists the fluid mechanics topics in random order and opens the tapped topic's HTML asset in
 * DetailActivity. onCreate inflates the shared general-concepts layout, calls initComponent to
 * fill the RecyclerView and wire the click listener, and then requests a banner ad. getPeopleData
 * reads the fluid_mechanics_topics_images resource array and uses each index to pick the title
 * from topics_name and the URL from topics_links, then shuffles the rows. Clicks use the
 * ListObject passed in, not its position, so the shuffle never misroutes a tap.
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

public class FluidMechanicsActivity extends AppCompatActivity {

    /**
     * 55 titles, matched by index to the 55 URLs in topics_links and to the images resource array;
     * adding a title without a link and image at the same index shifts every later pairing.
     */
    static final String[] topics_name = {
            "Fluid Mechanics:",
            "Basic Properties Of Fluids",
            "Hydrostatics",
            "Differential manometers",
            "Archimedes’ principle",
            "Surface tension of liquids",
            "Fluid as a continuum",
            "Properties of fluid",
            "Viscosity",
            "Newton 's Viscosity Law",
            "Non - Newtonian fluids",
            "Capillarity",
            "Vapour Pressure",
            "System and control volume",
            "Basic equations of fluid statics",
            "Manometers: Pressure Measuring Devices",
            "Hydrostatic force on submerged surfaces",
            "Stability",
            "Characteristics of a fluid",
            "Absolute system of units",
            "Compressibility",
            "Force to tear a cylinder",
            "Equiaccelerated straight-line motion",
            "Rotational motion",
            "Equation of momentum",
            "FLOW PROPERTIES OF FLUIDS",
            "Eulerian and Lagrangian description of fluid motion",
            "The velocity field",
            "The acceleration field",
            "Motion of an infinitesimal fluid particle",
            "Rotational motion, vorticity field",
            "Relationships between the acceleration- and the vorticity fields",
            "The transport theorem",
            "The principle of conservation of mass",
            "The balance of momentum",
            "The balance of angular momentum",
            "The balance of kinetic energy",
            "The principle of conservation of energy",
            "The balance of entropy",
            "Mechanical equilibrium of fluids",
            "The perfect fluid",
            "Eulers equation",
            "The Bernoulli equation",
            "Simple applications of the Bernoulli equation",
            "The Cauchy-Lagrange integral of Eulers equation",
            "Kelvins vortex theorem",
            "The law of conservation of energy for perfect fluid flow",
            "The Vazsonyi-Crocco equation",
            "Small perturbations at the speed of sound",
            "Dynamical similarity of ideal gas flows",
            "Critical flow variables",
            "Variation in area for isentropic flow",
            "High velocity gas flow in pipes with friction",
            "Shock surfaces",
            "Kinematics of motion of singular surfaces: the speed of displacement",

    };


    /**
     * The first 25 URLs point into fluid_mechanics and the remaining 30 into petroleum1, so the
     * split falls between topics_name indexes 24 and 25: index 24, "Equation of momentum", opens
     * fluid_mechanics/25.htm, while index 25, "FLOW PROPERTIES OF FLUIDS", opens petroleum1/1.htm.
     */
    static final String[] topics_links = {
            "file:///android_asset/fluid_mechanics/1.htm",
            "file:///android_asset/fluid_mechanics/2.htm",
            "file:///android_asset/fluid_mechanics/3.htm",
            "file:///android_asset/fluid_mechanics/4.htm",
            "file:///android_asset/fluid_mechanics/5.htm",
            "file:///android_asset/fluid_mechanics/6.htm",
            "file:///android_asset/fluid_mechanics/7.htm",
            "file:///android_asset/fluid_mechanics/8.htm",
            "file:///android_asset/fluid_mechanics/9.htm",
            "file:///android_asset/fluid_mechanics/10.htm",
            "file:///android_asset/fluid_mechanics/11.htm",
            "file:///android_asset/fluid_mechanics/12.htm",
            "file:///android_asset/fluid_mechanics/13.htm",
            "file:///android_asset/fluid_mechanics/14.htm",
            "file:///android_asset/fluid_mechanics/15.htm",
            "file:///android_asset/fluid_mechanics/16.htm",
            "file:///android_asset/fluid_mechanics/17.htm",
            "file:///android_asset/fluid_mechanics/18.htm",
            "file:///android_asset/fluid_mechanics/19.htm",
            "file:///android_asset/fluid_mechanics/20.htm",
            "file:///android_asset/fluid_mechanics/21.htm",
            "file:///android_asset/fluid_mechanics/22.htm",
            "file:///android_asset/fluid_mechanics/23.htm",
            "file:///android_asset/fluid_mechanics/24.htm",
            "file:///android_asset/fluid_mechanics/25.htm",

            "file:///android_asset/petroleum1/1.htm",
            "file:///android_asset/petroleum1/2.htm",
            "file:///android_asset/petroleum1/3.htm",
            "file:///android_asset/petroleum1/4.htm",
            "file:///android_asset/petroleum1/5.htm",
            "file:///android_asset/petroleum1/6.htm",
            "file:///android_asset/petroleum1/7.htm",
            "file:///android_asset/petroleum1/8.htm",
            "file:///android_asset/petroleum1/9.htm",
            "file:///android_asset/petroleum1/10.htm",
            "file:///android_asset/petroleum1/11.htm",
            "file:///android_asset/petroleum1/12.htm",
            "file:///android_asset/petroleum1/13.htm",
            "file:///android_asset/petroleum1/14.htm",
            "file:///android_asset/petroleum1/15.htm",
            "file:///android_asset/petroleum1/16.htm",
            "file:///android_asset/petroleum1/17.htm",
            "file:///android_asset/petroleum1/18.htm",
            "file:///android_asset/petroleum1/19.htm",
            "file:///android_asset/petroleum1/20.htm",
            "file:///android_asset/petroleum1/21.htm",
            "file:///android_asset/petroleum1/22.htm",
            "file:///android_asset/petroleum1/23.htm",
            "file:///android_asset/petroleum1/24.htm",
            "file:///android_asset/petroleum1/25.htm",
            "file:///android_asset/petroleum1/26.htm",
            "file:///android_asset/petroleum1/27.htm",
            "file:///android_asset/petroleum1/28.htm",
            "file:///android_asset/petroleum1/29.htm",
            "file:///android_asset/petroleum1/30.htm",
    };

    /**
     * Both are assigned in initComponent and kept for the activity's lifetime; the adapter's
     * listener is set once, right after it is attached.
     */
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_general_concepts);
        // Runs after setContentView because it finds the RecyclerView in that layout; the ad is
        // requested afterwards, so the list is already in place when loadAd starts.
        initComponent();
        AdView adView = findViewById(R.id.adView_general);
        adView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(FluidMechanicsActivity.this));

        //set data and list adapter
        List<ListObject> items = getPeopleData(this);
        mAdapter = new AdapterListBasic(FluidMechanicsActivity.this, items);
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            // obj is the tapped row's own ListObject, so its linkarray and name always belong
            // together; position refers to the shuffled list and is not used.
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
     * The loop runs drw_arr.length() times, so with the 55 titles and 55 links the images array
     * may hold at most 55 entries; a 56th would make name_arr[55] throw. Fewer images simply drop
     * the last topics.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.fluid_mechanics_topics_images);
        String[] name_arr = topics_name;
        String[] linkarray_arr = topics_links;

        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = name_arr[i];
            obj.linkarray = linkarray_arr[i];
            // Each row carries both the raw resource id and the Drawable resolved from it here.
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        drw_arr.recycle();
        // Shuffled after the TypedArray is recycled and every row is built, so each row keeps its
        // own title, link and image; only the order shown changes, and it is different each time
        // the activity is created.
        Collections.shuffle(items);
        return items;
    }

}
