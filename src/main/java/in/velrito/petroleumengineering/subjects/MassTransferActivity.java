/*
 * Lists mass transfer topics in a vertical RecyclerView and opens the selected topic's bundled
 * HTML page in DetailActivity. getPeopleData builds ListObject rows by reading the title, link and
 * mass_transfer_topics_images entry at the same index, then randomises their order. initComponent
 * connects the rows to an AdapterListBasic whose click listener passes the row's link and title in
 * an Intent. onCreate inflates the layout, runs initComponent and then requests a banner ad.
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

public class MassTransferActivity extends AppCompatActivity {
    private RecyclerView recyclerView;
    private AdapterListBasic mAdapter;

    /**
     * Twenty-five titles. Their order must match topics_links and the image array, since the three
     * are joined only by index.
     */
    static final String[] topics_name = new String[]{
            "What Is Mass Transfer?",
            "FICK’S LAW OF DIFFUSION",
            "Unsteady state Diffusion",
            "MASS TRANSFER COEFFICIENTS",
            "CORRELATION FOR CONVECTIVE MASS TRANSFER COEFFICIENT",
            "Correlation of mass transfer coefficients for single cylinder",
            "Mass transfer coefficient in hollow-fiber membrane module",
            "THEORIES OF MASS TRANSFER",
            "Penetration theory",
            "Surface Renewal Theory",
            "INTERPHASE MASS TRANSFER THEORY",
            "Two-film Resistance Theory",
            "Design of packed tower",
            "Design of packed tower based on overall mass transfer coefficient",
            "Counter-current multi-stage absorption (Tray absorber)",
            "Continuous contact equipment",
            "Absorption with chemical reaction",
            "Absorption accompanied by irreversible first-order reaction",
            "Absorption accompanied by irreversible mth order reactions:",
            "Various situations at the interface during reactions:",
            "Absorption resistance",
            "Continuous distillation columns",
            "Multi-stage Continuous distillation-Binary system",
            "Analysis of binary distillation in tray towers:",
            "Analysis of binary distillation by Ponchon-Savarit Method"

    };//25

    /**
     * Link i is mass_transfer/(i+1).htm. For example, index 11, "Two-film Resistance Theory",
     * opens mass_transfer/12.htm.
     */
    static final String[] topics_links = new String[]{
            "file:///android_asset/mass_transfer/1.htm",
            "file:///android_asset/mass_transfer/2.htm",
            "file:///android_asset/mass_transfer/3.htm",
            "file:///android_asset/mass_transfer/4.htm",
            "file:///android_asset/mass_transfer/5.htm",
            "file:///android_asset/mass_transfer/6.htm",
            "file:///android_asset/mass_transfer/7.htm",
            "file:///android_asset/mass_transfer/8.htm",
            "file:///android_asset/mass_transfer/9.htm",
            "file:///android_asset/mass_transfer/10.htm",
            "file:///android_asset/mass_transfer/11.htm",
            "file:///android_asset/mass_transfer/12.htm",
            "file:///android_asset/mass_transfer/13.htm",
            "file:///android_asset/mass_transfer/14.htm",
            "file:///android_asset/mass_transfer/15.htm",
            "file:///android_asset/mass_transfer/16.htm",
            "file:///android_asset/mass_transfer/17.htm",
            "file:///android_asset/mass_transfer/18.htm",
            "file:///android_asset/mass_transfer/19.htm",
            "file:///android_asset/mass_transfer/20.htm",
            "file:///android_asset/mass_transfer/21.htm",
            "file:///android_asset/mass_transfer/22.htm",
            "file:///android_asset/mass_transfer/23.htm",
            "file:///android_asset/mass_transfer/24.htm",
            "file:///android_asset/mass_transfer/25.htm",


    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The recycler and the ad view are both found in this layout, so it has to be inflated
        // before initComponent runs.
        setContentView(R.layout.activity_general_concepts);

        initComponent();

        // The ad is set visible and loaded after the list exists, using an AdRequest built with
        // defaults.
        AdView mAdView = findViewById(R.id.adView_general);
        mAdView.setVisibility(View.VISIBLE);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

    }

    private void initComponent() {
        recyclerView = findViewById(R.id.recyclerView);
        // Rows are laid out only once a layout manager is set; LinearLayoutManager gives one
        // vertical column.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));


        //set data and list adapter
        mAdapter = new AdapterListBasic(MassTransferActivity.this, getPeopleData(MassTransferActivity.this));
        recyclerView.setAdapter(mAdapter);


        // on item list clicked
        mAdapter.setOnItemClickListener(new AdapterListBasic.OnItemClickListener() {
            @Override
            public void onItemClick(View view, ListObject obj, int position) {
                // The position argument is not used, because the list is shuffled; the page comes
                // from the clicked object itself. DetailActivity gets the URL under "url" and the
                // title under "value".
                Intent intent = new Intent(getApplicationContext(), DetailActivity.class);
                intent.putExtra("url", obj.linkarray);
                intent.putExtra("value", obj.name);
                startActivity(intent);
            }
        });

    }

    /**
     * Creates one row per entry in mass_transfer_topics_images. That array may hold at most 25
     * entries, the size of the name and link arrays, or name[i] throws
     * ArrayIndexOutOfBoundsException. Topics past its length never appear. The Context is needed
     * only to read resources.
     */
    public static List<ListObject> getPeopleData(Context ctx) {
        List<ListObject> items = new ArrayList<>();
        TypedArray img = ctx.getResources().obtainTypedArray(R.array.mass_transfer_topics_images);
        String[] name = topics_name;
        String[] links = topics_links;
        for (int i = 0; i < img.length(); i++) {
            ListObject obj = new ListObject();
            // If the entry is not a resource reference, this yields -1, and the getDrawable call
            // below then throws Resources.NotFoundException.
            obj.image = (img.getResourceId(i, -1));
            obj.name = (name[i]);
            obj.linkarray = (links[i]);
            obj.imageDrw = (ctx.getResources().getDrawable(obj.image));
            items.add(obj);
        }
        // The TypedArray is freed here, after the loop has read every id, and must not be touched
        // again.
        img.recycle();
        // Shuffling after the pairing keeps each title with its link and image. The row order
        // differs on every call, so it is not stable across activity recreations.
        Collections.shuffle(items);
        return items;
    }
}
