package com.belnorel.dunyakupasi;

import android.os.Bundle;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The second screen: the 1st and 2nd team of every group, as gecis() stored them in
 * MainActivity.takimlar16 and fotolar16, each with its flag.
 */
public class Main2Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<Integer> bayraklar = new ArrayList<>();
        for (int i : MainActivity.fotolar16) {
            bayraklar.add(i);
        }
        ListView liste = new ListView(this);
        // A new ArrayList, since the fixed-size list from Arrays.asList would throw if the adapter
        // ever added or removed a row.
        liste.setAdapter(new Adapter2(this, new ArrayList<>(Arrays.asList(MainActivity.takimlar16)), bayraklar));
        setContentView(liste);
    }
}
