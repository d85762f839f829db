package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists folders for the browser and keeps the positions the user has selected in the current
 * listing.
 */
public class DirectoryHelper {
    public static ArrayList<Integer> selectedPositions = new ArrayList<>();

    /**
     * The absolute paths of every entry in the folder at path, files included, in the order the
     * file system gives them; empty when the folder can't be read.
     */
    public static ArrayList<String> getDirectoryPaths(String path, Context context) {
        ArrayList<String> paths = new ArrayList<>();
        File[] files = new File(path).listFiles();
        if (files != null) {
            for (File file : files) {
                paths.add(file.getAbsolutePath());
            }
        }
        return paths;
    }
}
