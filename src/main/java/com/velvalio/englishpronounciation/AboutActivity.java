/*
 * BaseActivity.onCreate drives this screen: it inflates the layout named by getLayoutResource,
 * then calls initData, which has nothing to load here, and then initViews. initViews finds the
 * toolbar and the text view, installs the toolbar as the action bar and fills the text from the
 * package manager's record of this app.
 */
package com.velvalio.englishpronounciation;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;

/**
 * Shows the app's name and installed version under a toolbar whose back arrow closes the screen.
 */
public class AboutActivity extends BaseActivity {
    Toolbar mToolbar;
    TextView tvAbout;

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_about;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    protected void initViews(Bundle bundle) {
        mToolbar = findViewById(R.id.toolbar);
        tvAbout = findViewById(R.id.tv_about);
        if (null != mToolbar) {
            setSupportActionBar(mToolbar);
            // Clears the title the action bar would otherwise take from the activity, before the
            // toolbar gets its own text.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("ABOUT");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }

        // If the lookup below throws, version keeps this initial value and the text ends right
        // after "Version ".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed, so this is not expected.
        }
        // Two lines: the app name from resources, then "Version " followed by the package's
        // versionName.
        tvAbout.setText(getString(R.string.app_name) + "\nVersion " + version);
    }
}
