/*
 * Shows a searchable list of 118 two-text rows and opens a detail screen for the tapped row.
 * onCreate builds Post objects from two parallel string arrays and hands them to the inner
 * adapter. The search box in the action bar then calls the adapter's filter on every keystroke.
 * The adapter keeps an untouched copy of all posts and rebuilds the shown list from it. It also
 * colours each row's title by the post's index in that copy. The shown list is the same ArrayList
 * the activity created, so filtering changes postArrayList too.
 */
package com.melrobex.tamode.pro;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SearchView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.melrobex.tamode.pro.clases.Arreglos;
import com.melrobex.tamode.pro.clases.Post;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SearchActivity extends AppCompatActivity {
    private ListView listView;
    private MyAppAdapter myAppAdapter;
    private ArrayList<Post> postArrayList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        this.listView = (ListView) findViewById(R.id.listView);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Arreglos ar = new Arreglos();
        ar.setElementos(getResources().getStringArray(R.array.ArrayElementos));
        String[] elementos = ar.getElementos();
        String[] simbolo = ar.getSimbolo();
        this.postArrayList = new ArrayList<>();
        // Precondition: both arrays from Arreglos hold at least 118 entries, or indexing throws
        // ArrayIndexOutOfBoundsException; entry i of each array goes into the same Post.
        for (int count = 0; count < 118; count++) {
            this.postArrayList.add(new Post(simbolo[count], elementos[count]));
        }
        // The adapter keeps this very list object as its shown list, so later filtering clears and
        // refills postArrayList in place.
        this.myAppAdapter = new MyAppAdapter(this.postArrayList, this);
        this.listView.setAdapter(this.myAppAdapter);
        this.listView.setClickable(true);
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int posicion, long id) {
                // The detail screen is keyed by the row's visible title text rather than by
                // posicion, because posicion points into the filtered list and shifts as the query
                // changes.
                TextView textView = (TextView) v.findViewById(R.id.title);
                String text = textView.getText().toString();
                Intent i = new Intent(v.getContext(), VistaElemento.class);
                i.putExtra("elemento", text);
                v.getContext().startActivity(i);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem searchItem = menu.findItem(R.id.action_search);
        // The search field is the action view of this menu item, so it exists only after the menu
        // is inflated; until then the list stays unfiltered.
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
        searchView.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        });
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; filtering
                // has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String searchQuery) {
                // Trimming turns a query of only spaces into an empty one, which restores the full
                // list, and " ab " filters the same as "ab".
                SearchActivity.this.myAppAdapter.filter(searchQuery.trim());
                SearchActivity.this.listView.invalidate();
                return true;
            }
        });
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Returning true from both callbacks lets the search item collapse and expand;
                // returning false would block that change.
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                return true;
            }
        });
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The search item is consumed here because its action view handles the input; every other
        // item goes to the superclass.
        if (id == R.id.action_search) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Adapter over shownList, while fullList stays the fixed source both for filtering and for the
     * colour lookup in getView.
     */
    public class MyAppAdapter extends BaseAdapter {
        public Context context;
        ArrayList<Post> fullList;
        public List<Post> shownList;

        /**
         * The full list is copied once here. That copy is the source for every later filter, while
         * shownList only holds the current result.
         */
        private MyAppAdapter(List<Post> apps, Context context) {
            this.shownList = apps;
            this.context = context;
            this.fullList = new ArrayList<>();
            this.fullList.addAll(this.shownList);
        }

        @Override
        public int getCount() {
            return this.shownList.size();
        }

        @Override
        public Object getItem(int position) {
            // Callers get the position back, not the Post; read row data from shownList.
            return position;
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions in the current shown list, so the same post gets a different id
            // after a filter.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View rowView = convertView;
            ViewHolder viewHolder = null;
            // A recycled row already carries its ViewHolder in its tag, so the child views are
            // looked up only when a new row is inflated.
            if (rowView == null) {
                rowView = SearchActivity.this.getLayoutInflater().inflate(R.layout.list_view, null);
                viewHolder = new ViewHolder();
                viewHolder.txtTitle = (TextView) rowView.findViewById(R.id.title);
                viewHolder.txtSubTitle = (TextView) rowView.findViewById(R.id.subtitle);
                rowView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            // Background colour of the symbol depends on the element group (by the element's place in
            // the full list, whatever the filter shows)
            int elemento = this.fullList.indexOf(this.shownList.get(position));
            // Branches are tested in order and the first match wins. Example: index 0 gets
            // fondo_verde, while an index in no list, such as 20, ends in the fondo_rojo else.
            if (elemento == 0 | (elemento == 5) | (elemento == 6) | (elemento == 7) | (elemento == 14) | (elemento == 15) | (elemento == 33)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_verde));
            } else if (elemento == 2 | (elemento == 7) | (elemento == 10) | (elemento == 18) | (elemento == 36) | (elemento == 54) | (elemento == 86)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_naranja));
            } else if (elemento == 3 | (elemento == 11) | (elemento == 19) | (elemento == 37) | (elemento == 55) | (elemento == 87)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_amatillo));
            } else if (elemento == 1 | (elemento == 9) | (elemento == 17) | (elemento == 35) | (elemento == 53) | (elemento == 85) | (elemento == 117)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_azul));
            } else if (elemento == 4 | (elemento == 13) | (elemento == 31) | (elemento == 32) | (elemento == 50) | (elemento == 51)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_verde_oscuro));
            } else if (elemento == 8 | (elemento == 16) | (elemento == 34) | (elemento == 52) | (elemento == 84) | (elemento == 116)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_celeste));
            } else if (elemento == 56 | (elemento == 57) | (elemento == 58) | (elemento == 59) | (elemento == 60) | (elemento == 61) | (elemento == 62) | (elemento == 63) | (elemento == 64) | (elemento == 65) | (elemento == 66) | (elemento == 67) | (elemento == 68) | (elemento == 69)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_rosado));
            } else if (elemento == 88 | (elemento == 89) | (elemento == 90) | (elemento == 91) | (elemento == 92) | (elemento == 93) | (elemento == 94) | (elemento == 95) | (elemento == 96) | (elemento == 97) | (elemento == 98) | (elemento == 99) | (elemento == 100) | (elemento == 101)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_purpura));
            } else if (elemento == 12 | (elemento == 30) | (elemento == 48) | (elemento == 49) | (elemento == 80) | (elemento == 81) | (elemento == 82) | (elemento == 112) | (elemento == 113) | (elemento == 114) | (elemento == 115)) {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_plomo));
            } else {
                viewHolder.txtTitle.setBackground(this.context.getResources().getDrawable(R.drawable.fondo_rojo));
            }
            // Concatenating with an empty string turns the value into text, so a null title shows
            // as the word null instead of throwing.
            viewHolder.txtTitle.setText("" + this.shownList.get(position).getPostTitle());
            viewHolder.txtSubTitle.setText("" + this.shownList.get(position).getPostSubTitle());
            return rowView;
        }

        public class ViewHolder {
            TextView txtSubTitle;
            TextView txtTitle;
        }

        /**
         * Rebuilds shownList from fullList. An empty query restores every post. Otherwise a post
         * is kept when its title or subtitle contains the query, ignoring case under the default
         * locale. The else-if adds a post once even when both fields match, and kept posts stay in
         * fullList order.
         */
        public void filter(String charText) {
            String lowerCaseText = charText.toLowerCase(Locale.getDefault());
            this.shownList.clear();
            if (lowerCaseText.length() == 0) {
                this.shownList.addAll(this.fullList);
            } else {
                for (Post postDetail : this.fullList) {
                    if (lowerCaseText.length() != 0 && postDetail.getPostTitle().toLowerCase(Locale.getDefault()).contains(lowerCaseText)) {
                        this.shownList.add(postDetail);
                    } else if (lowerCaseText.length() != 0 && postDetail.getPostSubTitle().toLowerCase(Locale.getDefault()).contains(lowerCaseText)) {
                        this.shownList.add(postDetail);
                    }
                }
            }
            // Without this notification the ListView would keep the old row count and draw stale
            // rows.
            notifyDataSetChanged();
        }
    }
}
