package com.belnorel.dunyakupasi;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import java.util.ArrayList;

/**
 * A row per team: its flag and its name. Both lists are read as they stand, so a team removed
 * from them after a pick is gone from the next list shown.
 */
public class Adapter2 extends ArrayAdapter<String> {

    private final ArrayList<Integer> bayraklar;

    public Adapter2(Context context, ArrayList<String> isimler, ArrayList<Integer> bayraklar) {
        super(context, R.layout.satir, R.id.isim, isimler);
        this.bayraklar = bayraklar;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // The base adapter inflates satir and puts the name into isim; only the flag is set here.
        View satir = super.getView(position, convertView, parent);
        ImageView bayrak = satir.findViewById(R.id.bayrak);
        // Flags are matched to names by row; a flag list shorter than the name list throws here.
        bayrak.setImageResource(bayraklar.get(position));
        return satir;
    }
}
