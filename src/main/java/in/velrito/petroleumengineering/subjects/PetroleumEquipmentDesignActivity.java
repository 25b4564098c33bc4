/*
 * Presents thirty equipment design topics as an image list in random order and opens the detail
 * screen for the tapped one. onCreate inflates the shared general-concepts layout, fills the list
 * via initComponent, then loads a banner ad. getPeopleData pairs each entry of the
 * petro_equip_design_topics_images array with the title and asset URL at the same index. It then
 * shuffles the finished rows. The click handler sends the row's own URL and title to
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

public class PetroleumEquipmentDesignActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * Titles are matched by index with topics_links and the image array. "Equipment Design"
     * appears at both index 3 and index 7; the two rows stay distinct because each carries its own
     * link, 4.htm and 8.htm.
     */
    static final String topics_name[] = {"Fired Heater","Condensers","Heat Transfer Equipment","Equipment Design","Advantages and Disadvantages of Condensers","Water Cooled","Evaporative",
            "Equipment Design","Equipment Design in Advantages and Disadvantages", "Reboiler Theory", "Types of Reboilers", "Kettle Type Reboiler","Heat-Balance Calculations","Design and Optimization of Separators","THICKENERS",
            "Filtration Process in the Petroleum Industry","Absorption and Stripping", "Mass Transfer Distillation", "Cooling Tower", "Using a Tray Dryer to Investigate Convective and Conductive Heat Transfer","Internal Reflux Evaporation",
    "CRYSTALLIZATION", "Single Crystals", "Processes Affecting Crystals", "Sperical Packed-Bed Reactors", "Fluid Catalytic Cracking (FCC)", "Pressure Vessels", "Plant Layout", "Types of Plant Layout",
            "Pipe Material"};

    /**
     * Index i maps to petroleum_equipment_design/(i+1).htm; for example, index 29 "Pipe Material"
     * maps to 30.htm.
     */
    static final String topics_links[] = {"file:///android_asset/petroleum_equipment_design/1.htm",
            "file:///android_asset/petroleum_equipment_design/2.htm",
            "file:///android_asset/petroleum_equipment_design/3.htm",
            "file:///android_asset/petroleum_equipment_design/4.htm",
            "file:///android_asset/petroleum_equipment_design/5.htm",
            "file:///android_asset/petroleum_equipment_design/6.htm",
            "file:///android_asset/petroleum_equipment_design/7.htm",
            "file:///android_asset/petroleum_equipment_design/8.htm",
            "file:///android_asset/petroleum_equipment_design/9.htm",
            "file:///android_asset/petroleum_equipment_design/10.htm",
            "file:///android_asset/petroleum_equipment_design/11.htm",
            "file:///android_asset/petroleum_equipment_design/12.htm",
            "file:///android_asset/petroleum_equipment_design/13.htm",
            "file:///android_asset/petroleum_equipment_design/14.htm",
            "file:///android_asset/petroleum_equipment_design/15.htm",
            "file:///android_asset/petroleum_equipment_design/16.htm",

            "file:///android_asset/petroleum_equipment_design/17.htm",

            "file:///android_asset/petroleum_equipment_design/18.htm",
            "file:///android_asset/petroleum_equipment_design/19.htm",
            "file:///android_asset/petroleum_equipment_design/20.htm",
            "file:///android_asset/petroleum_equipment_design/21.htm",
            "file:///android_asset/petroleum_equipment_design/22.htm",
            "file:///android_asset/petroleum_equipment_design/23.htm",
            "file:///android_asset/petroleum_equipment_design/24.htm",
            "file:///android_asset/petroleum_equipment_design/25.htm",
            "file:///android_asset/petroleum_equipment_design/26.htm",
            "file:///android_asset/petroleum_equipment_design/27.htm",
            "file:///android_asset/petroleum_equipment_design/28.htm",
            "file:///android_asset/petroleum_equipment_design/29.htm",
            "file:///android_asset/petroleum_equipment_design/30.htm",


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout must provide R.id.recyclerView and R.id.adView_general, the ids looked up
        // after it is set.
        setContentView(R.layout.activity_general_concepts);

        initComponent();

        //Initialize the AdView
        AdView mAdView = findViewById(R.id.adView_general);
        // The banner is forced visible, then a default AdRequest with no extra options is loaded
        // after the list is already built.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //set adapter
        List<ListObject> basicData = getPeopleData(this);
        mAdapter = new AdapterListBasic(this, basicData);
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            // obj is the tapped row, and its link and title are used directly, so the shuffled
            // display order cannot send a tap to another topic's page.
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                Intent intent1 = new Intent(PetroleumEquipmentDesignActivity.this.getApplicationContext(), DetailActivity.class);
                // The detail screen gets the asset URL under "url" and the title under "value".
                intent1.putExtra("url", obj.linkarray);
                intent1.putExtra("value", obj.name);

                startActivity(intent1);
            }
        });
    }

    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        // The image count sets the row count, so this resource array must not be longer than the
        // thirty titles, or nme_arr[i] throws ArrayIndexOutOfBoundsException.
        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.petro_equip_design_topics_images);
        String[] nme_arr = topics_name;
        String[] paths = topics_links;

        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // A -1 from a non-resource entry would make getDrawable throw
            // Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = nme_arr[i];
            obj.linkarray = paths[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // Recycled before the shuffle; from here on only the built ListObjects are used.
        drw_arr.recycle();

        // Shuffling happens after every field is set, so title, link and image move together. Each
        // call, and so each onCreate, gives a new random order.
        Collections.shuffle(items);

        return items;
    }
}
