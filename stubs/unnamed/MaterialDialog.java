package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * Stand-in for material-dialogs, which is served only for the pre-androidx support library and
 * can't share this build: a single-choice list dialog on androidx AlertDialog. A choice is handed
 * to the callback at once and shown as chosen; a positive button appears only where a positive
 * callback is set, and without one a choice also closes the dialog.
 */
public class MaterialDialog {
    private AlertDialog dialog;

    public void dismiss() {
        dialog.dismiss();
    }

    public interface ItemSelectCallback {
        boolean onSelect(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public static class Builder {
        private final Context context;
        private final MaterialDialog materialDialog = new MaterialDialog();
        private CharSequence title;
        private CharSequence[] items;
        private int selectedIndex = -1;
        private ItemSelectCallback itemSelectCallback;
        private SingleButtonCallback positiveCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder items(int arrayRes) {
            items = context.getResources().getTextArray(arrayRes);
            return this;
        }

        public Builder itemsCallbackSingleChoice(int selectedIndex, ItemSelectCallback callback) {
            this.selectedIndex = selectedIndex;
            itemSelectCallback = callback;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            positiveCallback = callback;
            return this;
        }

        public MaterialDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setSingleChoiceItems(items, selectedIndex, (d, which) -> {
                        itemSelectCallback.onSelect(materialDialog, null, which, items[which]);
                        if (positiveCallback == null) {
                            d.dismiss();
                        }
                    });
            if (positiveCallback != null) {
                builder.setPositiveButton("OK", (d, which) -> positiveCallback.onClick(materialDialog, DialogAction.POSITIVE));
            }
            materialDialog.dialog = builder.show();
            return materialDialog;
        }
    }
}
