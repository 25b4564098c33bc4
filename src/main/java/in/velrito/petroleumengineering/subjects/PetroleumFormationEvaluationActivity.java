/*
 * Lists thirty formation evaluation and well logging topics with images, in a random order, and
 * opens the detail screen for whichever row is tapped. onCreate sets the shared layout, calls
 * initComponent to attach the layout manager, adapter and click listener, then loads a banner ad.
 * getPeopleData zips the petro_formation_evaluation_topics_images resource array with topics_name
 * and topics_links by index, then shuffles the rows. A tap passes that row's asset URL and title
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
import java.util.Collections;
import java.util.List;

public class PetroleumFormationEvaluationActivity extends AppCompatActivity {

    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * Index i of this array belongs with index i of topics_links and of the image resource array.
     * For example, index 0 "Role of petrophysicist" opens petroleum_formation_evaluation/1.htm, so
     * entries must be edited in step across all three.
     */
    static final String topics_name[] = {"Role of petrophysicist", "Development petrophysics", "Resistivity and spontaneous (SP) logging",
            "Advantages of Petroleum","How does the Repeat Formation Test (RFT) work?","Disadvantages of Petroleum",
            "Radioactive Waste Material From Oil and Gas Drilling","Petroleum Equipment", "Production logging", "Fundamentals of production logging", "Types of logs", "Casing inspection logs",
            "Nuclear magnetic resonance (NMR) logging", "Radioactive tracer logging", "Standard interpretation", "Fluid typing with NMR logging", "Definition of Well Logging", "Types of Well Logs",
            "ARCHITECTURE OF INTWEL ANALYZER", "Well log interpretation", "Density-neutron log porosity", "Density logging", "Effect of Sand invasion on Oil Well Production", "Tornado chart",
    "What does USIT mean?","THE SONIC OR ACOUSTIC LOG","Reflection and Refraction","Sonic Tools","Borehole Compensated Sonic (BHC) Tool","Long Spacing Sonic (LSS) Tool"};

    /**
     * Thirty URLs, one per title, following the pattern petroleum_formation_evaluation/(i+1).htm
     * under the app's packaged assets.
     */
    static final String topics_links[] = {"file:///android_asset/petroleum_formation_evaluation/1.htm",
            "file:///android_asset/petroleum_formation_evaluation/2.htm",
            "file:///android_asset/petroleum_formation_evaluation/3.htm",
            "file:///android_asset/petroleum_formation_evaluation/4.htm",
            "file:///android_asset/petroleum_formation_evaluation/5.htm",
            "file:///android_asset/petroleum_formation_evaluation/6.htm",
            "file:///android_asset/petroleum_formation_evaluation/7.htm",
            "file:///android_asset/petroleum_formation_evaluation/8.htm",
            "file:///android_asset/petroleum_formation_evaluation/9.htm",
            "file:///android_asset/petroleum_formation_evaluation/10.htm",
            "file:///android_asset/petroleum_formation_evaluation/11.htm",
            "file:///android_asset/petroleum_formation_evaluation/12.htm",
            "file:///android_asset/petroleum_formation_evaluation/13.htm",
            "file:///android_asset/petroleum_formation_evaluation/14.htm",
            "file:///android_asset/petroleum_formation_evaluation/15.htm",
            "file:///android_asset/petroleum_formation_evaluation/16.htm",
            "file:///android_asset/petroleum_formation_evaluation/17.htm",
            "file:///android_asset/petroleum_formation_evaluation/18.htm",

            "file:///android_asset/petroleum_formation_evaluation/19.htm",
            "file:///android_asset/petroleum_formation_evaluation/20.htm",
            "file:///android_asset/petroleum_formation_evaluation/21.htm",
            "file:///android_asset/petroleum_formation_evaluation/22.htm",
            "file:///android_asset/petroleum_formation_evaluation/23.htm",
            "file:///android_asset/petroleum_formation_evaluation/24.htm",
            "file:///android_asset/petroleum_formation_evaluation/25.htm",
            "file:///android_asset/petroleum_formation_evaluation/26.htm",
            "file:///android_asset/petroleum_formation_evaluation/27.htm",
            "file:///android_asset/petroleum_formation_evaluation/28.htm",
            "file:///android_asset/petroleum_formation_evaluation/29.htm",
            "file:///android_asset/petroleum_formation_evaluation/30.htm",


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first because both findViewById calls that follow, for R.id.recyclerView and
        // R.id.adView_general, resolve against this layout.
        setContentView(R.layout.activity_general_concepts);

        initComponent();

        //Initialize the AdView
        AdView mAdView = findViewById(R.id.adView_general);
        // Visibility is set explicitly before loading, and the AdRequest is built with defaults
        // only.
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    /**
     * Runs once from onCreate and stores the list view and adapter in the fields before
     * registering the tap listener.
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
            @Override
            public void onItemClick(View view, ListObject obj, int position) {

                // Taps are resolved from obj, not position, so the shuffle in getPeopleData never
                // mismatches a title and its page. The application context only identifies
                // DetailActivity, and the launch itself goes through this activity.
                Intent intent1 = new Intent(PetroleumFormationEvaluationActivity.this.getApplicationContext(), DetailActivity.class);
                // The "url" and "value" keys carry the asset URL and the displayed title to the
                // detail screen.
                intent1.putExtra("url", obj.linkarray);
                intent1.putExtra("value", obj.name);

                startActivity(intent1);
            }
        });
    }

    /**
     * Static, so it needs only a Context for resources. It returns a fresh shuffled list on each
     * call, and each ListObject keeps its own image id, drawable, title and link.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();

        TypedArray drw_arr = ctx.getResources().obtainTypedArray(R.array.petro_formation_evaluation_topics_images);
        String[] nme_arr = topics_name;
        String[] paths = topics_links;

        // Bounded by the image array's length, so that array must hold no more than the thirty
        // titles and links or indexing throws ArrayIndexOutOfBoundsException; extra titles beyond
        // it are simply not shown.
        for (int i = 0; i < drw_arr.length(); i++) {
            ListObject obj = new ListObject();
            // If entry i is not a resource reference, the default -1 is stored, and the
            // getDrawable call below then throws Resources.NotFoundException.
            obj.image = drw_arr.getResourceId(i, -1);
            obj.name = nme_arr[i];
            obj.linkarray = paths[i];
            obj.imageDrw = ctx.getResources().getDrawable(obj.image);
            items.add(obj);
        }
        // Releases the TypedArray, which must not be read after this call.
        drw_arr.recycle();
        // The shuffle runs after each row is fully built, so the rows are reordered as whole
        // objects and the three fields of each stay together.
        Collections.shuffle(items);
        return items;
    }
}
