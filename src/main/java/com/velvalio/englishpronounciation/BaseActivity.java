package com.velvalio.englishpronounciation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.velvalio.helper.GoogleAds;

/**
 * Common start of the app's screens: sets the layout from getLayoutResource, binds the @BindView
 * fields, then calls initData and after it initViews, both with the saved state.
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Same object as this; kept for subclasses that need a Context.
     */
    protected Context mContext;
    /**
     * BaseActivity never assigns it, so it stays null unless a subclass creates it.
     */
    protected GoogleAds mGoogleAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before initData so subclasses that do not assign it themselves can still use it.
        mContext = this;
        setContentView(getLayoutResource());
        // Binding needs the content view, so it comes after setContentView and before the init
        // methods read the bound fields.
        ButterKnife.bind(this);
        // initData always runs before initViews, so views can use what initData prepared.
        initData(savedInstanceState);
        initViews(savedInstanceState);
    }

    protected abstract int getLayoutResource();

    protected abstract void initData(Bundle savedInstanceState);

    protected abstract void initViews(Bundle savedInstanceState);

    public void startActivity(Class<?> activityClass) {
        startActivity(new Intent(this, activityClass));
    }

    /**
     * The bundle's values become extras of the started activity's intent.
     */
    public void startActivity(Class<?> activityClass, Bundle bundle) {
        Intent intent = new Intent(this, activityClass);
        // The bundle's keys become extras as they are, so the started activity reads them under
        // the same names.
        intent.putExtras(bundle);
        startActivity(intent);
    }
}
