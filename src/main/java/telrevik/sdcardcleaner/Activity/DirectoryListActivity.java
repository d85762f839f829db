/*
 * Browses a storage directory tree that starts at the path passed in the "strStoragePath" intent
 * extra, and deletes chosen entries. loadDirectory fills directoryPaths from DirectoryHelper,
 * sorts it and rebuilds the adapter. Opening a directory pushes its path onto pathHistory and back
 * steps pop it, with pathText showing the last history entry. A selection mode, entered by long
 * press or the overflow menu, records chosen list indexes in the shared
 * DirectoryHelper.selectedPositions; DeleteDirectoriesTask reads them to delete on a worker thread
 * and then prunes the list. An interstitial ad is loaded on each resume, shown after a delay until
 * one has been dismissed, and shown on exit if loaded.
 */
package telrevik.sdcardcleaner.Activity;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import telrevik.sdcardcleaner.R;

import unnamed.DirectoryAdapter;
import unnamed.DirectoryHelper;
import unnamed.AppDialog;
import unnamed.BaseActivity;

public class DirectoryListActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener{
    private ListView directoryList;
    private ImageView backButton, homeButton, moreButton;
    private TextView pathText;
    private String rootPath = "";
    private DirectoryAdapter directoryAdapter;
    /**
     * Set to the tapped index minus one each time a directory is opened; for example, tapping row
     * 3 stores 2.
     */
    public int lastClickedPosition = 0;
    /**
     * Static, so the flag is shared by every instance of this activity and outlives any one of
     * them; it decides whether item taps navigate or toggle selection.
     */
    public static boolean selectionMode = false;
    /**
     * directoryPaths is the sorted list behind the current adapter; pathHistory holds the root
     * first and the shown directory last, so back steps can return to the directory visited
     * before.
     */
    private ArrayList<String> directoryPaths, pathHistory;

    private InterstitialAd interstitialAd;
    /**
     * Becomes true once an ad is dismissed, after which onResume stops scheduling the delayed ad.
     */
    private boolean adShown = false;
    Handler handler = new Handler();
    /**
     * Posted from onResume with a 4000 ms delay and cancelled in onPause and in
     * onInterstitialDismissed.
     */
    Runnable showAdRunnable = new Runnable() {
        public void run() {
            showInterstitialAd();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_directory_list);

        bindViews();

        pathHistory = new ArrayList<>();

        directoryPaths = new ArrayList<>();

        rootPath = getIntent().getStringExtra("strStoragePath");
        pathText.setText(rootPath);
        // Seeds the history with the root, matching the text shown.
        pathHistory.add(pathText.getText().toString());

        loadDirectory(rootPath);
    }

    /**
     * Empties the old list, then takes a fresh list from DirectoryHelper and builds a new adapter
     * around it. Sorting ignores case, so "b", "A", "c" becomes "A", "b", "c". The shared
     * selection is cleared because its indexes referred to the previous list.
     */
    private void loadDirectory(String rootPath){
        directoryPaths.clear();
        directoryPaths = DirectoryHelper.getDirectoryPaths(rootPath, this);
        Collections.sort(directoryPaths, new Comparator<String>() {
            public int compare(String path1, String path2) {
                return comparatorName(path1, path2);
            }

            public int comparatorName(String path1, String path2) {
                return path1.compareToIgnoreCase(path2);
            }
        });

        directoryAdapter = new DirectoryAdapter(directoryPaths, this);
        directoryList.setAdapter(directoryAdapter);
        DirectoryHelper.selectedPositions.clear();
        directoryAdapter.notifyDataSetChanged();
    }

