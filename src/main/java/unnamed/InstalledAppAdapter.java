package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import telrevik.sdcardcleaner.R;

/**
 * Cells of the installed apps grid: icon, name and version.
 */
public class InstalledAppAdapter extends ArrayAdapter<InstalledApp> {
    public InstalledAppAdapter(Context context, List<InstalledApp> apps) {
        super(context, R.layout.item_installed_app, apps);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_installed_app, parent, false);
        }
        InstalledApp app = getItem(position);
        ((ImageView) convertView.findViewById(R.id.ivAppIcon)).setImageDrawable(app.getIcon());
        ((TextView) convertView.findViewById(R.id.tvAppName)).setText(app.getName());
        ((TextView) convertView.findViewById(R.id.tvAppVersion)).setText(app.getVersion());
        return convertView;
    }
}
