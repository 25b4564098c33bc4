/*
 * Shows a shuffled list of petroleum refining and petrochemicals topics and opens the chosen
 * topic's local HTML page in DetailActivity. onCreate sets the shared layout before initComponent
 * and showAds, since both look up views in it. getPeopleData pairs each entry of the image
 * resource array with the title and link at the same index, then shuffles the finished objects.
 * The click handler takes its data from the tapped object, so rows and pages stay matched in any
 * order.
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

public class PetroleumRefiningPetrochemicalsActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * The 30 titles pair by index with topics_links and with petro_refining_topics_images.
     * Changing one array without the others shifts every later title onto the wrong page or image.
     */
    static final String[] topics_name = new String[]{
            "The process of crude oil refining",
            "Structure of the World Energy Demand Estimation Model",
            "Structure of the Petroleum Refining/Trade Flow Model",
            "Outline of the petroleum refining model",
            "Crude oil prices",
            "Characterization Factors",
            "TBP/ASTM distillation curves",
            "Fractional distillation of crude oil",
            "Equilibrium Flash Vaporization (EFV)",
            "TBP, ASTM, and EFV Compared",
            "Inverted Yield Curve",
            "What does this signal for crude oil?",
            "Crude oil desalting",
            "Vacuum distillation is a key part of the petroleum refining process",
            "Reflux and Reflux Ratio",
            "Vacuum Distillation Column",
            "Yield Estimation of Crude Oil",
            "ASTM Petroleum Test Methods",
            "Types of Hydrotherapy",
            "Benefits and Uses of Hydrotherapy",
            "Visbreaking",
            "Catalytic Cracking Processes",
            "Fluid Catalytic Cracking (FCC)",
            "Catalytic Reforming Processes",
            "Catalytic Hydrocracking",
            "Uses of Hydrocracking",
            "Understanding Naphtha and Ethane Cracking Processes",
            "Polymerization",
            "Isomerization",
            "HYDROGEN PRODUCTION BY STEAM REFORMING"
    };

    /**
     * All 30 pages sit in one asset folder, numbered 1 to 30 in the same order as the titles.
     */
    static final String[] topics_links = new String[]{
            "file:///android_asset/petroleum_refining_and_petrochemicals/1.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/2.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/3.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/4.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/5.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/6.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/7.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/8.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/9.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/10.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/11.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/12.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/13.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/14.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/15.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/16.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/17.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/18.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/19.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/20.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/21.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/22.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/23.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/24.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/25.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/26.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/27.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/28.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/29.htm",
            "file:///android_asset/petroleum_refining_and_petrochemicals/30.htm",
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // findViewById in initComponent and showAds depends on this layout already being set. The
        // shared layout must still provide the recyclerView and adView_general ids.
        setContentView(R.layout.activity_general_concepts);


        initComponent();
        showAds();
    }

    private void showAds(){
        AdView mAdView = findViewById(R.id.adView_general);
        // The banner is made visible and then loaded with a plain request that has no added
        // parameters.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // Rows are stacked vertically. Without a layout manager no items would be laid out.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        //  set data and list adapter
        mAdapter = new AdapterListBasic(this,  getPeopleData(this));
        recyclerView.setAdapter(mAdapter);

        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {

                // The title and link are read from the tapped object, which stays correct after
                // the shuffle, whereas indexing the arrays by position would open the wrong page.
                // The extras go under "url" and "value".
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value",obj.name);
                startActivity(intent);

            }
        });

    }

    /**
     * Builds a new shuffled list on each call, for example when the activity is recreated.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.petro_refining_topics_images);
        String[] top_names = topics_name;
        String[] top_links = topics_links;

        // The image array's length sets the count, so it must not exceed 30. A 31st entry would
        // throw ArrayIndexOutOfBoundsException, and fewer would hide the last topics.
        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // A default of -1 means "not a resource", which makes the getDrawable call below throw
            // Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = top_names[i];
            obj.linkarray = top_links[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // After recycle the TypedArray must not be read, so it comes after the loop has copied
        // everything out.
        drw_arr.recycle();

        // Shuffling whole objects keeps each title, link and image together. For example,
        // "Visbreaking" still opens .../21.htm wherever it lands.
        Collections.shuffle(items);

        return items;
    }
}
