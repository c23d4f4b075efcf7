package com.project.aktual.booster.ads;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

/**
 * Base activity that shows a banner on setContentView and rechecks ads every 4000 ms.
 */
public abstract class MyBaseActivityWithAds extends AppCompatActivity {
    protected boolean adsEnabled = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // adsEnabled is read only here, so a subclass must change it before calling
        // setContentView.
        if(adsEnabled) {
            // vào từ mà hình khác sẽ bắn quảng cáo
            AdManager.showBanner(this);
            if(AdHelper.checkAd(getApplicationContext())) {
                adShown = true;
            }
            // Starts the refresh loop. It reposts itself until the screen is left or destroyed.
            handler.post(adRefreshTask);
        }
    }

    protected Handler handler = new Handler();
    boolean adShown = false;
    Runnable adRefreshTask = new Runnable() {
        @Override
        public void run() {

            // The banner is shown again only when checkAd turns true after having been false.
            if(!adShown && AdHelper.checkAd(getApplicationContext())) {
                AdManager.showBanner(MyBaseActivityWithAds.this);
            }
            else if(adShown) {
                // kiểm tra lại xem có cắt được quảng cáo
                // không
                AdHelper.checkAd(getApplicationContext());
            }

            if(AdHelper.checkAd(getApplicationContext())) {
                adShown = true;
            }
            else {
                adShown = false;
            }

            handler.postDelayed(adRefreshTask, 4000);
        }
    };

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private boolean exitPending = false;
    @Override
    public void onBackPressed() {
        // The refresh loop stops only when back leaves the screen, not on the main activity's
        // first press, which stays.
        if(this instanceof MyBaseMainActivity) {
            // The main activity exits only on a second back press within 2000 ms of the first. The
            // first press shows a toast.
            if (exitPending) {
                handler.removeCallbacksAndMessages(null);
                AdManager.release();
                super.onBackPressed();
            }
            else{
                exitPending = true;
                Toast.makeText(this, "Press again to exit", Toast.LENGTH_SHORT).show();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        exitPending = false;
                    }
                }, 2000);
            }
        }
        else{
            handler.removeCallbacksAndMessages(null);
            super.onBackPressed();
        }

    }
}
