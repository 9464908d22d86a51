/*
 * Shows ThemeItem colours as swatches and shows the applied mark only on the row at
 * selectedPosition. A tap only reports its position, and the mark moves only when the caller
 * passes that position back to setSelectedPosition.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.R;

/**
 * One swatch per theme, the selected one marked; a tap hands its position to the listener.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ThemeHolder> {
    private final Context context;
    private final List<ThemeItem> themes;
    private final ThemeSelectListener listener;
    /**
     * Starts at 0, so the first swatch is marked until setSelectedPosition is called.
     */
    private int selectedPosition;

    public interface ThemeSelectListener {
        void onThemeSelected(int position);
    }

    public ThemeAdapter(Context context, List<ThemeItem> themes, ThemeSelectListener listener) {
        this.context = context;
        this.themes = themes;
        this.listener = listener;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        // Every row is rebound, so the old mark hides as the new one shows.
        notifyDataSetChanged();
    }

    @Override
    public ThemeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ThemeHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ThemeHolder holder, int position) {
        holder.itemView.setBackgroundColor(themes.get(position).getColor());
        // Both branches set visibility, so a recycled view never keeps a stale mark.
        holder.applied.setVisibility(position == selectedPosition ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onThemeSelected(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    static class ThemeHolder extends RecyclerView.ViewHolder {
        final View applied;

        ThemeHolder(View itemView) {
            super(itemView);
            applied = itemView.findViewById(R.id.applied);
        }
    }
}
