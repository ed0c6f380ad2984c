/*
 * First-run screen, shown while the Constants.WelcomeMsg flag in TinyDB is true (it defaults to
 * true). It shows a loading message and animation while a MaxNativeAdLoader fetches a native ad.
 * Whether the load succeeds or fails, the loading views are hidden, the start button appears and
 * shakes, and the flag is set to false, so later launches go straight to NewTranslator. onDestroy
 * releases the ad it holds and the loader.
 */
package com.norlania.tagalogtranslator.splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.material.button.MaterialButton;
import com.norlania.tagalogtranslator.NewTranslator;
import com.norlania.tagalogtranslator.R;
import com.norlania.tagalogtranslator.baseclass.BaseActivity;
import com.norlania.tagalogtranslator.utils.Constants;
import com.norlania.tagalogtranslator.utils.TinyDB;
import com.safedk.android.utils.Logger;

public class ActivitySplash extends BaseActivity {

    private TextView tvMsg, tvDoneMsg;
    private LottieAnimationView lottieAnimation;
    private TinyDB tinyDB;
    private MaterialButton startBtn;
    MaxNativeAdLoader nativeAdLoader;
    /**
     * A one-element array so the anonymous listener can swap the current ad. It holds the ad on
     * screen so it can be destroyed when replaced or when the screen closes.
     */
    final MaxAd[] nativeAd = {null};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tinyDB = new TinyDB(ActivitySplash.this);
        // isFirst is only logged; the branch below reads the flag again.
        boolean isFirst = tinyDB.getBoolean(Constants.WelcomeMsg, true);
        Log.e("isFirst", String.valueOf(isFirst));

        if (tinyDB.getBoolean(Constants.WelcomeMsg, true)) {
            setContentView(R.layout.activity_splash_new);
            init();
        } else {
            // Later launches open the translator and finish this screen, so Back does not return
            // to it.
            safedkStartActivity(ActivitySplash.this,
                    new Intent(ActivitySplash.this, NewTranslator.class));
            finish();
        }
    }

    public void init() {

        tvMsg = findViewById(R.id.tvMsg);
        tvDoneMsg = findViewById(R.id.tvDoneMsg);
        lottieAnimation = findViewById(R.id.lottieAnimation);
        startBtn = findViewById(R.id.startBtn);
        // The start button does not finish this activity, so Back from the translator comes back
        // here.
        startBtn.setOnClickListener(view -> safedkStartActivity(
                ActivitySplash.this, new Intent(ActivitySplash.this, NewTranslator.class)));

        FrameLayout nativeAdContainer = findViewById(R.id.native_ad_layout);
        nativeAdLoader = new MaxNativeAdLoader("YOUR_AD_UNIT_ID", ActivitySplash.this);

        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
            @Override
            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {

                try {
                    Log.e("Ad Loaded", " Inside Success Method");

                    tvMsg.setVisibility(View.GONE);
                    lottieAnimation.setVisibility(View.GONE);
                    startBtn.setVisibility(View.VISIBLE);
                    animateLayout();
                    nativeAdContainer.setVisibility(View.VISIBLE);
                    tvDoneMsg.setVisibility(View.VISIBLE);
                    // Destroys the previous ad before keeping the new one, so at most one is held.
                    if (nativeAd[0] != null) {
                        nativeAdLoader.destroy(nativeAd[0]);
                    }
                    nativeAd[0] = ad;

                    nativeAdContainer.removeAllViews();
                    nativeAdContainer.addView(nativeAdView);
                    // The flag is cleared only at the end of the try block. If an earlier step
                    // throws, the flag stays true and the splash shows again on the next launch.
                    tinyDB.putBoolean(Constants.WelcomeMsg, false);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onNativeAdLoadFailed(final String adUnitId, MaxError error) {
                Log.e("Ad Error", " Inside Failed Method");

                // The failure path matches success, except that the ad container stays hidden.
                tvMsg.setVisibility(View.GONE);
                lottieAnimation.setVisibility(View.GONE);
                startBtn.setVisibility(View.VISIBLE);
                animateLayout();
                nativeAdContainer.setVisibility(View.GONE);
                tvDoneMsg.setVisibility(View.VISIBLE);
                tinyDB.putBoolean(Constants.WelcomeMsg, false);
            }

            @Override
            public void onNativeAdClicked(final MaxAd ad) {
            }
        });

        // Loading is asynchronous; the listener above updates the screen when it finishes.
        nativeAdLoader.loadAd();
    }

    @Override
    protected void onDestroy() {
        // nativeAdLoader is null when onCreate took the skip branch, because init never ran.
        if (nativeAdLoader != null) {
            if (nativeAd[0] != null) {
                nativeAdLoader.destroy(nativeAd[0]);
            }
            nativeAdLoader.destroy();
        }
        super.onDestroy();
    }

    private void animateLayout() {
        try {
            // Any failure to load or start the shake animation is only printed, and the button
            // stays usable.
            Animation shakeAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.shake_slow);
            startBtn.startAnimation(shakeAnimation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Logs the call through SafeDK and starts the activity unless the intent is null
    public static void safedkStartActivity(ActivitySplash activity,
            Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/norlania/tagalogtranslator/splash/ActivitySplash;->startActivity(Landroid/content/Intent;)V");
        // A null intent is skipped without starting anything.
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
