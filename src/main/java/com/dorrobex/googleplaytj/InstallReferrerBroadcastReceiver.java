package com.dorrobex.googleplaytj;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.uzmap.pkg.uzapp.UZApplication;

/**
 * Saves the Play install referrer to the "GooglePlayTJ" preferences. Older Play Store versions
 * supply it in the broadcast extras; otherwise it comes from the Install Referrer service.
 * Afterwards the broadcast is forwarded to CampaignTrackingReceiver.
 */
public class InstallReferrerBroadcastReceiver extends BroadcastReceiver{
    private Context context;
    private Intent  intent;

    private InstallReferrerClient mReferrerClient;
    private InstallReferrerStateListener installReferrerStateListener = new InstallReferrerStateListener() {
        @Override
        public void onInstallReferrerSetupFinished(int responseCode) {
            switch (responseCode) {
                case InstallReferrerClient.InstallReferrerResponse.OK:
                    getReferrerFromService();
                    break;
                // On any non-OK setup code nothing is saved and the broadcast is not forwarded.
                default:
                    break;
            }
        }
        @Override
        public void onInstallReferrerServiceDisconnected() {
            // Each disconnect builds a fresh client and connects again.
            getConnect();
        }
    };
    @Override
    public void onReceive(Context context, Intent intent) {
        // This is -1 when the Play Store is missing, which sends the broadcast down the extras
        // path.
        int playStoreVersionCode = getPlayStoreVersionCode(context);
        // Kept in fields because the service callback runs later and still needs both values to
        // forward the broadcast.
        this.context = context ;
        this.intent = intent ;
        // older Play Store versions deliver the referrer in the broadcast itself
        if (playStoreVersionCode < 80837300) {
            getInstallReferrerData();
        }else {
            getConnect();
        }
    }
    private void getInstallReferrerData(){
        // Without extras nothing is saved, but the broadcast is still forwarded.
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String referrer = extras.getString("referrer");
            saveInstallReferrer(referrer);
        }
        new CampaignTrackingReceiver().onReceive(context, intent);
    }
    public static int getPlayStoreVersionCode(Context context) {
        int versionCode = -1;
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo("com.android.vending", 0);
            versionCode = pi.versionCode;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return  versionCode;
    }
    //连接GooglePlayService
    private void getConnect() {
        mReferrerClient = InstallReferrerClient.newBuilder(context).build();
        mReferrerClient.startConnection(installReferrerStateListener);
    }
    private void getReferrerFromService(){
        try {
            ReferrerDetails response = mReferrerClient.getInstallReferrer();
            String  referrerUrl = response.getInstallReferrer();
            long referrerClickTimestampSeconds = response.getReferrerClickTimestampSeconds();
            // Example: "utm_source=a" with click time 5 and install time 9 becomes
            // "utm_source=a&referrerClickTimestampSeconds=5&installBeginTimestampSeconds=9".
            referrerUrl = referrerUrl + "&referrerClickTimestampSeconds=" + referrerClickTimestampSeconds;
            long installBeginTimestampSeconds = response.getInstallBeginTimestampSeconds();
            referrerUrl = referrerUrl + "&installBeginTimestampSeconds=" + installBeginTimestampSeconds;
            saveInstallReferrer(referrerUrl);

        } catch (RemoteException e) {
            e.printStackTrace();
        }
        new CampaignTrackingReceiver().onReceive(context, intent);
    }
    private void saveInstallReferrer(String referer){
        SharedPreferencesHelper sharedPreferencesHelper = new SharedPreferencesHelper(UZApplication.instance(),"GooglePlayTJ");
        sharedPreferencesHelper.setGoogleReferer(referer);
    }
}
