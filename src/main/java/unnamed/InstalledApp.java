package unnamed;

import android.graphics.drawable.Drawable;

/**
 * One installed app as the grid shows it.
 */
public class InstalledApp {
    private String name;
    private Drawable icon;
    private String packageName;
    private String version;

    public InstalledApp(String name, Drawable icon, String packageName, String version) {
        this.name = name;
        this.icon = icon;
        this.packageName = packageName;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getVersion() {
        return version;
    }
}
