/*
 * Adds nothing to AppCompatAutoCompleteTextView; its two-argument constructor is the one layout
 * inflation calls, so the view can be declared in XML.
 */
package evbelix.hdvideo.ultrahdvideoplayer.hdvideoplayer.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

/**
 * The search box of the video list's toolbar.
 */
public class ClearableAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    public ClearableAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
