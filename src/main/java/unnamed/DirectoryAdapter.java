package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;

import telrevik.sdcardcleaner.Activity.DirectoryListActivity;
import telrevik.sdcardcleaner.R;

/**
 * Rows of the folder browser: each shows the entry's name and, while the screen is in selection
 * mode, a checkbox image that is checked when the row's position is selected.
 */
public class DirectoryAdapter extends ArrayAdapter<String> {
    public DirectoryAdapter(ArrayList<String> paths, Context context) {
        super(context, R.layout.item_directory, paths);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_directory, parent, false);
        }
        TextView nameText = convertView.findViewById(R.id.tvDirectoryName);
        nameText.setText(new File(getItem(position)).getName());

        ImageView selectedImage = convertView.findViewById(R.id.cbSelected);
        selectedImage.setVisibility(DirectoryListActivity.selectionMode ? View.VISIBLE : View.GONE);
        selectedImage.setImageResource(DirectoryHelper.selectedPositions.contains(position)
                ? R.drawable.checked : R.drawable.unchecked);
        return convertView;
    }
}
