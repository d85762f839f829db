package unnamed;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The app's confirmation dialogs, served by the platform's AlertDialog.
 */
public class AppDialog {

    public static class Builder extends AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
