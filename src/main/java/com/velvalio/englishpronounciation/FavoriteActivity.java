/*
 * Shows saved favorites from DBManager1 in a RecyclerView, with a toolbar button to clear them all
 * and an optional bottom banner ad. Each onResume and each confirmed clear starts
 * LoadFavoritesTask. That task reads favItemsList from the database on a background thread,
 * reverses it and builds the adapter. Back on the main thread it either shows the list or shows an
 * empty message and hides the clear button. Every database access opens DBManager1, makes one call
 * and closes it again.
 */
package com.velvalio.englishpronounciation;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowMetrics;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.DBManager1;
import com.velvalio.helper.GoogleAds;
import com.velvalio.model.TranslationModel;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Collections;

public class FavoriteActivity extends AppCompatActivity {
    DBManager1 db;
    Toolbar toolbar;
    ImageView clearAll;
    RecyclerView favList;
    MoviesAdapter favAdapter;
    TextView message;
    /**
     * getFavorites replaces this field with the list returned by the database, and the adapter
     * built in doInBackground is given that list.
     */
    ArrayList<TranslationModel> favItemsList = new ArrayList<>();
    Context context;


    AdView adView;
    LinearLayout bannerContainer;
    GoogleAds mGoogleAds;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorite);
        db = DBManager1.getInstance(this);

        mGoogleAds=new GoogleAds(this);

        bannerContainer=findViewById(R.id.bannerContainer);
        // Constants.mbanner controls whether an ad is requested; when it is false the banner
        // container stays empty.
        if(Constants.mbanner){
            loadBannerAd();
        }

        message = findViewById(R.id.message);
        toolbar = findViewById(R.id.toolbar);
        clearAll = findViewById(R.id.clear);
        toolbar.setTitle("Saved Notes");
        toolbar.setTitleTextColor(Color.WHITE);
        favList = findViewById(R.id.fav_list);

        // The toolbar is installed as the action bar before its navigation icon and back-press
        // listener are set.
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbar.setTitleTextColor(Color.WHITE);
        clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirmationAlertDialog();
            }
        });
    }

    /**
     * Asks for confirmation before wiping; only Yes clears the favorites and reloads, which
     * switches the screen to its empty state.
     */
    private void confirmationAlertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Delete Saved Items");
        builder.setMessage("Are you sure you want to delete all saved items?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // The manager is opened just for clearFavorite and closed before the reload task
                // opens it again for its own read.
                db.open();
                db.clearFavorite();
                db.close();
                new LoadFavoritesTask().execute();
            }
        });
        builder.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Reloading on every resume keeps the list in step with the table each time the activity
     * returns to the foreground; the first load also happens here, right after onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        new LoadFavoritesTask().execute();
    }

    /**
     * Splits the work so the database read and adapter creation run in doInBackground, while all
     * view changes happen in onPreExecute and onPostExecute on the main thread.
     */
    class LoadFavoritesTask extends AsyncTask<Void, Void, Void>{
        ProgressDialog progressDialog;
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FavoriteActivity.this);
            progressDialog.setMessage("Loading...");
            progressDialog.setCancelable(false);
            // The message view serves as the loading indicator until onPostExecute either hides it
            // or replaces its text.
            message.setText("Loading...");
            message.setVisibility(View.VISIBLE);
        }

        @Override
        protected Void doInBackground(Void... voids) {
            getFavorites();
            if (favItemsList.size() > 0){
                // Reverses the database order before the adapter is built; for example, rows
                // returned as A, B, C are shown as C, B, A.
                Collections.reverse(favItemsList);
                favAdapter = new MoviesAdapter(
                        FavoriteActivity.this,
                        favItemsList
                );
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            // Uses the same size test as doInBackground, so whenever this branch runs, favAdapter
            // was built from the current list.
            if (favItemsList.size() > 0){
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                favList.setLayoutManager(layoutManager);
                favList.setAdapter(favAdapter);
                favList.setVisibility(View.VISIBLE);
                message.setVisibility(View.GONE);
                clearAll.setVisibility(View.VISIBLE);
            }else {
                // The empty state hides both the list and the clear button, leaving only the
                // message visible.
                favList.setVisibility(View.GONE);
                message.setText("No Saved Note");
                message.setVisibility(View.VISIBLE);
                clearAll.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Runs on the background thread; it opens the manager only for the getAllFavorites call and
     * closes it right after.
     */
    public void getFavorites(){
        favItemsList.clear();
        db.open();
        favItemsList = db.getAllFavorites();
        db.close();
    }


    /**
     * Builds an adaptive banner sized by getAdSize and requests a collapsible layout anchored at
     * the bottom through the AdMob network extras bundle.
     */
    private void loadBannerAd(){

        adView = new AdView(this);
        adView.setAdUnitId(getString(R.string.admob_banner_id));
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        Bundle extras = new Bundle();
        extras.putString("collapsible", "bottom");
        AdRequest request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build();

        bannerContainer.addView(adView);
        adView.loadAd(request);

    }

    /**
     * On API 30 and above it uses the container width, falling back to the window bounds while the
     * container is not yet laid out and reports 0; older versions always use the display width.
     * Pixels are divided by density because the adaptive size is given in dp: for example, 1080 px
     * at density 2.75 gives 392 dp.
     */
    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        WindowMetrics windowMetrics = null;
        DisplayMetrics displayMetrics = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            windowMetrics = getWindowManager().getCurrentWindowMetrics();
        } else {
            displayMetrics = new DisplayMetrics();
            this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
        Rect bounds = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            bounds = windowMetrics.getBounds();
        }
        float widthPixels = bannerContainer.getWidth();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (widthPixels == 0) {
                widthPixels = bounds.width();
            }
        } else {
            widthPixels = displayMetrics.widthPixels;
        }
        float density = getResources().getDisplayMetrics().density;
        int adWidth = (int) (widthPixels / density);

        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

}
