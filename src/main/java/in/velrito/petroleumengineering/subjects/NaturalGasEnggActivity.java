/*
 * Shows a scrollable list of sixty natural gas and LPG topics, each with an image, and opens a
 * detail screen for the tapped topic. onCreate inflates the shared layout, builds the list through
 * initComponent, then requests a banner ad. getPeopleData joins three parallel sources by index:
 * an image resource array, topics_name and topics_links. The i-th title, image and asset page
 * together form one ListObject. The tap handler forwards that object's link and title in an Intent
 * to DetailActivity.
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

public class NaturalGasEnggActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    /**
     * Holds the rows built by getPeopleData; the click listener is registered on it right after it
     * is created.
     */
    private AdapterListBasic mAdapter;

    /**
     * Topic titles, paired by position with topics_links and with the natural_gas_topics_images
     * resource array, so entry 0 "Origin Of Natural Gas" goes with natural_gas_engg/1.htm. Adding,
     * removing or reordering a title needs the same change in the other two, or rows show the
     * wrong page or image.
     */
    static final String topics_name[] = {"Origin Of Natural Gas","Inorganic formation","Composition of Natural Gas","Compressibility Factor / Z Factor","Petroleum Reserves Estimation Methods","Volumetric Method To Estimate Volume In Place and Reserves",
            "Production of natural gas", "Oil and Condensate Removal","Natural Gas Liquid Fractionation","Environmental Impacts of Natural Gas","Land use and wildlife", "Separating Oil, Natural Gas and Water",
            "What is gas condensate", "How is natural gas transported", "What is sweep efficiency?", "Katy Gas Field", "Acid Gas Removal", "Metal Oxides", "Slurry", "Process design overview for upgrading a gas-to-methanol facility",
            "recovery","Natural Gas Dehydration and Sweetening", "Cryogenic Air Separation", "Coating, Sealants , Adhesives", "Refrigerant Dehydration", "What are NGLs?","LEAN OIL ABSORPTION", "Why is CNG called as clean fuel?", "Coal and Petroleum","Why is conservation of natural resources important?",
    "Oil&Gas Well Drilling", "Well planning", "Drilling Rig Systems", "DRILLING FLUID PROPERTIES & FUNCTIONS", "Types of petroleum",
            "What is LPG? Liquefied Petroleum Gas",
            "How is LPG Made?  What is the Production Process?",
            "LPG Composition - What is LPG made of?",
            "Difference Between LPG vs Natural Gas",
            "What is the Difference Between Methane and Natural Gas?",
            "What is Natural Gas - Methane Gas?  Types of Natural Gas (Methane & NGLs)",
            "What is the Difference between LNG and LPG in the Container?",
            "History of Propane - LPG Gas",
            "Butane vs Propane vs Isobutane - What is Butane?",
            "Butane vs Propane Gas - What are the Differences?",
            "LPG Tank Sizes - Bulk LPG Tank Storage - LP Tank - LPG Storage Vessel Sizes",
            "Commercial LPG Gas Suppliers - Bulk LPG Supply - Industrial Gas Suppliers",
            "Agricultural Uses for LPG",
            "LPG Gas for Flame Weeding", "A Brief History of Natural Gas",
            "Storage and Transportation of Crude Oil, Natural Gases, Liquid Petroleum Products and Other Chemicals",
            "Storage tank fire protection",
            "Crude oil and petroleum products marine vessels",
            "Petroleum production Prospecting And Exploration",
            "The Oil Well","Recovery Of Oil And Gas","Autogas - LPG Fuel for Gas Cars","LPG Vehicle Safety","How to Beat the Petrol Price Cycle", "LPG vs Petrol Savings Calculator"};

    static final String topics_links[] = {"file:///android_asset/natural_gas_engg/1.htm",
            "file:///android_asset/natural_gas_engg/2.htm",
            "file:///android_asset/natural_gas_engg/3.htm",
            "file:///android_asset/natural_gas_engg/4.htm",
            "file:///android_asset/natural_gas_engg/5.htm",
             "file:///android_asset/natural_gas_engg/6.htm",
            "file:///android_asset/natural_gas_engg/7.htm",
            "file:///android_asset/natural_gas_engg/8.htm",
                "file:///android_asset/natural_gas_engg/9.htm",
            "file:///android_asset/natural_gas_engg/10.htm",
                "file:///android_asset/natural_gas_engg/11.htm",
            "file:///android_asset/natural_gas_engg/12.htm",
                "file:///android_asset/natural_gas_engg/13.htm",
            "file:///android_asset/natural_gas_engg/14.htm",
                "file:///android_asset/natural_gas_engg/15.htm",
            "file:///android_asset/natural_gas_engg/16.htm",
                "file:///android_asset/natural_gas_engg/17.htm",
            "file:///android_asset/natural_gas_engg/18.htm",
                "file:///android_asset/natural_gas_engg/19.htm",
            "file:///android_asset/natural_gas_engg/20.htm",
                "file:///android_asset/natural_gas_engg/21.htm",
            "file:///android_asset/natural_gas_engg/22.htm",
                "file:///android_asset/natural_gas_engg/23.htm",
            "file:///android_asset/natural_gas_engg/24.htm",
                "file:///android_asset/natural_gas_engg/25.htm",
            "file:///android_asset/natural_gas_engg/26.htm",
                "file:///android_asset/natural_gas_engg/27.htm",
            "file:///android_asset/natural_gas_engg/28.htm",
                "file:///android_asset/natural_gas_engg/29.htm",
            "file:///android_asset/natural_gas_engg/30.htm",
            "file:///android_asset/petroleum5/1.htm",
            "file:///android_asset/petroleum5/2.htm",
            "file:///android_asset/petroleum5/3.htm",
            "file:///android_asset/petroleum5/4.htm",
            "file:///android_asset/petroleum5/5.htm",
            "file:///android_asset/petroleum5/6.htm",
            "file:///android_asset/petroleum5/7.htm",
            "file:///android_asset/petroleum5/8.htm",
            "file:///android_asset/petroleum5/9.htm",
            "file:///android_asset/petroleum5/10.htm",
            "file:///android_asset/petroleum5/11.htm",
            "file:///android_asset/petroleum5/12.htm",
                "file:///android_asset/petroleum5/13.htm",
                "file:///android_asset/petroleum5/14.htm",
                "file:///android_asset/petroleum5/15.htm",
                "file:///android_asset/petroleum5/16.htm",
                "file:///android_asset/petroleum5/17.htm",
            "file:///android_asset/petroleum5/18.htm",
            "file:///android_asset/petroleum5/19.htm",
            "file:///android_asset/petroleum5/20.htm",
                "file:///android_asset/petroleum5/21.htm",
            "file:///android_asset/petroleum5/22.htm",
            "file:///android_asset/petroleum5/23.htm",
            "file:///android_asset/petroleum5/24.htm",
                "file:///android_asset/petroleum5/25.htm",
                "file:///android_asset/petroleum5/26.htm",
                "file:///android_asset/petroleum5/27.htm",
            "file:///android_asset/petroleum5/28.htm",
            "file:///android_asset/petroleum5/29.htm",
            "file:///android_asset/petroleum5/30.htm",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before any findViewById below; this layout has to contain both
        // R.id.recyclerView and R.id.adView_general.
        setContentView(R.layout.activity_general_concepts);

        initComponent();

        //Initialize the AdView
        AdView mAdView = findViewById(R.id.adView_general);
        // The banner is made visible here whatever visibility the layout declares, and the request
        // carries no extra targeting or options.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Wires the list with a vertical LinearLayoutManager, an adapter over the rows from
     * getPeopleData, and a tap listener that opens the detail screen.
     */
    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //set adapter
        List<ListObject> basicData = getPeopleData(this);
        mAdapter = new AdapterListBasic(this, basicData);
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            // Reads the link and title from the tapped ListObject itself rather than looking them
            // up by position, so the right page opens whatever order the rows are in.
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                // The application context only names the target component; startActivity is called
                // on this activity, so the detail screen opens in the current task.
                Intent intent1 = new Intent(NaturalGasEnggActivity.this.getApplicationContext(), DetailActivity.class);
                // The detail screen receives the asset URL under the key "url" and the title under
                // "value"; renaming either key changes what it gets.
                intent1.putExtra("url", obj.linkarray);
                intent1.putExtra("value", obj.name);

                startActivity(intent1);
            }
        });
    }

    /**
     * Builds one ListObject per entry of the image resource array, in array order with no
     * shuffling, so the list appears in the order of topics_name.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        // The TypedArray is recycled once the loop ends, and nothing may be read from it after
        // that.
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.natural_gas_topics_images);
        String[] nme_arr = topics_name;
        String[] paths = topics_links;

        // The loop count comes from the image array, not from the sixty titles. If the resource
        // array is longer, nme_arr[i] throws ArrayIndexOutOfBoundsException; if it is shorter, the
        // trailing topics are left out.
        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // -1 comes back when entry i is not a resource reference, and getDrawable(-1) would
            // then throw Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = nme_arr[i];
            obj.linkarray = paths[i];
            // The drawable is loaded once per row here, so each row carries both the resource id
            // and the loaded image.
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        drw_arr.recycle();

        return items;
    }
}
