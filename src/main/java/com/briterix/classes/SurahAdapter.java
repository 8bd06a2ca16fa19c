/*
 * Binds Surah objects to list rows. getView inflates the row layout only when no recycled view is
 * given, caches the row's three TextViews in a ViewHolder stored as the view's tag, and then fills
 * them from the surah at that position.
 */
package com.briterix.classes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.briterix.quranmemorizer.R;

import java.util.List;

/**
 * Surah list adapter. Each row shows the surah's number, its name and memorized/total.
 */
public class SurahAdapter extends ArrayAdapter<Surah> {

    Context context;
    int layoutResourceId;
    /**
     * getView reads each row's surah from this list by position.
     */
    List<Surah> objects;

    public SurahAdapter(Context context, int layoutResourceId, List<Surah> objects) {
        super(context, layoutResourceId, objects);
        this.context = context;
        this.layoutResourceId = layoutResourceId;
        this.objects = objects;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Surah surah = objects.get(position);

        ViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(layoutResourceId, null);
            holder = new ViewHolder();
            holder.surahNumberTxtView = (TextView) convertView.findViewById(R.id.surahNumberTxtView);
            holder.surahTxtView = (TextView) convertView.findViewById(R.id.surahTxtView);
            holder.surahTotalAyatTxtView = (TextView) convertView.findViewById(R.id.surahTotalAyatTxtView);

            convertView.setTag(holder);
        } else {
            // A recycled row already carries the holder set when it was inflated, so the
            // findViewById lookups are not repeated.
            holder = (ViewHolder) convertView.getTag();
        }
        // "a002" shows as 2.
        holder.surahNumberTxtView.setText(String.valueOf(Integer.parseInt(surah.getSurahNumber().substring(1))));
        holder.surahTxtView.setText(surah.getSurahName());
        // A surah with 3 of its 7 ayat memorized shows "3/7".
        holder.surahTotalAyatTxtView.setText(surah.getMemorizedAayaat() + "/" + surah.getTotalAyat());

        return convertView;
    }

    /**
     * Static, so a holder keeps no reference to the adapter. There is one holder per inflated row.
     */
    private static class ViewHolder {
        public TextView surahNumberTxtView, surahTxtView, surahTotalAyatTxtView;
    }
}
