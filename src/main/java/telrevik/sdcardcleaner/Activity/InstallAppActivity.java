/*
 * Shows the installed non-system apps in a grid and lets a long press start their uninstall.
 * onCreate binds an empty list to the adapter and shows a non-cancelable progress dialog. It then
 * runs loadInstalledApps on a background thread, adds the results to the list and closes the
 * dialog on the UI thread. The long-press handler confirms through an AppDialog, starts the system
 * uninstall screen and drops the entry from the grid. An interstitial ad is loaded on each resume,
 * shown 4000 ms later until one has been dismissed, and shown on exit if loaded.
 */
package telrevik.sdcardcleaner.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.util.ArrayList;
import java.util.List;

import telrevik.sdcardcleaner.R;

import unnamed.InstalledAppAdapter;
import unnamed.InstalledApp;
import unnamed.AppDialog;
import unnamed.BaseActivity;

public class InstallAppActivity extends BaseActivity{
    ImageView backButton;
    /**
     * Shown in onCreate and dismissed once the app list arrives on the UI thread.
     */
    private ProgressDialog progressDialog;

    private InterstitialAd interstitialAd;
    /**
     * Becomes true after the first dismissal and stops onResume from scheduling the delayed ad
     * again.
     */
    private boolean adShown = false;
    Handler handler = new Handler();
    Runnable showAdRunnable = new Runnable() {
        public void run() {
            showInterstitialAd();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_install_app);

        backButton = findViewById(R.id.ivBack);

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        final GridView installedAppGrid = findViewById(R.id.installed_app_list);

        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Please Wait");
        progressDialog.setMessage("Loading Apps");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // This list backs the adapter; only UI-thread code changes it, first the loader callback
        // and then uninstall removals.
        final List<InstalledApp> installedApps = new ArrayList<InstalledApp>();

        final InstalledAppAdapter adapter = new InstalledAppAdapter(this, installedApps);
        installedAppGrid.setAdapter(adapter);

        // The apps load off the UI thread; the grid gets them, and the dialog closes, on it.
        AsyncTask.execute(new Runnable() {
            public void run() {
                final List<InstalledApp> loadedApps = loadInstalledApps();
                runOnUiThread(new Runnable() {
                    public void run() {
                        // If the activity was destroyed while apps were loading, the result is
                        // dropped and the list, grid and dialog are left untouched.
                        if (isDestroyed()) {
                            return;
                        }
                        installedApps.addAll(loadedApps);
                        adapter.notifyDataSetChanged();
                        progressDialog.dismiss();
                    }
                });
            }
        });

        installedAppGrid.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, final int position, long id) {
                // The package name is read when the row is pressed; position is captured for the
                // removal after confirmation.
                final String packageName = installedApps.get(position).getPackageName();
                AppDialog.Builder builder = new AppDialog.Builder(InstallAppActivity.this);
                builder.setTitle("Confirmation");
                builder.setMessage("Are you sure you want to unstall this app ?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        Uri packageURI = Uri.parse("package:" + packageName);
                        Intent uninstallIntent = new Intent(Intent.ACTION_UNINSTALL_PACKAGE, packageURI);
                        startActivity(uninstallIntent);
                        // The row is removed as soon as the uninstall screen is launched, and the
                        // list is not reloaded to check the outcome.
                        installedApps.remove(position);
                        adapter.notifyDataSetChanged();
                        dialog.dismiss();
                    }
                });

                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.show();
                return true;
            }
        });
    }

    /**
     * Queries every installed package with no extra flags and skips those whose application has
     * FLAG_SYSTEM set. For each remaining package it builds an InstalledApp from its label, icon,
     * package name and a version label, such as "Version : 12" for versionCode 12. It runs on the
     * background thread started in onCreate.
     */
    private List<InstalledApp> loadInstalledApps() {
        List<InstalledApp> apps = new ArrayList<InstalledApp>();
        List<PackageInfo> packs = getPackageManager().getInstalledPackages(0);
        for (int i = 0; i < packs.size(); i++) {
            PackageInfo p = packs.get(i);
            if (isSystemApp(p)) {
                continue;
            }
            String appName = p.applicationInfo.loadLabel(getPackageManager()).toString();
            Drawable icon = p.applicationInfo.loadIcon(getPackageManager());
            String version = "Version : " + p.versionCode;
            String packName = p.packageName;
            apps.add(new InstalledApp(appName, icon, packName, version));
        }
        return apps;
    }

    private boolean isSystemApp(PackageInfo packageInfo) {
        // A nonzero result of the AND with FLAG_SYSTEM marks a system app; any other bits in flags
        // are ignored.
        return (packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    @Override
    public void onBackPressed() {
        // Leaves through the default back handling, then shows the interstitial if it has already
        // loaded.
        super.onBackPressed();
        finish();
        showAdOnExit();
    }

    /**
     * A new ad object replaces the previous one on every resume; its dismissal reloads an ad,
     * cancels the pending delayed show and sets adShown.
     */
    private void loadInterstitialAd() {
        interstitialAd = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                interstitialAd.loadAd();
                handler.removeCallbacks(showAdRunnable);
                adShown = true;
            }
        });
        interstitialAd.loadAd();
    }

    private void showInterstitialAd() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    private void showAdOnExit() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitialAd();

        // Until an ad has been dismissed, the show is scheduled 4000 ms after each resume; if no
        // ad has loaded by then, nothing is shown and nothing is retried before the next resume.
        if (!adShown) {
            handler.postDelayed(showAdRunnable, 4000);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // onResume posts it again while adShown is false.
        handler.removeCallbacks(showAdRunnable);
    }
}
