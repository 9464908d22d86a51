/*
 * Binds a list of VideoFolder objects to rows and turns a tap into a VideoListActivity start that
 * carries the folder's video list, name, index and bucket id. setFolders swaps in a whole new list
 * and rebinds every row. The list is held as given, not copied.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;
import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.activity.VideoListActivity;

/**
 * One row per folder with its name and video count. A tap opens the folder's videos in
 * VideoListActivity; "group_pos" is the folder's index in the list, which is
 * SharedFolderData.folders where HomeFragment builds it.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.FolderHolder> {
    private final Context context;
    private ArrayList<VideoFolder> folders;

    /**
     * Starts empty, so no rows show until setFolders is called.
     */
    public FolderAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public FolderAdapter(Context context, ArrayList<VideoFolder> folders) {
        this.context = context;
        this.folders = folders;
    }

    public void setFolders(ArrayList<VideoFolder> folders) {
        this.folders = folders;
        notifyDataSetChanged();
    }

    @Override
    public FolderHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(FolderHolder holder, int position) {
        VideoFolder folder = folders.get(position);
        holder.name.setText(folder.getName());
        // The count is text, so setText shows it as is, e.g. "12", rather than reading it as a
        // resource id.
        holder.count.setText(folder.getCount());
        holder.itemView.setOnClickListener(v -> {
            // The position is read at tap time rather than taken from the bind, so the row's
            // current index picks the folder.
            int index = holder.getAdapterPosition();
            VideoFolder tapped = folders.get(index);
            Intent intent = new Intent(context, VideoListActivity.class);
            intent.putExtra("FilesList", tapped.getVideos());
            intent.putExtra("albumname", tapped.getName());
            // The index goes as text, so a tap on the third row sends "2".
            intent.putExtra("group_pos", String.valueOf(index));
            intent.putExtra("bucket_id", tapped.getBucketId());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    static class FolderHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView count;

        FolderHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.folder_name);
            count = itemView.findViewById(R.id.folder_count);
        }
    }
}
