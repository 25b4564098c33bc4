/*
 * Builds the home screen from the subjects array. For each activity class it asks PackageManager
 * for the label the manifest declares for that component, and shows those labels in a plain
 * ListView. A tap starts the class at the tapped index. Labels are collected in array order, so a
 * row's position is also its class's index in subjects.
 */
package in.velrito.petroleumengineering;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import in.velrito.petroleumengineering.subjects.AdvancedConceptsActivity;
import in.velrito.petroleumengineering.subjects.BasicConceptsActivity;
import in.velrito.petroleumengineering.subjects.ChemicalEnggThermodynamicsActivity;
import in.velrito.petroleumengineering.subjects.DrillingOperationsActivity;
import in.velrito.petroleumengineering.subjects.FluidMechanicsActivity;
import in.velrito.petroleumengineering.subjects.GeophysicsActivity;
import in.velrito.petroleumengineering.subjects.HeatTransferActivity;
import in.velrito.petroleumengineering.subjects.IntroductionsActivity;
import in.velrito.petroleumengineering.subjects.MassTransferActivity;
import in.velrito.petroleumengineering.subjects.NaturalGasEnggActivity;
import in.velrito.petroleumengineering.subjects.PetroleumEquipmentDesignActivity;
import in.velrito.petroleumengineering.subjects.PetroleumFormationEvaluationActivity;
import in.velrito.petroleumengineering.subjects.PetroleumGeologyActivity;
import in.velrito.petroleumengineering.subjects.PetroleumProductionEnggActivity;
import in.velrito.petroleumengineering.subjects.PetroleumRefiningPetrochemicalsActivity;
import in.velrito.petroleumengineering.subjects.ReservoirEnggActivity;

/**
 * The start screen: lists the subjects by the labels the manifest gives their screens, and opens
 * the tapped one.
 */
public class NewsTemplateActivity extends AppCompatActivity {

    /**
     * The array order is both the order shown and the index a tap uses. The home test expects
     * exactly 16 rows, with "Introductions" first. Each class listed here also needs a manifest
     * entry, or onCreate throws while collecting labels.
     */
    static final Class<?>[] subjects = {IntroductionsActivity.class, BasicConceptsActivity.class,
            PetroleumGeologyActivity.class, GeophysicsActivity.class, FluidMechanicsActivity.class,
            HeatTransferActivity.class, MassTransferActivity.class, ChemicalEnggThermodynamicsActivity.class,
            DrillingOperationsActivity.class, PetroleumFormationEvaluationActivity.class, ReservoirEnggActivity.class,
            PetroleumProductionEnggActivity.class, NaturalGasEnggActivity.class,
            PetroleumRefiningPetrochemicalsActivity.class, PetroleumEquipmentDesignActivity.class,
            AdvancedConceptsActivity.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The list is built in code and set as the whole content view, so no layout file is
        // involved. The tests find it as the first child of android.R.id.content.
        ListView listView = new ListView(this);
        setContentView(listView);

        PackageManager pm = getPackageManager();
        // names[i] holds the label for subjects[i]; the click handler depends on this parallel
        // indexing.
        CharSequence[] names = new CharSequence[subjects.length];
        for (int i = 0; i < subjects.length; i++) {
            try {
                names[i] = pm.getActivityInfo(new ComponentName(this, subjects[i]), 0).loadLabel(pm);
            } catch (PackageManager.NameNotFoundException e) {
                // A class with no manifest entry stops the screen with IllegalStateException
                // instead of showing a row with no label.
                throw new IllegalStateException(e);
            }
        }
        // simple_list_item_1 shows each label in a single TextView, and the adapter keeps the
        // labels in array order.
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position comes from the adapter built over names, so it indexes subjects
                // directly. For example, row 0 starts IntroductionsActivity.
                startActivity(new Intent(NewsTemplateActivity.this, subjects[position]));
            }
        });
    }
}