    private void bindViews(){
        backButton = findViewById(R.id.ivBack);
        backButton.setOnClickListener(this);

        homeButton = findViewById(R.id.ivHome);
        homeButton.setOnClickListener(this);

        moreButton = findViewById(R.id.ivMore);
        moreButton.setOnClickListener(this);

        directoryList = findViewById(R.id.lvDirectoryList);

        pathText = findViewById(R.id.tvStoragePath);

        directoryList.setOnItemClickListener(this);
        directoryList.setOnItemLongClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.ivBack:
                // At the root, back leaves the activity. Otherwise the last history entry is
                // dropped and the one before it is shown and loaded; for example, [root, root/a,
                // root/a/b] becomes [root, root/a] and root/a is listed.
                if (pathText.getText().equals(rootPath)) {
                    onBackPressed();
                } else {
                    // isDirectory is false when the shown path no longer exists, and then back
                    // leaves the activity instead of popping.
                    if (new File(pathText.getText().toString()).isDirectory()) {
                        pathText.setText("");
                        pathHistory.remove(pathHistory.size()-1);
                        pathText.setText(pathHistory.get(pathHistory.size()-1));
                        loadDirectory(pathText.getText().toString());
                    }else {
                        onBackPressed();
                    }
                }


                break;

            case R.id.ivHome:
                // Home re-reads the root from the intent and resets the history to that single
                // entry.
                rootPath = getIntent().getStringExtra("strStoragePath");
                pathText.setText(rootPath);
                pathHistory.clear();
                pathHistory.add(rootPath);
                loadDirectory(rootPath);

                break;

            case R.id.ivMore:
                PopupMenu popupMenu = new PopupMenu(this, moreButton);
                popupMenu.getMenuInflater().inflate(R.menu.more_for_directory_selection, popupMenu.getMenu());
                popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()){
                            case R.id.menuSelect:
                                // "Select" enters selection mode with nothing chosen and shows an
                                // unchecked box on every row.
                                selectionMode = true;

                                DirectoryHelper.selectedPositions.clear();
                                for (int i = 0; i < directoryPaths.size(); i++) {
                                    ImageView imageView = getListItemView(i, directoryList).findViewById(R.id.cbSelected);
                                    imageView.setImageResource(R.drawable.unchecked);
                                    imageView.setVisibility(View.VISIBLE);
                                }

                                break;

                            case R.id.menuSelectAll:
                                selectionMode = true;
                                DirectoryHelper.selectedPositions.clear();
                                for (int i = 0; i < directoryPaths.size(); i++) {
                                    ImageView imageView = getListItemView(i, directoryList).findViewById(R.id.cbSelected);
                                    imageView.setImageResource(R.drawable.checked);
                                    imageView.setVisibility(View.VISIBLE);
                                    // "Select all" records every index from 0 to size minus one;
                                    // for example, 5 rows give positions 0 to 4.
                                    DirectoryHelper.selectedPositions.add(i);
                                }

                                break;


                            case R.id.menuRemoveSelection:
                                // Leaving selection mode hides the boxes and empties the shared
                                // selection.
                                selectionMode = false;
                                for (int i = 0; i < directoryPaths.size(); i++) {
                                    ImageView imageView = getListItemView(i, directoryList).findViewById(R.id.cbSelected);
                                    imageView.setVisibility(View.GONE);
                                    DirectoryHelper.selectedPositions.clear();
                                }

                                break;

                            case R.id.menuDelete:
                                // Deletion starts only after confirmation, and only if at least
                                // one index is selected; otherwise a toast asks for a selection.
                                if (DirectoryHelper.selectedPositions.size() > 0) {

                                    AppDialog.Builder builder = new AppDialog.Builder(DirectoryListActivity.this);
                                    builder.setTitle("Confirmation");
                                    builder.setMessage("Are you sure you want to delete all the selected directories ?");
                                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            // The task reads the shared selection and the current
                                            // directoryPaths when it runs.
                                            new DeleteDirectoriesTask().execute();
                                        }
                                    });

                                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                                    builder.show();
                                } else {
                                    Toast.makeText(DirectoryListActivity.this, "Please Select Directory First", Toast.LENGTH_SHORT).show();
                                }
                                break;
                        }
                        return true;
                    }
                });
                popupMenu.show();
                break;

        }
    }

    @Override
    public void onBackPressed() {
        // In selection mode, back only leaves selection mode and does not navigate.
        if (selectionMode) {
            for (int i = 0; i < directoryPaths.size(); i++) {
                ImageView imageView = getListItemView(i, directoryList).findViewById(R.id.cbSelected);
                imageView.setVisibility(View.GONE);
                DirectoryHelper.selectedPositions.clear();
            }
            selectionMode = false;

            // The replacement listener consumes long presses without entering selection mode, and
            // no code here sets this activity as the long-click listener again.
            directoryList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
                @Override
                public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                    return true;
                }
            });
        } else {
            // Outside selection mode, back works like the back button, but leaving also finishes
            // the activity and shows the interstitial if one has loaded.
            if (pathText.getText().equals(rootPath)) {
                super.onBackPressed();
                finish();
                showAdOnExit();
            } else {
                if (new File(pathText.getText().toString()).isDirectory()) {
                    pathText.setText("");
                    pathHistory.remove(pathHistory.size()-1);
                    pathText.setText(pathHistory.get(pathHistory.size()-1));
                    loadDirectory(pathText.getText().toString());
                } else {
                    super.onBackPressed();
                    finish();
                    showAdOnExit();
                }
            }

        }
    }

    /**
     * A visible index maps to the child at index minus the first visible position; for example,
     * with 5 first visible, index 7 gives child 2. For an index outside the visible range, the
     * adapter builds a new view with no recycled view, and that view is not a child of the list.
     */
    public View getListItemView(int listItemIndex, ListView listView) {
        int firstPosition = listView.getFirstVisiblePosition();
        int lastPosition = firstPosition + listView.getChildCount() - 1;

        if (listItemIndex < firstPosition || listItemIndex > lastPosition) {
            return listView.getAdapter().getView(listItemIndex, null, listView);
        } else {
            return listView.getChildAt(listItemIndex - firstPosition);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Outside selection mode, a tap opens a directory by pushing its path so back can pop it;
        // a plain file only shows a toast.
        if (!selectionMode) {
            File clickedFile = new File(directoryPaths.get(i));
            if (clickedFile.isDirectory()) {
                lastClickedPosition = i - 1;
                pathText.setText(directoryPaths.get(i));
                pathHistory.add(directoryPaths.get(i));
                loadDirectory(directoryPaths.get(i));

            } else {
                Toast.makeText(this,"It's not the directory",Toast.LENGTH_LONG).show();
            }

        } else {
            ImageView imageView = getListItemView(i, directoryList).findViewById(R.id.cbSelected);

            if (DirectoryHelper.selectedPositions.contains(i)) {
                // Integer.valueOf makes this remove the value i rather than the element at index
                // i; for example, with selection [4, 1], removing position 1 leaves [4].
                DirectoryHelper.selectedPositions.remove(Integer.valueOf(i));
                imageView.setImageResource(R.drawable.unchecked);
            } else {
                DirectoryHelper.selectedPositions.add(i);
                imageView.setImageResource(R.drawable.checked);
            }

        }

    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
        // A long press enters selection mode with every box unchecked; the pressed row itself is
        // not selected.
        selectionMode = true;
        DirectoryHelper.selectedPositions.clear();
        for (int j = 0; j < directoryPaths.size(); j++) {
            ImageView imageView = getListItemView(j, directoryList).findViewById(R.id.cbSelected);
            imageView.setImageResource(R.drawable.unchecked);
            imageView.setVisibility(View.VISIBLE);
        }

        return true;
    }

    /**
     * A raw AsyncTask: it shows a non-cancelable progress dialog on the UI thread, deletes on a
     * worker thread, and prunes the list back on the UI thread.
     */
    class DeleteDirectoriesTask extends AsyncTask {
        private ProgressDialog progressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(DirectoryListActivity.this);
            progressDialog.setTitle("Please Wait");
            progressDialog.setMessage("Deleting Directory");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            // Higher positions first, so removing the entries in onPostExecute keeps the remaining
            // indexes valid
            Collections.sort(DirectoryHelper.selectedPositions, Collections.reverseOrder());
            for (int i = 0; i < DirectoryHelper.selectedPositions.size(); i++) {
                deleteRecursively(new File(directoryPaths.get(DirectoryHelper.selectedPositions.get(i))));
            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // The list backs the adapter, so entries leave it here on the UI thread, and only
            // those that are gone from storage.
            for (int i = 0; i < DirectoryHelper.selectedPositions.size(); i++) {
                // With selection [4, 1], index 4 is removed before 1, so index 1 still names the
                // same entry; a path that still exists after deletion keeps its row.
                if (!new File(directoryPaths.get(DirectoryHelper.selectedPositions.get(i))).exists()) {
                    directoryPaths.remove((int)DirectoryHelper.selectedPositions.get(i));
                }
            }
            DirectoryHelper.selectedPositions.clear();
            directoryAdapter.notifyDataSetChanged();
            progressDialog.dismiss();
        }
    }

    /**
     * A plain file is deleted directly. listFiles returns null when the directory cannot be read,
     * and then nothing is deleted. Otherwise each entry is deleted recursively, then the directory
     * itself.
     */
    private void deleteRecursively(File file) {
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (int i = 0; i < listFiles.length; i++) {
                    deleteRecursively(listFiles[i]);
                }
                // File.delete does not remove a non-empty directory, so the children go first.
                file.delete();
            }
        } else {
            file.delete();
        }
    }

    /**
     * Builds the ad for the placement id in the fb_interstitial string resource and starts loading
     * it; the listener acts only on dismissal.
     */
    private void loadInterstitialAd() {
        // A new InterstitialAd is built on every onResume, replacing the previous one.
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
                // After a dismissal, the next ad starts loading, any pending delayed show is
                // cancelled, and adShown stops later resumes from scheduling another.
                interstitialAd.loadAd();
                handler.removeCallbacks(showAdRunnable);
                adShown = true;
            }
        });
        interstitialAd.loadAd();
    }

    private void showInterstitialAd() {
        // Does nothing until interstitialAd exists and isAdLoaded() returns true.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Called after finish(); it shows the ad only if one has already loaded, and otherwise the
     * activity is left without one.
     */
    private void showAdOnExit() {
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadInterstitialAd();

        // Schedules the show 4000 ms after each resume until an ad has been dismissed; if no ad
        // has loaded by then, showInterstitialAd does nothing and nothing is retried before the
        // next resume.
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
