/*
 * Builds the text book screen from resources alone. onCreateView inflates the layout, joins three
 * parallel string arrays into one model per index, and gives that list to a two-column grid whose
 * adapter also receives the hosting activity. Nothing is cached, so each new view rebuilds the
 * list from the arrays.
 */
package com.torratra.astute.guardian.fragment;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.adapter.TextBookListAdapter;
import com.torratra.astute.guardian.model.TextBooksListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Text book tiles, read from the text_book_* string arrays, which list title, colour and link at
 * the same index.
 */
public class TextBooksFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_text_books, container, false);
        Resources resources = getResources();
        String[] titles = resources.getStringArray(R.array.text_book_titles);
        String[] colors = resources.getStringArray(R.array.text_book_colors);
        String[] links = resources.getStringArray(R.array.text_book_links);
        List<TextBooksListModel> textBooks = new ArrayList<>();
        // The loop is bounded by the titles' length, so the colour and link arrays must be at
        // least as long, or the lookup throws ArrayIndexOutOfBoundsException; any extra entries in
        // them are ignored. For example, three titles give three tiles.
        for (int i = 0; i < titles.length; i++) {
            textBooks.add(new TextBooksListModel(titles[i], colors[i], links[i]));
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        // Tiles fill the grid row by row, so items 0 and 1 share the first row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(new TextBookListAdapter(textBooks, getActivity()));
        return view;
    }
}
