/*
 * Runs the settings screen: a toolbar with a back arrow and five buttons, all routed through one
 * click handler. Four buttons hand off to other apps through view intents or a share chooser. The
 * notification button opens an option dialog whose callbacks keep `mIsDailyAlarm` in step with the
 * stored "is_daily" preference. Only OK writes the choice to the preference and reschedules or
 * cancels the daily alarm.
 */
package com.velvalio.englishpronounciation;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.velvalio.englishpronounciation.spellingandpronounciationchecker.R;
import com.velvalio.helper.AppExceptionHandling;
import com.velvalio.helper.GoogleAds;
import com.velvalio.listener.OptionDialogClickListener;
import com.velvalio.sharedPreference.SharedPref;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.btShare)
    Button btShare;
    @BindView(R.id.btNotification)
    Button btNotification;
    @BindView(R.id.btMoreApps)
    Button btMoreApps;
    @BindView(R.id.btRateUs)
    Button btRateUs;
    @BindView(R.id.btPrivacyPolicy)
    Button btPrivacyPolicy;
    /**
     * Holds the dialog's pending choice, so it can differ from the stored "is_daily" value until
     * OK or Cancel brings the two back together.
     */
    private boolean mIsDailyAlarm;
    private boolean mOpenActivity = false;
    private boolean mIsBreakAd = false;
    @Override
    protected int getLayoutResource() {
        return R.layout.activity_settings;
    }
    @Override
    protected void initData(Bundle bundle) {
        mContext = this;
        // Defaults to true, so the daily alarm counts as on when the preference has never been
        // saved.
        mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
    }
    @Override
    protected void initViews(Bundle bundle) {
        if (null != mToolbar) {
            setSupportActionBar(mToolbar);
            // Clears the action bar title so that only the title set directly on the toolbar is
            // shown.
            getSupportActionBar().setTitle(null);
            mToolbar.setTitle("SETTINGS");
            mToolbar.setNavigationIcon(R.drawable.ic_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
        btNotification.setOnClickListener(this);
        btShare.setOnClickListener(this);
        btMoreApps.setOnClickListener(this);
        btRateUs.setOnClickListener(this);
        btPrivacyPolicy.setOnClickListener(this);
        mGoogleAds = new GoogleAds(mContext);
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
    @Override
    public void onClick(View view) {
        // Every button registered in initViews lands here, and the view id picks the action; any
        // other id is ignored.
        switch (view.getId()) {
            case R.id.btMoreApps:
                moreApps();
                break;
            case R.id.btPrivacyPolicy:
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.privacyPolicyLink)));
                break;
            case R.id.btRateUs:
                rateUs();
                break;
            case R.id.btShare:
                shareApp();
                break;
            case R.id.btNotification:
                showOptionDialog();
                break;
        }
    }

    public void showOptionDialog() {
        AppExceptionHandling appExceptionHandling = new AppExceptionHandling(this, new OptionDialogClickListener() {
            @Override
            public void optionSelect(int position) {
                // Position 0 means daily; any other position turns the daily alarm off.
                if (position == 0)
                    mIsDailyAlarm = true;
                else
                    mIsDailyAlarm = false;


            }

            @Override
            public void okClick() {

                // Saves and reschedules only when the choice differs from the stored value, so
                // pressing OK without a change leaves the alarm alone. For example, stored true
                // and position 1 selected saves false and cancels the alarm.
                if (SharedPref.getInstance(mContext).getBooleanPref("is_daily", true) != mIsDailyAlarm) {
                    SharedPref.getInstance(mContext).savePref("is_daily", mIsDailyAlarm);
                    if (mIsDailyAlarm) {
                        // Clears any existing alarm before the new daily one is scheduled.
                        Constants.cancelAlarm(mContext);
                        Constants.setAlarmEveryDay(mContext);
                    } else {
                        Constants.cancelAlarm(mContext);
                    }

                }
            }

            @Override
            public void cancelClick() {

                // Drops the unsaved selection by reloading the stored value, so the next dialog
                // opens on the saved state.
                mIsDailyAlarm = SharedPref.getInstance(mContext).getBooleanPref("is_daily", true);
            }
        });
        // Passes the current value so the dialog opens with it preselected.
        appExceptionHandling.showAlarmOptionDialog(mIsDailyAlarm);
    }

    public void shareApp() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, Constants.shareSubject);
        share.putExtra(Intent.EXTRA_TEXT, Constants.shareMessage);

        startActivity(Intent.createChooser(share, "Share via"));

    }

    public void moreApps() {
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Constants.moreAppsLink)));
    }


    private void rateUs() {

        // Tries the market link first; if no activity can handle it, the web link is opened
        // instead, and that second call is not guarded.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(Constants.marketAppLink)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(Constants.marketWebLink)));
        }
    }



}
