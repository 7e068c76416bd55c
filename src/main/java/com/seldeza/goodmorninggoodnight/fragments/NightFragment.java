/*
 * Shows the good-night wallpapers in a two-column grid and opens Display_image_Activity for a
 * tapped image, sometimes with a full-screen interstitial ad first. onCreateView initialises the
 * ads SDK, starts loading the interstitial, and installs NightAdapter over the gWallpapers
 * resource ids. On a tap, the adapter stores the position through WallpaperApp. If an ad is
 * loaded, it shows the ad and sets pendingAction, and the ad listener launches the display screen
 * when the ad closes. Otherwise the adapter launches the screen itself. Either way the intent
 * carries ACTIVITY=NIGHT and uses request code 1.
 */
package com.seldeza.goodmorninggoodnight.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.seldeza.goodmorninggoodnight.Display_image_Activity;
import com.seldeza.goodmorninggoodnight.R;
import com.seldeza.goodmorninggoodnight.WallpaperApp;
import com.seldeza.goodmorninggoodnight.WallpaperResources;

public class NightFragment  extends Fragment {

    WallpaperResources imageData;
    NightAdapter adapter;
    RecyclerView recyclerView;

    private GridLayoutManager gridLayoutManager;

    //    interstitialAd
    private InterstitialAd interstitialAd;
    /**
     * Holds 1000 after the click handler shows an ad. onAdClosed compares against that value to
     * decide whether to start the display screen.
     */
    private int pendingAction;

    public NightFragment(){}

    //    interstitialAd
    private void loadInterstitial() {

        // Built from getActivity() and getResources(), so it must run while the fragment is
        // attached, as it does from onCreateView.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.home_ad_unit_id));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // This branch is the ad path's launch point. The display screen is delayed until
                // the ad is dismissed.
                if (pendingAction == 1000) {
                    Intent intent = new Intent(getActivity(), Display_image_Activity.class);
                    intent.putExtra("ACTIVITY","NIGHT");
                    startActivityForResult(intent, 1);
                }
                // Each interstitial can be shown once per load, so the next ad is requested right
                // after the current one closes.
                loadAdRequest();
            }
        });
        // Taps made before this load finishes see isLoaded() as false and skip the ad.
        loadAdRequest();
    }
    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_good_night, container, false);
        //initialising mobileAds
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        //loading interstitialAd
        loadInterstitial();

        recyclerView = view.findViewById(R.id.goodnight_grid_recycler_view);
        imageData= new WallpaperResources();
        // gWallpapers supplies the resource ids. Its length sets the cell count, for example 8 ids
        // give 8 cells.
        adapter = new NightAdapter(getActivity(), imageData.gWallpapers);
        recyclerView.setAdapter(adapter);

        // With a span count of 2, position 3 is the fourth image and sits in row 2, column 2.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        return view;
    }





    /**
     * Declared non-static so onBindViewHolder can use the fragment's interstitialAd, pendingAction
     * and startActivityForResult.
     */
    public class NightAdapter extends RecyclerView.Adapter<NightAdapter.NightViewHolder>{

        private Integer[] images;
        public NightAdapter(Activity activity, Integer[] images){
            this.images = images;
        }

         @Override
         public int getItemCount() {
            return  images.length;
         }


         @Override
         public void onBindViewHolder(NightViewHolder holder, final int position) {

            // Each element is a drawable resource id, read by the adapter position.
            holder.imageView.setImageResource(images[position]);

             // A new listener is set on each bind. It captures the position it was bound with,
             // which is the value passed to setSelectedIndex.
             holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            System.out.println("pos"+position);

                     // Recorded before choosing between the ad path and the direct launch, so both
                     // paths see the same selection.
                     WallpaperApp.setSelectedIndex(position);

            if (interstitialAd.isLoaded()) {
                interstitialAd.show();
                // Set after show(), which is enough because the flag is read only when onAdClosed
                // fires later.
                pendingAction = 1000;
            } else {

                // No ad is ready, so the display screen starts now with the same extra and request
                // code the ad listener uses.
                Intent intent = new Intent(getActivity(), Display_image_Activity.class);
                intent.putExtra("ACTIVITY","NIGHT");
                startActivityForResult(intent, 1);
            }
            }
            });
         }

         @Override
         public NightViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


            // Inflated with attachToRoot false, since RecyclerView adds the row to its own
            // hierarchy.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_good_night_images, parent, false);
            return new NightViewHolder(view);

         }

         public class NightViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {
                 ImageView imageView;
                 RelativeLayout layout;

             public NightViewHolder(View itemView) {
                super(itemView);

                // The night row layout uses its own view ids, distinct from the morning row's ids.
                imageView = itemView.findViewById(R.id.grid_card_image_night);
                layout = itemView.findViewById(R.id.mainLayout_goodnight);

                }


            @Override
            public void onClick(View v) {

            }
        }
    }

}
