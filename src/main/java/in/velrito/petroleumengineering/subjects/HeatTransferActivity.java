/*
 * Lists heat transfer and thermodynamics topics in a vertical RecyclerView; tapping a row opens
 * its local HTML page in DetailActivity. getPeopleData pairs titles, asset links and
 * heat_transfer_topics_images entries by index, wraps each triple in a ListObject and shuffles the
 * result. initComponent attaches that list through AdapterListBasic and wires the click handler.
 * onCreate must run initComponent after setContentView; it then requests a banner ad.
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

public class HeatTransferActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * Twenty-four titles. Position i must line up with topics_links[i] and image i, because
     * getPeopleData joins the three arrays by index alone.
     */
    static final String[] topics_name = new String[]{
            "Heat Transfer Defined",
            "How Heat Works",
            "Renewable and Non-Renewable Sources",
            "What is Thermodynamic Equilibrium?",
            "Specific Heat Defined",
            "What are Reversible and Irreversible Processes in Thermodynamics?",
            "Heat Falls from Higher to Lower",
            "Second Law of Thermodynamics Statement Based on Carnot’s Findings",
            "Definition of Thermodynamics",
            "What is the First Law of Thermodynamics?",
            "What Happens at Absolute Zero Temperature",
            "What is Heat Pump?",
            "Heat Transfer: Conduction",
            "Heat Transfer: Convection",
            "Heat Transfer: Radiation",
            "Thermal Conductivity, k",
            "Temperature Distributions in the Presence of Heat Sources",
            "Heat Transfer From a Fin",
            "Transient Heat Transfer (Convective Cooling or Heating)",
            "Some Considerations in Modeling Complex Physical Processes",
            "Heat Exchangers",
            "Radiation Heat Transfer (Heat transfer by thermal radiation)",
            "Analogy between Heat Transfer and Electric Circuits",
            "Combined Convection and Radiation"

    };//24

    /**
     * Each link follows heat_transfer/(i+1).htm. For example, index 12, "Heat Transfer:
     * Conduction", opens heat_transfer/13.htm.
     */
    static final String[] topics_links = new String[]{
            "file:///android_asset/heat_transfer/1.htm",
            "file:///android_asset/heat_transfer/2.htm",
            "file:///android_asset/heat_transfer/3.htm",
            "file:///android_asset/heat_transfer/4.htm",
            "file:///android_asset/heat_transfer/5.htm",
            "file:///android_asset/heat_transfer/6.htm",
            "file:///android_asset/heat_transfer/7.htm",
            "file:///android_asset/heat_transfer/8.htm",
            "file:///android_asset/heat_transfer/9.htm",
            "file:///android_asset/heat_transfer/10.htm",
            "file:///android_asset/heat_transfer/11.htm",
            "file:///android_asset/heat_transfer/12.htm",
            "file:///android_asset/heat_transfer/13.htm",
            "file:///android_asset/heat_transfer/14.htm",
            "file:///android_asset/heat_transfer/15.htm",
            "file:///android_asset/heat_transfer/16.htm",
            "file:///android_asset/heat_transfer/17.htm",
            "file:///android_asset/heat_transfer/18.htm",
            "file:///android_asset/heat_transfer/19.htm",
            "file:///android_asset/heat_transfer/20.htm",
            "file:///android_asset/heat_transfer/21.htm",
            "file:///android_asset/heat_transfer/22.htm",
            "file:///android_asset/heat_transfer/23.htm",
            "file:///android_asset/heat_transfer/24.htm",


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout supplies both R.id.recyclerView and R.id.adView_general, which the later
        // lookups depend on.
        setContentView(R.layout.activity_general_concepts);

        initComponent();

        AdView mAdView = findViewById(R.id.adView_general);
        // The ad view is forced visible before the request goes out, and the request is built with
        // default settings.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // A LinearLayoutManager is required for any rows to appear, and it places them in a single
        // vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        //set data and list adapter
        mAdapter = new AdapterListBasic(HeatTransferActivity.this, getPeopleData(HeatTransferActivity.this));
        recyclerView.setAdapter(mAdapter);


        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                // The clicked ListObject, not the position argument, supplies the page. Rows are
                // shuffled, so position does not match the array order.
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value", obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * Loops once per entry of heat_transfer_topics_images. That array must have at most 24 entries
     * to stay within topics_name and topics_links; fewer entries simply drop the trailing topics.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();
        TypedArray img = ctx.getResources().obtainTypedArray(R.array.heat_transfer_topics_images);
        String[] name = topics_name;
        String[] links = topics_links;
        for (int i = 0; i < img.length(); i++) {
            ListObject obj = new ListObject();
            // A non-resource entry gives -1, which makes the getDrawable call below throw
            // Resources.NotFoundException.
            obj.image = (img.getResourceId(i, -1));
            obj.name = (name[i]);
            obj.linkarray = (links[i]);
            obj.imageDrw = (ctx.getResources().getDrawable(obj.image));
            items.add(obj);
        }
        // Recycling is done once, after the loop, since the TypedArray cannot be used afterwards.
        img.recycle();
        // The shuffle runs after pairing, so each row keeps its own link and image while the
        // on-screen order varies between calls.
        Collections.shuffle(items);
        return items;
    }




}
