package telrevik.sdcardcleaner.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import telrevik.sdcardcleaner.R;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void eachButtonOpensItsScreen() {
        File storage = Environment.getExternalStorageDirectory();
        assertTrue(new File(storage, "Music").mkdirs());

        DirectoryListActivity folders = Screens.startFromMain(R.id.btnDirectories, DirectoryListActivity.class);
        assertEquals(storage.getAbsolutePath(), ((TextView) folders.findViewById(R.id.tvStoragePath)).getText());
        ListView list = (ListView) folders.findViewById(R.id.lvDirectoryList);
        assertEquals(new File(storage, "Music").getAbsolutePath(), list.getAdapter().getItem(0));

        InstallAppActivity apps = Screens.startFromMain(R.id.btnInstalledApps, InstallAppActivity.class);
        assertTrue(((GridView) apps.findViewById(R.id.installed_app_list)).getAdapter() != null);
    }
}
