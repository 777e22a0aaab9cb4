/*
 * Binds a user's saved searches to rows showing the search name, with the same reveal-and-delete
 * swipe as the saved car list. Tapping the minus icon slides the row 50 dp left and the delete
 * label in from the right, sets a flag on NYAutoGiantApplication and calls SavedSearchFragment.
 * Tapping delete passes the row's position to SavedSearchFragment for removal.
 * SavedSearchFragment's static edit flag, read on every bind, picks the minus icon or the nav
 * icon.
 */
package com.lanleno.startoyota.adpater;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetSearchCriteriaByUserIDWithFilter;
import com.lanleno.startoyota.fragments.SavedSearchFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.List;

public class ItemListAdapterSavedSearch extends ArrayAdapter<GetSearchCriteriaByUserIDWithFilter> {

    Context ctx;
    private LayoutInflater li;
    DisplayImageOptions options2;
    DisplayImageOptions options;


    public ItemListAdapterSavedSearch(Context context, List<GetSearchCriteriaByUserIDWithFilter> objects) {
        // Resource id 0 is passed because getView inflates its own row layout.
        super(context, 0, objects);
        this.ctx = context;
        li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        options2 = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_commingsoon)
                .showImageForEmptyUri(R.drawable.img_commingsoon)
                .showImageOnFail(R.drawable.img_commingsoon).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetSearchCriteriaByUserIDWithFilter item = getItem(position);

       DisplayMetrics displayMetrics = ctx.getResources().getDisplayMetrics();
        // Final so the click handler can start the delete label at the right screen edge.
        final int screen_width = displayMetrics.widthPixels;


        ViewHolder holder;

        if (convertView == null) {
            // Inflating against parent without attaching gives the row the list's layout params;
            // the ListView adds the returned view itself.
            convertView = li.inflate(R.layout.list_custom_selector_savedsearch, parent,false);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.holder, holder);
        } else {
            // A reused row gets back the holder stored under R.id.holder at inflation.
            holder = (ViewHolder) convertView.getTag(R.id.holder);
        }

        holder.txt_savedsearch_namemodel.setText(item.getSaveSESearchName());
        // A reused row comes back unslid, with no delete button revealed.
        holder.minus_layout.setTranslationX(0);
        holder.delete.setVisibility(View.GONE);
        holder.delete.setFocusable(false);

        final ListView view=(ListView)parent;


        // Final copy the listeners capture, so they work on this row's views.
        final ViewHolder holder1=holder;
        // Slide the row to the left and the delete button in from the right edge
        holder.minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SavedSearchFragment.showMinusButton();

                holder1.delete.setVisibility(View.VISIBLE);
                holder1.delete.setFocusable(true);

                // Sets an application-wide flag; this adapter never clears it.
                NYAutoGiantApplication.isitemtodelte=true;
                // Measured width from the label's last layout pass, so the label ends flush with
                // the right edge.
                int delete_width=holder1.delete.getMeasuredWidth();

                final float scale = ctx.getResources().getDisplayMetrics().density;
                // At density 2.0 the row's x goes from 0 to -100 px, 50 dp left, half the shift of
                // the saved car rows.
                ObjectAnimator objanim=ObjectAnimator.ofFloat(holder1.minus_layout,"x",0*scale, -50*scale);
                // For example, on a 1080 px screen a 160 px label moves from x 1080 to 920.
                ObjectAnimator delete_to_left=ObjectAnimator.ofFloat(holder1.delete,"x",(screen_width),(screen_width-delete_width));

                objanim.setDuration(350);
                delete_to_left.setDuration(350);

                objanim.setInterpolator(new AccelerateInterpolator());
                delete_to_left.setInterpolator(new AccelerateInterpolator());

                // Both run 350 ms with an accelerating curve and start together, so row and label
                // move in step.
                AnimatorSet animset=new AnimatorSet();
                animset.playTogether(objanim, delete_to_left);

                animset.start();


            }
        });
        holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(ctx.getApplicationContext(), " Item Deleted...!!", Toast.LENGTH_LONG).show();
                // Deletion uses the position captured at bind time and is left to the fragment.
                SavedSearchFragment.deleteMethod(position);

            }
        });

        // Set on every bind because a reused row keeps its previous visibility.
        if(SavedSearchFragment.btn_savedsearch_edit_flag)
        {

            holder.minus.setVisibility(View.GONE);
            holder.img_savedsearch_nav.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.minus.setVisibility(View.VISIBLE);
            holder.img_savedsearch_nav.setVisibility(View.GONE);
        }


        return convertView;
    }

    public long getItemId(int position) {
        return position;
    }


    public boolean hasStableIds() {
        return true;

    }

    /**
     * Holds one row's views, each found once when the row is inflated.
     */
    private static class ViewHolder {
        public TextView txt_savedsearch_namemodel;
        public ImageView img_savedsearch_nav;
        public RelativeLayout layout;
        public ImageView minus;
        public RelativeLayout minus_layout;
        public TextView delete;


        public ViewHolder(View root) {
            txt_savedsearch_namemodel = (TextView) root.findViewById(R.id.txt_savedsearch_namemodel);


            minus_layout = (RelativeLayout) root.findViewById(R.id.minus_layout);
            minus = (ImageView)root.findViewById(R.id.minus);

            img_savedsearch_nav = (ImageView) root.findViewById(R.id.img_savedsearch_nav);
            layout = (RelativeLayout) root.findViewById(R.id.layout);

            delete = (TextView)root.findViewById(R.id.delete);

        }
    }

}
