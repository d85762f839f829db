package telrevik.sdcardcleaner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static telrevik.sdcardcleaner.Activity.Screens.answer;
import static telrevik.sdcardcleaner.Activity.Screens.idle;

import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.widget.Adapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import telrevik.sdcardcleaner.R;
import unnamed.DirectoryHelper;

@RunWith(RobolectricTestRunner.class)
public class DirectoryListActivityTest {
    private File root;
    private DirectoryListActivity screen;
    private ListView list;

    @Before
    public void startScreen() throws IOException {
        DirectoryListActivity.selectionMode = false;
        DirectoryHelper.selectedPositions.clear();
        root = Environment.getExternalStorageDirectory();
        assertTrue(new File(root, "alpha/inner").mkdirs());
        assertTrue(new File(root, "alpha/inner/deep.txt").createNewFile());
        assertTrue(new File(root, "alpha/note.txt").createNewFile());
        assertTrue(new File(root, "Beta").mkdirs());
        assertTrue(new File(root, "cache").mkdirs());
        assertTrue(new File(root, "readme.txt").createNewFile());
        screen = Screens.startFromMain(R.id.btnDirectories, DirectoryListActivity.class);
        list = (ListView) screen.findViewById(R.id.lvDirectoryList);
    }

    @Test
    public void browsesFolders() {
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");

        tap(3);
        assertEquals("It's not the directory", ShadowToast.getTextOfLatestToast());
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");

        tap(0);
        assertListing(new File(root, "alpha"), "inner", "note.txt");
        press(R.id.ivBack);
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");

        tap(0);
        screen.onBackPressed();
        idle();
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");

        tap(0);
        tap(0);
        assertListing(new File(root, "alpha/inner"), "deep.txt");
        press(R.id.ivHome);
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");
        assertFalse(screen.isFinishing());

        Screens.idlePastAdDelay();
        press(R.id.ivBack);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void selectsRows() {
        menu(R.id.menuSelect);
        assertChecks("oooo");
        menu(R.id.menuSelectAll);
        assertChecks("xxxx");
        tap(1);
        assertChecks("xoxx");
        tap(1);
        assertChecks("xxxx");
        menu(R.id.menuRemoveSelection);
        assertChecks("----");
        assertTrue(DirectoryHelper.selectedPositions.isEmpty());

        list.getOnItemLongClickListener().onItemLongClick(list, list.getChildAt(2), 2, 2);
        idle();
        assertChecks("oooo");
        tap(2);
        assertChecks("ooxo");

        screen.onBackPressed();
        idle();
        assertChecks("----");
        assertFalse(screen.isFinishing());
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");

        // In an empty folder, back still leaves selection mode, so a second back goes up.
        tap(2);
        menu(R.id.menuSelect);
        screen.onBackPressed();
        idle();
        screen.onBackPressed();
        idle();
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");
    }

    @Test
    public void deletesSelectedFolders() {
        menu(R.id.menuSelect);
        tap(0);
        tap(1);

        menu(R.id.menuDelete);
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertListing(root, "alpha", "Beta", "cache", "readme.txt");
        assertTrue(new File(root, "alpha/inner/deep.txt").exists());
        assertTrue(new File(root, "Beta").exists());

        menu(R.id.menuDelete);
        CountDownLatch deleting = Screens.holdBackgroundWork();
        answer(DialogInterface.BUTTON_POSITIVE);
        deleting.countDown();
        Screens.awaitBackgroundWork();
        // The list lays out again, one pixel shorter, before the task reports back.
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom() - 1);
        idle();
        assertFalse(new File(root, "alpha").exists());
        assertFalse(new File(root, "Beta").exists());
        assertListing(root, "cache", "readme.txt");

        menu(R.id.menuDelete);
        assertEquals("Please Select Directory First", ShadowToast.getTextOfLatestToast());
    }

    private void tap(int position) {
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, position);
        idle();
    }

    private void press(int imageId) {
        screen.findViewById(imageId).performClick();
        idle();
    }

    private void menu(int itemId) {
        press(R.id.ivMore);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(itemId));
        idle();
    }

    private void assertListing(File folder, String... names) {
        assertEquals(folder.getAbsolutePath(), ((TextView) screen.findViewById(R.id.tvStoragePath)).getText());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            shown.add(new File((String) list.getAdapter().getItem(i)).getName());
            assertEquals(shown.get(i), ((TextView) list.getChildAt(i).findViewById(R.id.tvDirectoryName)).getText());
        }
        assertEquals(Arrays.asList(names), shown);
    }

    /**
     * One mark a row: '-' no checkbox, 'o' unchecked, 'x' checked; rows on screen and rows the
     * list would build anew must agree.
     */
    private void assertChecks(String expected) {
        Adapter adapter = list.getAdapter();
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < adapter.getCount(); i++) {
            char mark = mark(list.getChildAt(i));
            assertEquals(mark, mark(adapter.getView(i, null, list)));
            shown.append(mark);
        }
        assertEquals(expected, shown.toString());
    }

    private static char mark(View row) {
        ImageView checkbox = (ImageView) row.findViewById(R.id.cbSelected);
        if (checkbox.getVisibility() != View.VISIBLE) {
            return '-';
        }
        return shadowOf(checkbox.getDrawable()).getCreatedFromResId() == R.drawable.checked ? 'x' : 'o';
    }
}
