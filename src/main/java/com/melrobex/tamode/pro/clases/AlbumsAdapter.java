/*
 * Binds a list of Album items to cards in a RecyclerView, showing each item's name, number and id
 * and colouring all three text views the same. RecyclerView calls onCreateViewHolder to inflate an
 * album_card and cache its views in MyViewHolder, then calls onBindViewHolder for each visible
 * position to fill them. The colour comes from the album's btn value or, when that value is 0,
 * from fixed sets of adapter positions. Tapping a card's overflow image starts VistaElemento with
 * the text of that card's id view as the "elemento" extra. Both the item count and each bound item
 * are read from the list passed to the constructor.
 */
package com.melrobex.tamode.pro.clases;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melrobex.tamode.pro.R;
import com.melrobex.tamode.pro.VistaElemento;

import java.util.List;

public class AlbumsAdapter extends RecyclerView.Adapter<AlbumsAdapter.MyViewHolder> {

    /**
     * Used only to resolve colour resources during binding; inflation and the click both take
     * their context from views instead.
     */
    private Context mContext;
    /**
     * Held by reference, not copied, so getItemCount and onBindViewHolder see whatever the
     * caller's list holds at the time they run.
     */
    private List<Album> albumList;

    /**
     * Looks each child view up once per inflated card, so rebinding a recycled card does not
     * repeat the findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView title, count, sim;
        public ImageView overflow;

        public MyViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
            count = (TextView) view.findViewById(R.id.count);
            // The simbolo view shows the album id and is also the source of the value sent to
            // VistaElemento on click.
            sim=(TextView) view.findViewById(R.id.simbolo);
            overflow = (ImageView) view.findViewById(R.id.overflow);
        }
    }


    public AlbumsAdapter(Context mContext, List<Album> albumsList) {
        this.mContext = mContext;
        this.albumList = albumsList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the card the parent's layout params
        // while leaving the attaching to RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.album_card, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // Position must be within 0 and albumList.size() - 1, which holds as long as getItemCount
        // reports the same list's size.
        Album album = albumList.get(position);
        holder.title.setText(album.getName());
        // Appending an empty string turns the number into text, so it is shown as digits, for
        // example 12 becomes "12".
        holder.count.setText(album.getNumOfSongs() + "");

        // A new listener replaces the previous one each time a recycled holder is rebound, so a
        // click always acts on the latest binding.
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The symbol is read from the view when the click happens, not at bind time, so it
                // picks up the id written into sim a few lines below.
                abrirElemento(holder.overflow,position,(String)holder.sim.getText());
            }
        });

        holder.sim.setText(album.getId());
        // A btn value of 0 selects the colour by position; 1 to 10 select one colour each; any
        // other value sets no colour, so a recycled card keeps the colours of the item it last
        // showed.
        int categoria=album.getBtn();
        if(categoria==0) {
            // No explicit color: pick one from the item's position
            boolean noMetales1 = position == 33;
            boolean noMetales2 = position == 0 || position == 5 || position == 6 || position == 7 || position == 14 || position == 15;
            boolean alcalinos1 = position == 86;
            boolean alcalinos2 = position == 2 || position == 10 || position == 18 || position == 7 || position == 36 || position == 54;
            boolean terreos1 = position == 87;
            boolean terreos2 = position == 3 || position == 11 || position == 19 || position == 37 || position == 55;
            boolean nobles1 = position == 117;
            boolean nobles2 = position == 1 || position == 9 || position == 17 || position == 35 || position == 53 || position == 85;
            boolean metaloides1 = position == 51;
            boolean metaloides2 = position == 4 || position == 13 || position == 31 || position == 32 || position == 50;
            boolean halogenos1 = position == 116;
            boolean halogenos2 = position == 8 || position == 16 || position == 34 || position == 52 || position == 84;
            boolean lantanidos1 = position == 69;
            boolean lantanidos2 = position == 56 || position == 57 || position == 58 || position == 59 || position == 60 || position == 61 || position == 62 || position == 63 || position == 64 || position == 65 || position == 66 || position == 67 || position == 68;
            boolean actinidos1 = position == 101;
            boolean actinidos2 = position == 88 || position == 89 || position == 90 || position == 91 || position == 92 || position == 93 || position == 94 || position == 95 || position == 96 || position == 97 || position == 98 || position == 99 || position == 100;
            boolean postTransicion1 = position == 115;
            boolean postTransicion2 = position == 114;
            boolean postTransicion3 = position == 112 || position == 113;
            boolean postTransicion4 = position == 12 || position == 30 || position == 48 || position == 49 || position == 80 || position == 81 || position == 82;

            // The branches are tested in order and the first match wins, so a position that is in
            // two sets takes the earlier colour: position 7 is in noMetales2 and alcalinos2 and
            // ends up verde.
            if (noMetales1 | noMetales2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.verde));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.verde));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.verde));

            } else if (alcalinos1 | alcalinos2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.anaranja));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.anaranja));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.anaranja));

            } else if (terreos1 | terreos2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.anarillo));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.anarillo));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.anarillo));

            } else if (nobles1 | nobles2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.azul));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.azul));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.azul));

            } else if (metaloides1 | metaloides2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.verdeOscuro));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.verdeOscuro));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.verdeOscuro));

            } else if (halogenos1 | halogenos2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.celeste));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.celeste));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.celeste));

            } else if (lantanidos1 | lantanidos2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.rosado));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.rosado));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.rosado));

            } else if (actinidos1 | actinidos2) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.purpura));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.purpura));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.purpura));

            } else if (postTransicion1 | postTransicion2 | postTransicion3 | postTransicion4) {
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.plomo));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.plomo));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.plomo));

            } else {
                // Any position in none of the sets above falls through to red; for example
                // position 20 matches no flag and is shown rojo.
                holder.sim.setTextColor(mContext.getResources().getColor(R.color.rojo));
                holder.title.setTextColor(mContext.getResources().getColor(R.color.rojo));
                holder.count.setTextColor(mContext.getResources().getColor(R.color.rojo));
            }
        }else if(categoria==1){
            // The fixed mapping does not follow the order of the position branches: 7 gives rojo,
            // 8 plomo, 9 rosado and 10 purpura.
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.verde));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.verde));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.verde));
        }else if(categoria==2){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.anaranja));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.anaranja));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.anaranja));
        }else if(categoria==3){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.anarillo));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.anarillo));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.anarillo));
        }else if(categoria==4){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.azul));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.azul));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.azul));
        }else if(categoria==5){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.verdeOscuro));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.verdeOscuro));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.verdeOscuro));
        }else if(categoria==6){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.celeste));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.celeste));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.celeste));
        }else if(categoria==7){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.rojo));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.rojo));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.rojo));
        }else if(categoria==8){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.plomo));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.plomo));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.plomo));
        }else if(categoria==9){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.rosado));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.rosado));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.rosado));
        }else if(categoria==10){
            holder.sim.setTextColor(mContext.getResources().getColor(R.color.purpura));
            holder.title.setTextColor(mContext.getResources().getColor(R.color.purpura));
            holder.count.setTextColor(mContext.getResources().getColor(R.color.purpura));
        }

    }

    /**
     * Opens the detail view for the element with the given symbol
     */
    private void abrirElemento(View view, int posicion,String simbolo) {
        // An explicit intent started from the clicked view's context; the detail screen receives
        // the symbol under the "elemento" key.
        Intent i=new Intent(view.getContext(),VistaElemento.class);
        i.putExtra("elemento",simbolo);
        view.getContext().startActivity(i);
    }



    /**
     * Handles clicks on popup menu items.
     */
    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

        public MyMenuItemClickListener() {
        }

        /**
         * Returning false tells PopupMenu that the click was not consumed.
         */
        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            menuItem.getItemId();
            return false;
        }
    }



    @Override
    public int getItemCount() {
        // Changes to the list show up here only when RecyclerView asks again, which happens after
        // the owner calls one of the notify methods.
        return albumList.size();
    }
}
