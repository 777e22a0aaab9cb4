/*
 * Binds a user's saved cars to rows showing year, make and model, series, price with mileage in
 * thousands, and a photo loaded through WestburyToyotaActivity's shared image loader. Tapping a
 * row's minus icon slides the row left and its delete label in from the right, sets a flag on
 * NYAutoGiantApplication and calls SavedCarFragment. Tapping delete hands the row's position to
 * SavedCarFragment for removal. The fragment's static edit flag is read on every bind to choose
 * between the minus icon and the nav icon, so a change to it shows only when rows are rebound.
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lanleno.startoyota.R;
import com.lanleno.startoyota.WestburyToyotaActivity;
import com.lanleno.startoyota.application.NYAutoGiantApplication;
import com.lanleno.startoyota.dto.GetUAndVReferenceByUserID;
import com.lanleno.startoyota.fragments.SavedCarFragment;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.List;

public class ItemListAdapterSavedCar extends ArrayAdapter<GetUAndVReferenceByUserID> {

    Context ctx;
    private LayoutInflater li;
    DisplayImageOptions options2;
    DisplayImageOptions options;
    DisplayMetrics displayMetrics;

    public ItemListAdapterSavedCar(Context context, List<GetUAndVReferenceByUserID> objects) {
        super(context, 0, objects);

        this.ctx = context;
        li = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // One coming-soon drawable stands in while loading, for an empty path and on failure;
        // images are cached in memory and on disk and decoded as RGB_565, two bytes per pixel
        // instead of four.
        options2 = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.img_commingsoon)
                .showImageForEmptyUri(R.drawable.img_commingsoon)
                .showImageOnFail(R.drawable.img_commingsoon).cacheInMemory(true)
                .cacheOnDisk(true).considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565).build();

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final GetUAndVReferenceByUserID item = getItem(position);
        displayMetrics = ctx.getResources().getDisplayMetrics();
        // Final so the minus click handler can start the delete label at the right screen edge.
        final int screen_width = displayMetrics.widthPixels;


        ViewHolder holder;

        // A new row is inflated and its holder stored under R.id.holder; a reused row gets that
        // holder back, so findViewById runs once per row view.
        if (convertView == null) {
            convertView = li.inflate(R.layout.list_custom_selector_savedcar, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(R.id.holder, holder);
        } else {
            holder = (ViewHolder) convertView.getTag(R.id.holder);
        }


        // Joined with single spaces, e.g. 2015 Toyota Camry.
        holder.txt_savedcar_namemodel.setText(item.getSavedCarModelYear() + " " + item.getSavedCarMake() + " " + item.getSavedCarModel());
        holder.txt_savedcar_dealershipname.setText(item.getSavedCarSeries());
        // Mileage is parsed from text and divided by 1000 in integer arithmetic, so price 18995
        // and mileage 45678 read $18995 - 45K miles; a mileage that is not a plain integer makes
        // parseInt throw NumberFormatException.
        holder.txt_savedcar_price_miles.setText("$" + item.getSavedCarPrice() + " - " + Integer.parseInt(item.getSavedCarMileage())/1000 + "K miles");
        // A reused row comes back unslid, with no delete button revealed.
        holder.minus_layout.setTranslationX(0);
        holder.delete.setVisibility(View.GONE);
        holder.delete.setFocusable(false);



        // Final copy of the holder that the listeners below capture, so they act on this row's
        // views.
        final ViewHolder holder1=holder;
        // The URL is the image_url string resource with the photo path appended directly, with no
        // separator added.
        WestburyToyotaActivity.imageLoader.displayImage(
                ctx.getResources().getString(R.string.image_url)
                        + (item.getSavedCarDestinationPhotoPath()),
                holder.img_savedcarresult, options2,
                new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {

                        holder1.loading_searchResult.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view,
                                                FailReason failReason) {
                        // Whatever the failure type, the spinner is hidden and options2's fail
                        // drawable stays in the image.
                        switch (failReason.getType()) {
                            case IO_ERROR:
                                break;
                            case DECODING_ERROR:
                                break;
                            case NETWORK_DENIED:
                                break;
                            case OUT_OF_MEMORY:
                                break;
                            case UNKNOWN:
                                break;
                        }
                        holder1.loading_searchResult.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view,
                                                  Bitmap loadedImage) {

                        holder1.loading_searchResult.setVisibility(View.GONE);
                    }
                });


        final ListView view=(ListView)parent;

        // Slide the row to the left and the delete button in from the right edge
        holder.minus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                SavedCarFragment.showMinusButton();

                holder1.delete.setVisibility(View.VISIBLE);
                holder1.delete.setFocusable(true);

                // Sets an application-wide flag; this adapter sets it but never clears it.
                NYAutoGiantApplication.isitemtodelte=true;

                // Width from the label's last measure pass, used so the label ends flush with the
                // right edge.
                int delete_width=holder1.delete.getMeasuredWidth();
                final float scale = ctx.getResources().getDisplayMetrics().density;

                // Density turns dp into pixels: at density 2.0 the row's x moves from 0 to -190
                // px, which is 95 dp to the left.
                ObjectAnimator objanim=ObjectAnimator.ofFloat(holder1.minus_layout,"x",0*scale, -95*scale);
                // The label's x runs from the screen width to one label width short of it, e.g.
                // 1080 to 880 for a 200 px label on a 1080 px screen.
                ObjectAnimator delete_to_left=ObjectAnimator.ofFloat(holder1.delete,"x",(screen_width),(screen_width-delete_width));

                objanim.setDuration(350);
                delete_to_left.setDuration(350);

                objanim.setInterpolator(new AccelerateInterpolator());
                delete_to_left.setInterpolator(new AccelerateInterpolator());

                // Both animators last 350 ms with the same interpolator, and playTogether starts
                // them at once so row and label move in step.
                AnimatorSet animset=new AnimatorSet();
                animset.playTogether(objanim, delete_to_left);

                animset.start();


            }
        });
    holder.delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Toast.makeText(ctx.getApplicationContext(), " Item Deleted...!!", Toast.LENGTH_LONG).show();
                // Uses the position captured when this row was bound; removing the car is left to
                // the fragment.
                SavedCarFragment.deleteMethod(position);

            }
        });

        // Set on every bind, because a reused row keeps the visibility from its previous position.
        if(SavedCarFragment.btn_savedcar_edit_flag)
        {

            holder.minus.setVisibility(View.GONE);
            holder.img_savedcar_nav.setVisibility(View.VISIBLE);
        }
        else
        {
            holder.minus.setVisibility(View.VISIBLE);
            holder.img_savedcar_nav.setVisibility(View.GONE);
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
     * Holds one row's views, found once when the row is inflated.
     */
    private static class ViewHolder {
        public TextView txt_savedcar_namemodel;
        public TextView txt_savedcar_dealershipname;
        public TextView txt_savedcar_price_miles;
        public ImageView img_savedcar_nav;
        public RelativeLayout layout;
        public ImageView img_savedcarresult;
        public ImageView minus;
        public RelativeLayout minus_layout;
        public TextView delete;
        /**
         * Final, so it is set only here; the image listener reaches it through holder1.
         */
        final ProgressBar loading_searchResult;

        public ViewHolder(View root) {
            txt_savedcar_namemodel = (TextView) root.findViewById(R.id.txt_savedcar_namemodel);
            txt_savedcar_dealershipname = (TextView) root.findViewById(R.id.txt_savedcar_dealershipname);
            txt_savedcar_price_miles = (TextView) root.findViewById(R.id.txt_savedcar_price_miles);

            layout = (RelativeLayout) root.findViewById(R.id.layout);
            img_savedcar_nav = (ImageView) root.findViewById(R.id.img_savedcar_nav);

            loading_searchResult = (ProgressBar) root.findViewById(R.id.loading_searchResult);

            img_savedcarresult = (ImageView) root.findViewById(R.id.img_savedcarresult);
            minus = (ImageView)root.findViewById(R.id.minus);
            minus_layout = (RelativeLayout)root.findViewById(R.id.minus_layout);
            delete =(TextView)root.findViewById(R.id.delete);

        }
    }





}
