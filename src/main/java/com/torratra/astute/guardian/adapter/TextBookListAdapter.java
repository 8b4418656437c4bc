/*
 * Lists textbooks in a RecyclerView as coloured bars with a title; tapping a bar opens the book's
 * link with an ACTION_VIEW intent. onBindViewHolder sets the title, paints the bar with the book's
 * colour, and stores the position in the bar's tag. The click handler reads that tag back to find
 * the book.
 */
package com.torratra.astute.guardian.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torratra.astute.guardian.R;
import com.torratra.astute.guardian.model.TextBooksListModel;

import java.util.List;

public class TextBookListAdapter extends RecyclerView.Adapter<TextBookListAdapter.MyViewHolder> {
    private List<TextBooksListModel> textBooksLists;
    private Context context;

    public TextBookListAdapter(List<TextBooksListModel> textBooksList, Context activity) {
        this.textBooksLists = textBooksList;
        this.context = activity;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  year, genre,title;
        public RelativeLayout relativeLayoutBar;

        public MyViewHolder(View view) {
            super(view);


            title = view.findViewById(R.id.title);
            relativeLayoutBar=view.findViewById(R.id.relativeLayoutBar);


        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.text_books_list_row, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder viewHolder, final int position) {
        final TextBooksListModel textBook = textBooksLists.get(position);
        viewHolder.title.setText(textBook.getTitle());
        // Color.parseColor accepts #RRGGBB, #AARRGGBB or a supported colour name and throws
        // IllegalArgumentException on anything else, so getColor must return one of these.
        viewHolder.relativeLayoutBar.setBackgroundColor(Color.parseColor(textBook.getColor()));
        viewHolder.relativeLayoutBar.setTag(position);
        viewHolder.relativeLayoutBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The index comes from the tag set at this bar's latest bind, so it picks the book
                // the bar currently shows.
                int i = (int)view.getTag();

                TextBooksListModel linkobject=textBooksLists.get(i);
                Log.e("click me","::"+linkobject.getLink());
                // Android picks the app that handles the link's URI; startActivity throws
                // ActivityNotFoundException when no app can.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(linkobject.getLink().toString()));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return textBooksLists.size();
    }
}
