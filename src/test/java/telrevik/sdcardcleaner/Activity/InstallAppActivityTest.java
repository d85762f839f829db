package telrevik.sdcardcleaner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telrevik.sdcardcleaner.Activity.Screens.answer;
import static telrevik.sdcardcleaner.Activity.Screens.idle;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import telrevik.sdcardcleaner.R;

@RunWith(RobolectricTestRunner.class)
public class InstallAppActivityTest {
    private InstallAppActivity screen;
    private GridView grid;
    private boolean loadingShownOverEmptyGrid;

    @Before
    public void startScreen() {
        install("com.example.system", "Settings", 1, ApplicationInfo.FLAG_SYSTEM);
        install("com.example.alpha", "Alpha", 7, 0);
        install("com.example.beta", "Beta", 3, 0);
        // Holds the background queue so the screen is seen while its apps still load.
        CountDownLatch loading = Screens.holdBackgroundWork();
        screen = Screens.startFromMain(R.id.btnInstalledApps, InstallAppActivity.class);
        grid = (GridView) screen.findViewById(R.id.installed_app_list);
        loadingShownOverEmptyGrid = ShadowDialog.getLatestDialog().isShowing() && grid.getAdapter().getCount() == 0;
        loading.countDown();
        Screens.awaitBackgroundWork();
        idle();
    }

    @Test
    public void listsNonSystemApps() {
        assertTrue(loadingShownOverEmptyGrid);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        Map<String, String> cells = cells();
        assertEquals("Version : 7", cells.get("Alpha"));
        assertEquals("Version : 3", cells.get("Beta"));
        assertFalse(cells.containsKey("Settings"));
        ImageView icon = (ImageView) grid.getAdapter().getView(0, null, grid).findViewById(R.id.ivAppIcon);
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void longPressAndYesUninstallsTheApp() {
        int count = grid.getAdapter().getCount();
        longPress("Alpha");
        assertEquals("Are you sure you want to unstall this app ?",
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        answer(DialogInterface.BUTTON_POSITIVE);

        Intent uninstall = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_UNINSTALL_PACKAGE, uninstall.getAction());
        assertEquals("package:com.example.alpha", uninstall.getDataString());
        assertEquals(count - 1, grid.getAdapter().getCount());
        assertFalse(cells().containsKey("Alpha"));
        assertTrue(cells().containsKey("Beta"));
    }

    @Test
    public void longPressAndNoKeepsTheGrid() {
        Map<String, String> before = cells();
        longPress("Beta");
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(before, cells());
    }

    @Test
    public void backImageLeavesAndTheAdShowsNothing() {
        Screens.idlePastAdDelay();
        screen.findViewById(R.id.ivBack).performClick();
        idle();
        assertTrue(screen.isFinishing());
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    private static void install(String packageName, String label, int versionCode, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = flags;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    /** Each cell's name and version, in grid order. */
    private Map<String, String> cells() {
        Map<String, String> cells = new LinkedHashMap<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            View cell = grid.getAdapter().getView(i, null, grid);
            cells.put(((TextView) cell.findViewById(R.id.tvAppName)).getText().toString(),
                    ((TextView) cell.findViewById(R.id.tvAppVersion)).getText().toString());
        }
        return cells;
    }

    private void longPress(String name) {
        int position = new ArrayList<>(cells().keySet()).indexOf(name);
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(position), position, position);
        idle();
    }
}
