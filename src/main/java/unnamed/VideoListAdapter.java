/*
 * Binds a folder's VideoItem list to rows and keeps the selected positions in a
 * SparseBooleanArray. The group number given at construction goes with every tap to the activity's
 * playVideo or showPopupMenu, together with the row's current position. A change to one row's
 * selection rebinds only that row, while leaving selection mode rebinds all of them.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.VideoListActivity;

/**
 * One row per video of a folder, with its size, duration and date. A tap plays the video and the
 * row's more-button opens its popup menu, both through the activity. Selected rows are marked; the
 * list is in selection mode while any row is selected.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoHolder> {
    private final VideoListActivity activity;
    private final Context context;
    private final ArrayList<VideoItem> files;
    private final int group;
    /**
     * Holds only selected positions. Unselected ones are removed, so its size is the number
     * selected.
     */
    private final SparseBooleanArray selectedItems = new SparseBooleanArray();

    public VideoListAdapter(VideoListActivity activity, Context context, ArrayList<VideoItem> files, int group) {
        this.activity = activity;
        this.context = context;
        this.files = files;
        this.group = group;
    }

    @Override
    public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new VideoHolder(LayoutInflater.from(context).inflate(R.layout.item_video, parent, false));
    }

    @Override
    public void onBindViewHolder(VideoHolder holder, int position) {
        VideoItem video = files.get(position);
        holder.name.setText(video.displayName);
        // size must hold a whole byte count as text, or parsing throws. duration is in
        // milliseconds: 75000 becomes 75 seconds, shown as "01:15".
        holder.info.setText(Formatter.formatFileSize(context, Long.parseLong(video.size)) + "  "
                + DateUtils.formatElapsedTime(video.duration / 1000) + "  " + video.date);
        // 0x33000000 lays a translucent black over the row and 0 is transparent. One of the two is
        // set on every bind, so a recycled row loses an old mark.
        holder.itemView.setBackgroundColor(selectedItems.get(position) ? 0x33000000 : 0);
        holder.itemView.setOnClickListener(v -> activity.playVideo(holder.getAdapterPosition(), group, new Bundle()));
        holder.more.setOnClickListener(v -> activity.showPopupMenu(v, holder.getAdapterPosition(), group, new Bundle()));
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public void setItemSelected(int position, boolean selected) {
        if (selected) {
            selectedItems.put(position, true);
        } else {
            // Deleting rather than storing false keeps isInSelectionMode true only while some row
            // is selected.
            selectedItems.delete(position);
        }
        notifyItemChanged(position);
    }

    public SparseBooleanArray getSelectedItems() {
        // The live array is returned, so any change a caller makes shows on the next bind.
        return selectedItems;
    }

    public boolean isInSelectionMode() {
        return selectedItems.size() > 0;
    }

    public void exitSelectionMode() {
        selectedItems.clear();
        notifyDataSetChanged();
    }

    static class VideoHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView info;
        final View more;

        VideoHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.video_name);
            info = itemView.findViewById(R.id.video_info);
            more = itemView.findViewById(R.id.more);
        }
    }
}
