/*
 * Shows a two-column grid of wallpaper images and opens Display_image_Activity when one is tapped,
 * sometimes after a full-screen interstitial ad. onCreateView starts the ads SDK, begins loading
 * the interstitial, and hooks MorningAdapter to the RecyclerView. A tap records its position
 * through WallpaperApp. If an ad is ready, it is shown and pendingAction is set. The ad listener
 * then opens the display screen once the ad closes. Otherwise the screen opens at once. Both paths
 * tag the launch with ACTIVITY=MORNING and request code 1.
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

public class MorningFragment extends Fragment{

    WallpaperResources imageData;
    MorningAdapter adapter;
    RecyclerView recyclerView;

    /**
     * Set to 1000 by the grid click handler when it shows an ad. The ad listener checks this value
     * before opening the display screen.
     */
    private int pendingAction;

//    interstitialAd
    private InterstitialAd interstitialAd;

    private GridLayoutManager gridLayoutManager;


    public MorningFragment(){}

//    interstitialAd
    private void loadInterstitial() {

        // Needs a live activity and resources, so it is only called from onCreateView once the
        // fragment is attached.
        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId(getResources().getString(R.string.home_ad_unit_id));

        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // In the ad path the display screen opens here, after the user dismisses the ad,
                // rather than in the click handler.
                if(pendingAction == 1000) {
                    Intent intent = new Intent(getActivity(), Display_image_Activity.class);
                    intent.putExtra("ACTIVITY","MORNING");
                    startActivityForResult(intent,1);
                }
                // An interstitial is shown once per load, so a new request is made after each
                // close to have an ad ready for the next tap.
                loadAdRequest();
            }
        });
        // Until this first load completes, isLoaded() returns false and taps go straight to the
        // display screen.
        loadAdRequest();
    }

    private void loadAdRequest() {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_good_morning, container, false);

        //initialising mobileAds
        MobileAds.initialize(getActivity(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //loading interstitialAd
        loadInterstitial();

        recyclerView = view.findViewById(R.id.goodmorning_grid_recycler_view);
        imageData= new WallpaperResources();
        // The adapter gets one cell per entry, so a wallpapers array of 10 resource ids gives 10
        // grid cells.
        adapter = new MorningAdapter(getActivity(), imageData.wallpapers);
        recyclerView.setAdapter(adapter);

        // Two columns means position 5, the sixth image, lands in the third row, second column.
        gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);

        return view;
    }


/**
 * A non-static inner class, so its click handler can reach the fragment's interstitialAd,
 * pendingAction and startActivityForResult.
 */
public  class MorningAdapter extends RecyclerView.Adapter<MorningAdapter.MorningViewHolder>{

    private Integer[] images;
    public MorningAdapter(Activity activity, Integer[] images){

        this.images=images;
    }

    @Override
    public int getItemCount() {
        return  images.length;
    }

    @Override
    public void onBindViewHolder(MorningViewHolder holder, final int position) {
        // images holds drawable resource ids, indexed directly by adapter position.
        holder.imageView.setImageResource(images[position]);
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                System.out.println("pos"+position);
                // Stored before the branch, so the selection is recorded whether or not an ad is
                // shown first.
                WallpaperApp.setSelectedIndex(position);

                if (interstitialAd.isLoaded()) {
                    interstitialAd.show();
                    // Setting the flag after show() still works, because the listener reads it
                    // only in onAdClosed, after the user closes the ad.
                    pendingAction = 1000;
                } else {

                    // No ad is loaded, so the screen opens immediately with the same extra and
                    // request code as the ad path.
                    Intent intent = new Intent(getActivity(), Display_image_Activity.class);
                    intent.putExtra("ACTIVITY","MORNING");
                    startActivityForResult(intent,1);
                }

            }
        });
    }

    @Override
    public MorningViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_good_morning_images, parent, false);
        return new MorningViewHolder(view);
    }

    public class MorningViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener  {

        ImageView imageView;
        RelativeLayout layout;

        public MorningViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.grid_card_image);
            layout = itemView.findViewById(R.id.mainLayout);
        }


        @Override
        public void onClick(View v) {

        }
    }
}

}
